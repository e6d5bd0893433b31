/*
 * Collects a flow built from a StateValueLambda over state, handing each emission to an
 * InputSessionCollector along with the field state, input service, selection state, options and
 * processor.
 */
package app.flow2

import androidx.compose.runtime.State
import app.core.SessionHelper
import app.input.InputOptions
import app.input.InputProcessor
import app.input.InputService
import app.selection.SelectionState
import app.snapshot.StateValueLambda
import kotlinx.coroutines.CoroutineScope

class SafeRunCoroutine(
    private val fieldState: InputFieldState,
    private val state: State<*>,
    private val inputService: InputService,
    private val selectionState: SelectionState,
    private val options: InputOptions,
    private val processor: InputProcessor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val flow = kotlin.jvm.internal.k_2.y(StateValueLambda(state, 4))
            flow.collect(InputSessionCollector(fieldState, inputService, selectionState, options, processor))
        } finally {
            // This call runs on normal completion, on an exception and on cancellation, so it
            // happens however collection stops.
            SessionHelper.cancelChildren(fieldState)
        }
    }
}
