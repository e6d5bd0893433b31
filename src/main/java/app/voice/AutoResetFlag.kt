package app.voice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AutoResetFlag(
    private val visibleState: MutableState<Boolean>
) {
    // Clears a raised flag again after a short delay
    suspend fun run() {
        // Nothing happens if the flag is not set, so an unset flag is never written.
        if (CardAnimator.isSet(visibleState)) {
            delay(100L)
            visibleState.value = false
        }
    }
}
