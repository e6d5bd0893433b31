/*
 * Starts a pager move to a target page when that page differs from what pagerState.j() reports.
 * The type picks between delayedValueCoroutine and scrollAnimationCoroutine, and both receive
 * delayedIndex.
 */
package app.ui.screens2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexChangeEffect(
    val index: Int,
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val delayedIndex: MutableState<Int>,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing is launched when index already equals pagerState.j().
        if (index != pagerState.j()) {
            when(type) {
                0 -> {
                    // The move runs in scope, so invoke returns before it finishes.
                    scope.launch {
                        delayedValueCoroutine(
                            pagerState = pagerState,
                            index = index,
                            delayedIndex = delayedIndex
                        )
                    }
                }
                else -> {
                    // Any type other than 0 takes this branch.
                    scope.launch {
                        scrollAnimationCoroutine(
                            pagerState = pagerState,
                            index = index,
                            delayedIndex = delayedIndex
                        )
                    }
                }
            }
        }
    }
}
