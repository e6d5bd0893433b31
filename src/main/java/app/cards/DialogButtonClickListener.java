/*
 * Runs an optional task and then dismisses the held dialog when a view is clicked.
 */
package app.cards;

import android.app.Dialog;
import android.view.View;

import tasks.Task2;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final Task2 task;
    public final Dialog dialog;

    public DialogButtonClickListener(Task2 task2, Dialog dialog, int variant) {
        this.variant = variant;
        this.task = task2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int variant = this.variant;
        Task2 task2 = this.task;
        Dialog dialog = this.dialog;
        // Both branches do the same thing: a null task is skipped, and the dialog is dismissed
        // only after the task returns, so a task that throws leaves it open.
        switch (variant) {
            case 0:
                xo.c_2.g(dialog, "$d");
                if (task2 != null) {
                    task2.execute();
                }
                dialog.dismiss();
                return;
            default:
                xo.c_2.g(dialog, "$d");
                if (task2 != null) {
                    task2.execute();
                }
                dialog.dismiss();
                return;
        }
    }
}
