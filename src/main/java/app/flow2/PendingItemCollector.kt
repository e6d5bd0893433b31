/*
 * Tracks a single press: after the first down event it tells the observer, waits while that
 * pointer stays pressed, then reports the release.
 */
package app.flow2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.flow.SuspendHelper
import app.ui.screens.ComposeLayoutHelper

class PendingItemCollector(
    private val observer: TouchObserver
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = SuspendHelper.load(scope)
        val downTime = down.uptimeMillis
        observer.onDown()
        // Wait until the pointer that went down is no longer pressed.
        var event = ComposeLayoutHelper.collectPending(scope)
        // Changes for other pointers are ignored. The loop ends once no change in the event has
        // the down pointer's id with pressed set.
        while (event.changes.any { it.id == down.id && it.pressed }) {
            event = ComposeLayoutHelper.collectPending(scope)
        }
        observer.onUp()
    }
}
