/*
 * When invoked, sends the trimmed text of four input fields as a keyed map to the optional
 * broadcast callback, then hides the bottom sheet in a coroutine.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.sheet.BottomSheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendWordDetailsLambda(
    val broadcast: ((Map<String, String>) -> Unit)?,
    val scope: CoroutineScope,
    val state: MutableState<TextFieldValue>,
    val remoteValue: MutableState<TextFieldValue>,
    val state1: MutableState<TextFieldValue>,
    val backStackEntryFlow: MutableState<TextFieldValue>,
    val dataSource3: BottomSheetController
) : Function0<Unit> {

    override fun invoke() {
        if (broadcast != null) {
            broadcast(
                mapOf(
                    "mean" to state.value.text.trim().toString(),
                    "mean_e" to remoteValue.value.text.trim().toString(),
                    "pronounce" to state1.value.text.trim().toString(),
                    "example" to backStackEntryFlow.value.text.trim().toString()
                )
            )
        }
        // The hide is launched even when broadcast is null. launch returns at once, so the map is
        // always sent before the sheet starts hiding.
        scope.launch(block = SaleSyncContinuation(dataSource3, null) as suspend CoroutineScope.() -> Unit)
    }
}
