/*
 * Wraps a Function0 as a Task2, so a callback can be handed to code that runs tasks; execute calls
 * it once.
 */
package app.search.ui;

import app.ui.tasks.Task2;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Task2 {
    public final Function0 action;
    public final int kind;

    public ActionTask(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void execute() {
        int i = this.kind;
        Function0 action = this.action;
        // Every kind, including values outside 0 to 3, reaches the same invoke call, so kind does
        // not change what execute does.
        switch (i) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
