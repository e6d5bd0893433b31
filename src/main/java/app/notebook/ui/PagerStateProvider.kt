/*
 * Wraps a PagerState as a no-argument function that returns the result of k().
 */
package app.notebook.ui

import androidx.compose.foundation.pager.PagerState

private class PagerStateProvider(private val pagerState: PagerState) : () -> Any? {
    override fun invoke(): Any? {
        return pagerState.k()
    }
}
