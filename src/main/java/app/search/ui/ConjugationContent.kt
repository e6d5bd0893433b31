/*
 * Shows conjugation details for one word and sends any word tapped there back to the search view
 * model as the next selection.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

@Composable
private fun AnimatedVisibilityScope.ConjugationContent(
    conjugation: Word.Conjugation,
    searchViewModel: SearchViewModel,
    query: MutableState<String?>
) {
    // A null query is passed on as an empty source string.
    ConjugationDetails(
        conjugation = conjugation,
        source = query.value ?: "",
        onClick = { word ->
            searchViewModel.onWordSelected(word)
        }
    )
}
