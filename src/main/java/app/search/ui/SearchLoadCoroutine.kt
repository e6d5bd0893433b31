/*
 * Animates the pager to the given page each time a different page number is passed in; recomposing
 * with the same page starts nothing.
 */
package app.search.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun SearchLoadCoroutine(
    pagerState: PagerState,
    page: Int
) {
    LaunchedEffect(page) {
        pagerState.animateScrollToPage(page)
    }
}
