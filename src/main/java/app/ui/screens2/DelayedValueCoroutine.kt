/*
 * Sets delayedIndex to 40, then jumps the pager straight to the given page with zero offset and no
 * animation.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

suspend fun delayedValueCoroutine(
    pagerState: PagerState,
    index: Int,
    delayedIndex: MutableState<Int>
) {
    delayedIndex.value = 40
    pagerState.scrollToPage(index, 0f)
}
