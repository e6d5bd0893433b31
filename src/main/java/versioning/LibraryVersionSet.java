/*
 * Formats library versions as space-separated name/version text. The fixed part is built once at
 * construction. A live part is read from a TaggedWrapper's set on each call to describe.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Contains sets of fixed versions from libraries and additional information.
 */
public final class LibraryVersionSet {
    public final String versionsString;
    public final TaggedWrapper versionSource;

    /**
     * Formatting happens here, so later changes to the passed set do not change versionsString.
     */
    public LibraryVersionSet(Set versions, TaggedWrapper versionSource) {
        this.versionsString = formatVersions(versions);
        this.versionSource = versionSource;
    }

    /**
     * Each element must be a LibraryVersion and becomes name/version, with one space between
     * entries and none at the end. For example, a/1 and b/2 give "a/1 b/2", and an empty set gives
     * "". Entry order follows the set's iterator.
     */
    public static String formatVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        // versionSource must wrap a Set, because snapshot casts its value. An empty snapshot
        // returns the fixed part alone; otherwise one space joins the two parts.
        Set library_version = versionSource.snapshot();
        if (library_version.isEmpty()) {
            return versionsString;
        }
        return versionsString + " " + formatVersions(library_version);
    }

}
