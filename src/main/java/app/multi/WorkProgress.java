/*
 * Immutable pair of a work spec id and its progress value, both of which the constructor checks
 * are not null.
 */
package app.multi;

import androidx.work.j_2;

import intrinsics.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final j_2 progress;

    public WorkProgress(String workSpecId, j_2 progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
