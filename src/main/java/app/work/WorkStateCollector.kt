/*
 * Registers a new StateListener with the holder's tracker while holding the tracker's lock. If
 * this listener is the first, it loads the initial state and starts tracking, and each newly added
 * listener receives the current state at once. After the lock is released, the scope and a
 * DispatchLambda(19, holder, emitter) are handed to Delays.runWhileActive.
 */
package app.work

import androidx.work.Logger
import kotlinx.coroutines.CoroutineScope
import app.receivers.WorkStateHolder
import app.dispatch.DispatchLambda
import app.core.Delays

class WorkStateCollector(
    private val holder: WorkStateHolder
) {
    suspend fun collect(scope: CoroutineScope) {
        val tracker = holder.tracker
        val emitter = StateListener(holder, scope)

        // Holding the lock makes add, the size check and startTracking one step, so only one
        // caller can see the set reach size 1.
        synchronized(tracker.lock) {
            if (tracker.listeners.add(emitter)) {
                // Only the listener that brings the set to one entry loads the state and starts
                // tracking; later listeners reuse tracker.state.
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.loadState()
                    Logger.get()
                        .debug(
                            WorkStateTracker.TAG,
                            "${tracker::class.java.simpleName}: initial state = ${tracker.state}"
                        )
                    tracker.startTracking()
                }
                // immediately emit the current value
                emitter.onState(tracker.state)
            }
        }

        // This runs outside the lock, even if add returned false.
        Delays.runWhileActive(scope, DispatchLambda(19, holder, emitter))
    }
}
