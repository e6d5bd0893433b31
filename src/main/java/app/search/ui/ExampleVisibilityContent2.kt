/*
 * Shows at most one example in a spaced column inside an animated visibility scope and forwards
 * taps on it to the caller's handler.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
private fun AnimatedVisibilityScope.ExampleVisibilityContent2(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    example: ResponseSearch.Result.Content.Mean.Example?,
    onExampleClick: (ResponseSearch.Result.Content.Mean.Example) -> Unit,
    word: String
) {
    // The theme spacing only applies between children, so with a single optional child it adds no
    // gap.
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
        // With a null example the column is still emitted but has no children.
        if (example != null) {
            ExampleContent(
                searchViewModel = searchViewModel,
                sharedDataViewModel = sharedDataViewModel,
                word = word,
                example = example,
                onItemClick = onExampleClick
            )
        }
    }
}
