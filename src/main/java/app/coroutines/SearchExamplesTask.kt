/*
 * Chooses the word to show for a search and starts loading its details, unless a word is already
 * current. It clears six result states, then uses the cached word only when the vocabulary is
 * empty and the selected key is cached; otherwise it picks from the vocabulary. Words flagged
 * isGGTrans load a result map on the IO dispatcher instead of running SearchExamplesJob. The
 * chosen word is then cached under its text and passed to speechManager.
 */
package app.coroutines

import app.lambdas.SwitchLambda
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.searchExamplesTask(viewModel: SearchViewModel) {
    if (viewModel.currentWordState.value != null) return

    viewModel.examplesState.update { null }
    viewModel.phrasesState.update { null }
    viewModel.conjugationsState.update { null }
    viewModel.synonymsState.update { null }
    viewModel.grammarState.update { null }
    viewModel.meanState.update { null }

    var wordSuggest: Word? = null
    val vocabWords = viewModel.vocabularyState.value.vocabWords

    if (vocabWords.isEmpty() && viewModel.wordCache.keys.contains(viewModel.selectedWordKeyState.value)) {
        wordSuggest = viewModel.wordCache[viewModel.selectedWordKeyState.value]
    }

    // A cached word decides by its own flag; otherwise a single flagged vocabulary word is enough.
    val isSuggestion = if (wordSuggest != null) {
        wordSuggest.isGGTrans
    } else {
        vocabWords.any { it.isGGTrans }
    }

    if (!isSuggestion) {
        if (wordSuggest == null) {
            val caseInsensitiveMatch = vocabWords.firstOrNull {
                it.word.lowercase() == viewModel.queryState.value.lowercase()
            }
            val exactMatch = vocabWords.firstOrNull {
                it.word == viewModel.queryState.value
            }
            // An exact match takes precedence over a case-insensitive one
            wordSuggest = exactMatch ?: caseInsensitiveMatch
        }
        // The chosen word is taken out of the vocabulary list, and distinct then drops any
        // repeated entries.
        val updatedVocab = vocabWords.toMutableList().apply { remove(wordSuggest) }
        viewModel.currentWordState.update { wordSuggest }
        viewModel.vocabularyMutableState.update {
            it.copy(vocabWords = updatedVocab.distinct())
        }
        async { SearchExamplesJob(wordSuggest, viewModel) }
            .invokeOnCompletion(SwitchLambda(29, wordSuggest, viewModel))
    } else {
        // With no cached word, this branch means some vocabulary word is flagged, so first finds
        // one.
        wordSuggest = wordSuggest ?: vocabWords.first { it.isGGTrans }
        val query = wordSuggest.word.split(" ")
        val results = withContext(Dispatchers.IO) { SearchResultsMapLoader(viewModel, query) }
        val ids = results?.values?.map { it.id }
        val newMap = LinkedHashMap<String, String>()
        results?.forEach { (key, value) -> newMap[key] = value.mean ?: "" }

        // Results are keyed by their id list, with each result key mapped to its meaning or an
        // empty string; when there are no ids, nothing is stored.
        if (!ids.isNullOrEmpty()) {
            viewModel.examplesMapState.update { value ->
                val current = value ?: LinkedHashMap()
                current[ids] = newMap
                current
            }
        }
        viewModel.currentWordState.update { wordSuggest!!.copy(id = -998) }
    }

    // These loaders run as children of the receiver scope and are not awaited before the caching
    // below.
    launch { SearchRefreshTask(viewModel) }
    launch { InitSearchData(viewModel) }
    launch { SearchExtraLoad(viewModel) }
    launch { SearchConjugationLoad(wordSuggest, viewModel) }
    launch { SearchPhraseLoad(wordSuggest, viewModel) }

    wordSuggest?.let {
        viewModel.wordCache[it.word] = it
        SearchViewModel.speechManager(viewModel, it)
    }
}
