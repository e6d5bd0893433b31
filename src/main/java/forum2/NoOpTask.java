/*
 * A Task2 whose execute does nothing, whatever int it was built with.
 */
package forum2;

import callbacks.Task2;

public final class NoOpTask implements Task2 {
    public NoOpTask(int i) {
    }

    @Override
    public final void execute() {
    }
}
