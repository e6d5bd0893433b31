/*
 * Immutable key pairing a work spec id with a generation number; two ids are equal only when both
 * parts match, and fromSystemIdInfo binds both parts to select a row.
 */
package app.multi;

import intrinsics.Intrinsics;
import text.Checks;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkGenerationalId)) return false;
        WorkGenerationalId generationalId = (WorkGenerationalId) other;
        return Intrinsics.areEqual(this.workSpecId, generationalId.workSpecId) && this.generation == generationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: for id "a" (hash 97) and generation 2 the hash is 97 * 31 + 2 =
        // 3009.
        return this.generation + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Checks.finish(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
