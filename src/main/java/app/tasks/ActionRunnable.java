/*
 * Wraps a capture-session state change in a Runnable so it can be handed to an executor. Kind 0
 * removes the first session from its repository's created and closing sets, then reports the
 * closure. Any other kind reports readiness to the first session's callback, passing the second
 * session.
 */
package app.tasks;

import j$.util.Objects;

import java.util.Set;

// Runs one of two session callbacks, selected by kind.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final CaptureSession first;
    public final CaptureSession second;

    public ActionRunnable(CaptureSession actionWithTimeout, CaptureSession expectedAction, int kind) {
        this.kind = kind;
        first = actionWithTimeout;
        second = expectedAction;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CaptureSession actionWithTimeout = first;
                CaptureSession expectedAction = second;
                LoginClickHandler repository = actionWithTimeout.repository;
                // Both removals happen under the repository lock, so code that also synchronizes
                // on that lock sees the session either in its earlier sets or gone from both.
                synchronized (repository.lock) {
                    ((Set) repository.createdSessions).remove(actionWithTimeout);
                    ((Set) repository.closingSessions).remove(actionWithTimeout);
                }

                // The session's own close hook runs before its callback's onClosed, and both run
                // only after the set removals.
                actionWithTimeout.onSessionClosed(expectedAction);
                Objects.requireNonNull(actionWithTimeout.callback);
                actionWithTimeout.callback.onClosed(expectedAction);
                break;
            default:
                CaptureSession expectedActionDone = first;
                CaptureSession action = second;
                Objects.requireNonNull(expectedActionDone.callback);
                expectedActionDone.callback.onReady(action);
                break;
        }
    }
}
