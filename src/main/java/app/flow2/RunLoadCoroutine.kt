/*
 * Builds a PointerInputLauncher from the pointer scope, touch observer and selection state, then
 * runs it through CoroutineUtils.runSuspend.
 */
package app.flow2

import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.CoroutineUtils
import app.selection.SelectionState

class RunLoadCoroutine(
    private val observer: TouchObserver,
    private val selectionState: SelectionState
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        val launcher = PointerInputLauncher(scope, observer, selectionState)
        CoroutineUtils.runSuspend(launcher)
    }
}
