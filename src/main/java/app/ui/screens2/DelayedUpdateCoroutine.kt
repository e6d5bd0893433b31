/*
 * Suspending block that, when launched, scrolls the pager directly to page i with zero page
 * offset.
 */
package app.ui.screens2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DelayedUpdateCoroutine(
    val pagerState: PagerState,
    val i: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(i, 0f)
    }
}
