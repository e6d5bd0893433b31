/*
 * Looks up a word for the search screen and reuses a cached WordSearch when the query has been
 * seen before. Otherwise it starts the word, example and grammar fetches, waits for all three, and
 * merges them into searchResult in order. The word entry comes first, and examples and grammar are
 * then copied onto it. isSearching is true until all three awaits finish, before any parsing
 * starts. The merged result is cached only when the word was found and both the examples and the
 * grammar parsed.
 */
package app.coroutines

import app.auth3.CoroutineLauncher
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.Locale
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.searchWordCoroutine(model: SearchViewModel, query: String) {
    model.isSearching.update { true }
    // A cache hit skips all three fetches and publishes the stored value directly.
    if (model.searchCache.containsKey(query)) {
        model.searchResult.update { model.searchCache[query] }
        model.isSearching.update { false }
        return
    }
    // foundFlag marks a found word entry and contentFlag marks parsed examples; together they gate
    // the cache write at the end.
    val foundFlag = Ref.BooleanRef()
    val contentFlag = Ref.BooleanRef()
    // The word, example and grammar lookups run concurrently.
    val first = CoroutineLauncher.async(this, null, DeviFetch(model, query, null), 3)
    val second = CoroutineLauncher.async(this, null, ExampleLoader(model, query, null), 3)
    val third = CoroutineLauncher.async(this, null, GrammarFetch(model, query, null), 3)
    val deviResult = first.await()
    val exampleResult = second.await()
    val grammarResult = third.await()
    model.isSearching.update { false }
    when (deviResult) {
        is Resources.Success<*> -> {
            // The data is serialized back to JSON so convertToResponseSearch can build a
            // ResponseSearch; a null parse leaves searchResult unchanged.
            val rawJson = Gson().toJson(deviResult.data)
            val parsed = ResponseSearch.convertToResponseSearch(rawJson)
            if (parsed != null) {
                when (parsed.found) {
                    true -> {
                        val results = parsed.results
                        // First result with a word and a pronunciation; without the pronounce mode the word must also equal the query.
                        val first2 = results?.firstOrNull {
                            val token = it.word
                            token != null && if (model.isVietnamese.value) {
                                it.pronounce != null
                            } else {
                                it.pronounceVi != null &&
                                    token.lowercase(Locale.ROOT) == query.lowercase(Locale.ROOT)
                            }
                        }
                        val wordText = first2?.word
                        // When isVietnamese is false, the Vietnamese pronunciation is wrapped in
                        // text, so pronounceVi abc becomes {"vi"="abc"}; with no matching result,
                        // the text holds null inside the braces.
                        val pronounceRaw: Any? = if (model.isVietnamese.value) {
                            first2?.pronounce
                        } else {
                            "{\"vi\"=\"" + first2?.pronounceVi + "\"}"
                        }
                        // toString turns a null pronounce into the text "null", so pronounce is
                        // never a null value.
                        val pronounce = pronounceRaw.toString()
                        val resultList = parsed.results
                        // At most five results are kept: a list of 8 becomes its first 5, and a
                        // list of 3 stays whole.
                        val limited = if (resultList != null && resultList.size >= 5) {
                            resultList.subList(0, 5)
                        } else {
                            resultList
                        }
                        // An existing result keeps its examples and grammar and gets the new word,
                        // pronounce and results; with no result, a new entry is built with empty
                        // examples and grammar.
                        model.searchResult.update {
                            val current = it
                            if (current != null) {
                                val finalWord = wordText ?: query
                                val finalResults = limited ?: emptyList()
                                current.copy(
                                    word = finalWord,
                                    pronounce = pronounce,
                                    results = finalResults
                                )
                            } else {
                                val wordId = first2?.wordId
                                // The id falls back to 1 when no result matched.
                                val id = wordId ?: 1
                                WordSearch(id, wordText ?: query, pronounce, limited ?: emptyList(), emptyList(), emptyList())
                            }
                        }
                        foundFlag.element = true
                    }
                    else -> {
                        // A not-found response replaces the result with id -1, the query as word
                        // and empty lists; foundFlag stays false, so nothing is cached.
                        model.searchResult.update {
                            WordSearch(-1, query, null, emptyList(), emptyList(), emptyList())
                        }
                    }
                }
            }
        }
        else -> {}
    }
    when (exampleResult) {
        is Resources.Success<*> -> {
            val data1 = exampleResult.data
            // The cast throws ClassCastException if the data is not a LinkedTreeMap, and nothing
            // here catches it.
            val jsonObj = data1 as LinkedTreeMap<*, *>
            val element = jsonObj.get("result")
            if (element is List<*>) {
                // Each list element is serialized again and read back through Gson's b as an
                // Example; any exception turns the whole list into null rather than keeping part
                // of it.
                val parsed2 = try {
                    val seed = ArrayList<ResponseSearch.Result.Content.Mean.Example>()
                    element.mapTo(seed) {
                        Gson().b(
                            ResponseSearch.Result.Content.Mean.Example::class.java,
                            Gson().toJson(it)
                        )
                    }
                } catch (e: Exception) {
                    null
                }
                if (parsed2 != null) {
                    model.searchResult.update { ws ->
                        val ws2 = ws
                        // A null current result stays null, so the examples are not stored, yet
                        // contentFlag is still set below.
                        ws2?.copy(examples = parsed2)
                    }
                    contentFlag.element = true
                }
            }
        }
        else -> {}
    }
    when (grammarResult) {
        is Resources.Success<*> -> {
            val data2 = grammarResult.data
            val jsonObj = data2 as LinkedTreeMap<*, *>
            val element2 = jsonObj.get("result")
            if (element2 is List<*>) {
                val parsed3 = try {
                    val seed = ArrayList<WordSearch.Grammar.Result>()
                    element2.mapTo(seed) {
                        Gson().b(
                            WordSearch.Grammar.Result::class.java,
                            Gson().toJson(it)
                        )
                    }
                } catch (e: Exception) {
                    null
                }
                if (parsed3 != null) {
                    // Each grammar entry's contents are replaced by their formatted form before
                    // the list is stored.
                    parsed3.forEach { grammarResult2 ->
                        grammarResult2.setContents(grammarResult2.convertContentsToFormatList())
                    }
                    model.searchResult.update { ws ->
                        val ws2 = ws
                        ws2?.copy(grammar = parsed3)
                    }
                    // Caching needs both flags and a parsed grammar list, so a query whose word
                    // was not found, or whose examples or grammar failed, is fetched again next
                    // time.
                    if (contentFlag.element && foundFlag.element) {
                        val cache = model.searchCache
                        val liveValue = model.searchResult.value
                        cache[query] = liveValue
                    }
                }
            }
        }
        else -> {}
    }
}
