package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Counts down from timestamp in one-second steps, stopping when paused, at zero, or when the scope
 * is cancelled.
 */
internal suspend fun GoetheTestViewModel.CountdownTimer(coroutineScope: CoroutineScope) {
    elapsedTime.longValue = timestamp
    isPaused.value = false
    // one tick per second until the time is up or the timer is paused
    while (elapsedTime.longValue > 0 && !isPaused.value) {
        elapsedTime.longValue = elapsedTime.longValue - 1
        delay(1000L)
        // Reaching zero sets the paused flag, so a start of 3 ticks 3, 2, 1 and stops paused.
        if (elapsedTime.longValue == 0L) {
            isPaused.value = true
        }
        coroutineScope.ensureActive()
    }
}
