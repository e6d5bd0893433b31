/*
 * Immutable pair of a name, which the constructor checks is not null, and a description, which may
 * be null.
 */
package app.multi;

import intrinsics.Intrinsics;

public final class WorkNameTag {
    public final String name;
    public final String description;

    public WorkNameTag(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.description = description;
    }
}
