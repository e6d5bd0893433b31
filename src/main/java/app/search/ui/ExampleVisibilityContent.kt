/*
 * Composable content for an AnimatedVisibility block: invoke lays out a Column spaced by the
 * theme's spacing dimension and, when an example is present, renders ExampleContent with the view
 * models, the query and the click callback.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.theme.appDimensions
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class ExampleVisibilityContent(
    val exampleData: ResponseSearch.Result.Content.Mean.Example?,
    val viewModel: SearchViewModel,
    val sharedData: SharedDataViewModel,
    val query: String,
    val onExampleClick: (ResponseSearch.Result.Content.Mean.Example) -> Unit,
    val flags: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(verticalArrangement = Arrangement.spacedBy(appDimensions().spacing)) {
            // When exampleData is null the Column is still emitted but stays empty.
            exampleData?.let {
                ExampleContent(
                    viewModel,
                    sharedData,
                    query,
                    it,
                    onClickWord = onExampleClick,
                )
            }
        }
    }
}
