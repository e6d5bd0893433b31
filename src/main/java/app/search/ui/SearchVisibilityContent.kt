/*
 * Shows SearchContent for the search's mergeMean inside an animated visibility scope. The mode 0
 * branch and all other values make the same call.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
fun AnimatedVisibilityScope.SearchVisibilityContent(
    search: WordSearch,
    searchViewModel: SearchViewModel,
    sharedViewModel: SharedDataViewModel,
    mode: Int
) {
    when (mode) {
        0 -> SearchContent(searchViewModel, sharedViewModel, search.mergeMean)
        else -> SearchContent(searchViewModel, sharedViewModel, search.mergeMean)
    }
}
