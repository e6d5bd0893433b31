/*
 * Builds a clear-search callback that calls m on the focus state when isFragmentResumed returns
 * true for it, then resets the query to empty.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import d6.q_2
import app.ui.callbacks.isFragmentResumed

fun searchClearAction(focusState: q_2, searchViewModel: SearchViewModel): () -> Unit = {
    if (isFragmentResumed(focusState)) {
        focusState.m()
    }
    searchViewModel.updateQuery("", false)
}
