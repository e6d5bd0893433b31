/*
 * Looks up a word in searchCache first. On a miss, it runs the search query, example fetch and
 * grammar fetch at the same time and builds mutableWordSearch from them in a fixed order. Content
 * sets or creates the WordSearch, and examples and grammar are then copied into it. The entry goes
 * into savedSearches only when all three parts succeed.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SearchViewModel.searchWord(word: String) {
    isSearching.value = true
    // containsKey means a word cached with a null value still counts as a hit and returns at once.
    if (searchCache.containsKey(word)) {
        mutableWordSearch.value = searchCache[word]
        isSearching.value = false
        return
    }
    coroutineScope {
        val deferredSearchQueryCoroutine = async { searchQueryCoroutine(word) }
        val deferredMeanTextFetch = async { searchExampleTextFetch(word) }
        val deferredGrammarTextFetch = async { loadGrammarTask(word) }

        var contentState = false
        var meanState = false

        val contentResult = deferredSearchQueryCoroutine.await()
        val meanResult = deferredMeanTextFetch.await()
        val grammarResult = deferredGrammarTextFetch.await()

        isSearching.value = false

        if (contentResult is Resources.Success) {
            val json = com.google.gson.n_2().f(contentResult.data)
            val data = ResponseSearch.convertToResponseSearch(json)
            if (data != null) {
                if (data.found) {
                    // Everything after else is that branch, so the case-insensitive word match
                    // applies only when usePronounce is false. When it is true, the first result
                    // with a non-null word and pronounce is chosen.
                    val result = data.results?.find { it.word != null &&
                            if (usePronounce.value) it.pronounce != null else it.pronounceVi != null &&
                                    it.word.lowercase() == word.lowercase() }
                    val name = result?.word
                    // String templates turn a null into text, so a missing match gives
                    // {"vi"="null"} here and "null" in pronounce below.
                    val pronounce = if (usePronounce.value) result?.pronounce else "{\"vi\"=\"" + result?.pronounceVi + "\"}"
                    
                    // Keeps at most five results: 8 results become the first 5, and 3 are kept as
                    // they are.
                    val results = if ((data.results?.size ?: 0) >= 5)
                        data.results?.subList(0, 5) ?: emptyList()
                    else data.results ?: emptyList()
                    
                    // An existing WordSearch keeps its wordId. Only a new one takes the matched
                    // wordId, or 1 when nothing matched.
                    mutableWordSearch.value = mutableWordSearch.value?.copy(
                        word = name ?: word,
                        pronounce = "$pronounce",
                        results = results
                    ) ?: WordSearch(
                        wordId = result?.wordId ?: 1,
                        word = name ?: word,
                        pronounce = "$pronounce",
                        results = results,
                        examples = listOf(),
                        grammar = listOf()
                    )
                    contentState = true
                } else {
                    // A not-found reply still creates a placeholder with wordId -1, so examples
                    // and grammar can attach to it.
                    mutableWordSearch.value = WordSearch(
                        wordId = -1,
                        word = word,
                        pronounce = null,
                        results = listOf(),
                        examples = listOf(),
                        grammar = listOf()
                    )
                }
            }
        }

        if (meanResult is Resources.Success) {
            val data = meanResult.data
            // The cast throws if the data is not a LinkedTreeMap, and that exception leaves
            // coroutineScope.
            val wordElement = (data as LinkedTreeMap<*, *>)["result"]
            if (wordElement is List<*>) {
                // If any element fails to convert, the whole list is dropped instead of keeping
                // part of it.
                val results = try {
                    wordElement.map {
                        com.google.gson.n_2().b<ResponseSearch.Result.Content.Mean.Example>(
                            ResponseSearch.Result.Content.Mean.Example::class.java,
                            com.google.gson.n_2().f(it)
                        )
                    }
                } catch (ex: Exception) {
                    null
                }
                
                if (results != null) {
                    // If content produced no WordSearch, the safe call keeps it null, but
                    // meanState still becomes true.
                    mutableWordSearch.value = mutableWordSearch.value?.copy(examples = results)
                    meanState = true
                }
            }
        }

        if (grammarResult is Resources.Success) {
            val data = grammarResult.data
            val wordElement = (data as LinkedTreeMap<*, *>)["result"]
            if (wordElement is List<*>) {
                val results = try {
                    wordElement.map {
                        com.google.gson.n_2().b<WordSearch.Grammar.Result>(
                            WordSearch.Grammar.Result::class.java,
                            com.google.gson.n_2().f(it)
                        )
                    }
                } catch (ex: Exception) {
                    null
                }
                
                if (results != null) {
                    results.forEach { it.setContents(it.convertContentsToFormatList()) }
                    mutableWordSearch.value = mutableWordSearch.value?.copy(grammar = results)

                    // Saving happens only inside the grammar branch, so a grammar failure blocks
                    // it even when content and examples succeeded.
                    if (meanState && contentState) {

                        savedSearches[word] = wordSearch.value

                    }
                }
            }
        }
    }
}
