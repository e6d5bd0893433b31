/*
 * Fetches the examples for each meaning of the word and publishes them as a map keyed by that
 * meaning's idExamples list.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

fun SearchViewModel.searchExamplesJob(word: Ref.ObjectRef<Word>) = viewModelScope.launch {
    val mapExamples = mutableMapOf<List<Any>, Map<Int, Example>>()
    word.element?.content?.forEach { content ->
        content.means?.forEach { mean ->
            if(!mean.idExamples.isNullOrEmpty()){
                // Ids are converted through their text to a float and then to an int, so 12.0
                // becomes 12.
                val ids = mean.idExamples.map { it.toString().toFloat().toInt() }
                // Fetches run one after another on the IO dispatcher, and a null result becomes an
                // empty map.
                val examples = withContext(Dispatchers.IO) {
                    fetchSearchResults(ids)
                } ?: mutableMapOf()

                // When two meanings have equal id lists, the first fetched result is kept.
                mapExamples.putIfAbsent(mean.idExamples, examples)
            }
        }
    }

    // If the word or its content is null, the flow gets an empty map.
    searchResultFlow.update {
        mapExamples
    }
}
