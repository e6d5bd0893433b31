/*
 * Waits three seconds inside the calling coroutine, then publishes the first element of values
 * into resultState.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueCoroutine(
    private val resultState: MutableState<Long?>,
    private val values: Array<Long?>,
) {
    suspend fun invokeSuspend() {
        delay(3000L)
        resultState.value = values[0]
    }
}
