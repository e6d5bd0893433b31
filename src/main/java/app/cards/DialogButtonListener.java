/*
 * Runs an optional task and dismisses the dialog when a dialog button is pressed, with the variant
 * setting the order of the two steps.
 */
package app.cards;

import android.content.DialogInterface;

import tasks.Task2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Task2 task;

    public DialogButtonListener(Task2 task2, int variant) {
        this.variant = variant;
        this.task = task2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Task2 task2 = this.task;
        // Variant 0 runs the task before dismissing, and any other variant dismisses first and
        // then runs the task; the which argument is never read.
        switch (this.variant) {
            case 0:
                if (task2 != null) {
                    task2.execute();
                }
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                if (task2 != null) {
                    task2.execute();
                }
                return;
        }
    }
}
