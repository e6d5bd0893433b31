/*
 * Sets a Compose string state to a word's translation, preferring the supplied map and otherwise
 * asking the view model's repository, whose successful result is also handed back to the view
 * model.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notebook.WordRepository
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

// Uses the cached translation when present, otherwise fetches it and stores the result.
suspend fun loadTranslation(
        word: SimpleWord,
        viewModel: SharedDataViewModel,
        translations: State<Map<String, String>>,
        result: MutableState<String>
) {
    val translation = translations.value[word.word]
    // An empty cached string counts as missing and triggers a lookup.
    if (translation.isNullOrEmpty()) {
        val wordRepository = viewModel.tokenRepository as WordRepository
        val resultWord = wordRepository.lookupWord(word.word)

        // Any non-success result leaves the state unchanged.
        if (resultWord is Resources.Success) {
            result.value = resultWord.data as String
            viewModel.updateWordImage(word.word, result.value)
        }
    } else {
        result.value = translations.value[word.word]!!
    }
}
