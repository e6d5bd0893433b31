/*
 * Lays out every example of a word search in a spaced column inside an animated visibility scope,
 * rendering each with the searched word and forwarding taps to the caller's handler.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
private fun AnimatedVisibilityScope.ExpandResultsVisibilityContent2(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    wordSearch: WordSearch,
    onItemClick: (ResponseSearch.Result.Content.Mean.Example) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
        // An empty examples list leaves the column empty; every row receives the same
        // wordSearch.word.
        wordSearch.examples.forEach { example: ResponseSearch.Result.Content.Mean.Example ->
            ExampleContent(
                searchViewModel = searchViewModel,
                sharedDataViewModel = sharedDataViewModel,
                word = wordSearch.word,
                example = example,
                onItemClick = onItemClick
            )
            // A spacer follows every example, including the last, and adds to the column's own
            // spacing.
            SpacerItem()
        }
    }
}
