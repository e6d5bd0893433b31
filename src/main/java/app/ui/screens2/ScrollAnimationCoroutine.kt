/*
 * Sets duration to 40, then jumps the pager to index at zero page offset, without animation.
 */
package app.ui.screens2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

suspend fun ScrollAnimationCoroutine(
    pagerState: PagerState,
    index: Int,
    duration: MutableState<Int>
) {
    duration.value = 40
    pagerState.scrollToPage(index, 0f)
}
