/*
 * Returns the vocabulary search results without those whose wordId is null, keeping only the first
 * result for each wordId, in the original order.
 */
package app.search.ui

import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch

private class DistinctResultsProvider(
    val wordSearch: WordSearch
) : () -> List<ResponseSearch.Result> {

    override operator fun invoke() = wordSearch.listResultSearchVocab
        .filter { it.wordId != null }
        .distinctBy { it.wordId }
}
