package app.notebook.ui

import androidx.compose.runtime.MutableState
import app.cards.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine that waits briefly and resets the loading status to IDLE.
 */
class ResetStatusCoroutine(
    private val statusMut: MutableState<LoadState>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Holds the finished status for half a second before going back to IDLE.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        statusMut.value = LoadState.IDLE
    }
}
