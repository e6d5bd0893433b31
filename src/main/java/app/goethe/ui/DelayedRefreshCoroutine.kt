/*
 * Builds a coroutine block that waits 1000 ms, then animates the pager to page startIndex + 1.
 */
package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun delayedScrollToNextPage(pagerState: PagerState, startIndex: Int): suspend CoroutineScope.() -> Unit = {
    delay(1000)
    pagerState.animateScrollToPage(startIndex + 1)
}
