/*
 * Jumps the pager to its first page when it has any pages.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState

suspend fun itemScrollTask(layoutManager:PagerState) {
    if (layoutManager.pageCount != 0) {
        layoutManager.scrollToPage(
            0,
            pageOffsetFraction = 0f
        )
    }
}
