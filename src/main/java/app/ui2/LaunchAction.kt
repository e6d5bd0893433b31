/*
 * Wraps a coroutine scope, a bottom sheet state and an action into a function value, so it can be
 * passed wherever a () -> Unit callback is expected. Each call starts a new coroutine in that
 * scope that runs warmUpTask on the sheet.
 */
package app.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the sheet coroutine picked by kind; kind 0 runs the action right away
@OptIn(ExperimentalMaterialApi::class)
class LaunchAction(
    private val scope: CoroutineScope,
    private val controller: ModalBottomSheetState,
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    /**
     * The action comes before the sheet state here, and kind is fixed at 0.
     */
    constructor(scope: CoroutineScope, action: () -> Unit, controller: ModalBottomSheetState) :
        this(scope, controller, action, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The action is called in the same invoke without waiting for warmUpTask to
                // complete.
                scope.launch { warmUpTask(controller) }
                action()
            }
            // Every other kind, including negative values and values above 7, waits for warmUpTask
            // to return before calling action.
            1 -> scope.launch { warmUpTask(controller); action() }
            2 -> scope.launch { warmUpTask(controller); action() }
            3 -> scope.launch { warmUpTask(controller); action() }
            4 -> scope.launch { warmUpTask(controller); action() }
            5 -> scope.launch { warmUpTask(controller); action() }
            6 -> scope.launch { warmUpTask(controller); action() }
            7 -> scope.launch { warmUpTask(controller); action() }
            else -> scope.launch { warmUpTask(controller); action() }
        }
    }
}
