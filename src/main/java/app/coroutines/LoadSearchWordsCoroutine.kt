/*
 * Supplies the search screen's word list, reusing the saved "word" history or, when it is empty,
 * building a random list and saving it along with the current time in seconds.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

suspend fun loadSearchWordsCoroutine(viewModel: SearchViewModel) {
    var words = viewModel.getSavedValue("word") as List<String>
    if (words.isEmpty()) {
        words = mutableListOf<String>().apply {
            do {
                val str =
                    viewModel.databaseHelper?.dictionary?.randomWord()?.word ?: ""
                add(str)
            } while (size <= 6)
        }
        viewModel.appPreferences.saveHistories("word", words)
        val currentTime = System.currentTimeMillis() / 1000
        viewModel.appPreferences.saveLastTrendingWordTime(currentTime)
    }
    viewModel._wordsFlow.update {
        words.toList()
    }
}
