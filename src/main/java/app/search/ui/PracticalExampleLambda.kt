/*
 * Picks the content of an animated visibility block by kind. Kinds 0 and 1 show practical examples
 * of type EN_DE and DE_DE, kind 2 shows them with their default type, and any other kind shows
 * HistorySearches instead. Each example branch is wrapped in a Column spaced by the theme's
 * itemSpacing, but the history branch has no such wrapper.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.PracticalExampleType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import theme.appDimens

class PracticalExampleLambda(
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val kind: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // kind is fixed when the object is built, so a given instance always draws the same
        // branch.
        when (kind) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)) {
                PracticalExamples(searchViewModel, sharedDataViewModel, PracticalExampleType.EN_DE)
            }

            1 -> Column(verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)) {
                PracticalExamples(searchViewModel, sharedDataViewModel, PracticalExampleType.DE_DE)
            }

            // Uses the default example type
            2 -> Column(verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)) {
                PracticalExamples(searchViewModel, sharedDataViewModel)
            }

            else -> HistorySearches(
                searchViewModel = searchViewModel,
                sharedDataViewModel = sharedDataViewModel,
            )
        }
    }
}
