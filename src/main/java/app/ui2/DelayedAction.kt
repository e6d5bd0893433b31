package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import app.ui3.c5_2

class DelayedAction(
    private val navigator: c5_2,
    private val onDelayFinished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hide the sheet first, then run the action after a short pause
        navigator.c()
        // Waits 300 ms before running onDelayFinished; the pause is suspending, so cancelling
        // scope skips the action.
        delay(300L)
        onDelayFinished.invoke()
    }
}
