/*
 * Collects pointer input on the given pointer scope and sends each tap to a StateTransformLambda
 * in mode 1, which calls onTap on the selection state.
 */
package app.flow2

import androidx.compose.ui.input.pointer.PointerInputScope
import app.flow.SuspendHelper
import app.selection.SelectionState
import kotlinx.coroutines.CoroutineScope

class LaunchFlowCollector(
    private val pointerScope: PointerInputScope,
    private val selectionState: SelectionState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SuspendHelper.collect(pointerScope, onTap = StateTransformLambda(selectionState, 1))
    }
}
