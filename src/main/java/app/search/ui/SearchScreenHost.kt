/*
 * Recomposition lambda that calls SearchResultsKt.PhraseStructResults again with the stored view
 * model and flags. flags1 is ORed with 1 before it goes through qe.g9_2.a.
 */
package app.search.ui

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import androidx.compose.runtime.Composer

// Re-invokes PhraseStructResults when its scope is recomposed.
class SearchScreenHost(
    val searchViewModel: SearchViewModel,
    val flags: Int,
    val flags1: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        val changedFlags = qe.g9_2.a(flags1 or 1)
        SearchResultsKt.PhraseStructResults(searchViewModel, flags, composer, changedFlags)
    }
}
