/*
 * Builds a handler that, when invoked, asks the search view model to delete mean feedbacks for the
 * text in textState at that moment, not at composition time.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

object MeanSearchAction
{
    @Composable
    operator fun invoke(
        searchViewModel: SearchViewModel,
        textState: MutableState<String>
    ): () -> Unit = {
        searchViewModel.deleteMeanFeedbacks(textState.value)
    }
}
