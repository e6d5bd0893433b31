/*
 * An immutable pair of a non-null name and a boolean flag, with value-based equality, hashing and
 * a readable string form.
 */
package gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String str, boolean z) {
        // Throws at once on a null name, so hashCode can call name.hashCode without a null check.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper other = (GateKeeper) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Two instances are equal only when both the name and the flag match; the same name with a
        // different flag is a different gate.
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Matches equals; for example, name "x" (hash 120) with value true gives 120 * 31 + 1 =
        // 3721.
        return this.name.hashCode() * 31 + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
