/*
 * Suspending block that swipes the card state's current card bottom-to-top in the stored
 * controller scope, passing a SwipeCallback built from the list, card state, index state and code
 * 29.
 */
package app.ui.screens2

import androidx.compose.runtime.IntState
import handlers.SwipeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import swipe.SwipeCardState
import swipe.SwipeDirection

class SwipeNavigationCoroutine(
    val state: SwipeCardState,
    val controller: CoroutineScope,
    val scope: List<*>,
    val words: IntState
) : suspend (CoroutineScope) -> Unit {

    // waits three seconds, then swipes the current card upwards
    override suspend fun invoke(scope1: CoroutineScope) {
        // delay is cancellable, so cancelling the launching coroutine during the pause skips the
        // swipe.
        delay(3000L)
        state.swiper.swipe(
            controller,
            SwipeDirection.SWIPED_BOTTOM_TO_TOP,
            SwipeCallback(scope, state, words, 29)
        )
    }
}
