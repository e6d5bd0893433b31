/*
 * Ticks a count state down once per second while the match view model has no error and the word
 * list is non-empty, and sets isError once the count is negative and nothing is pending.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.ui.callbacks.ViewFinder

suspend fun countdownCoroutine(scope: CoroutineScope, gameMatchViewModel: GameMatchViewModel, countState: MutableIntState, wordsState: State<List<String>>, pendingState: MutableState<Boolean>) {
    while (!gameMatchViewModel.isError.value && !wordsState.value.isEmpty()) {
        // Example: from 0 a tick gives -1, and the next pass sets isError and returns.
        if (countState.intValue < 0 && !ViewFinder.isPending(pendingState)) {
            gameMatchViewModel.isError.value = true
            return
        }
        delay(1000L)
        val countdownValue = countState.intValue - 1
        countState.intValue = countdownValue
        // Throws CancellationException if the scope was cancelled during the tick, ending the
        // loop.
        scope.ensureActive()
    }
}
