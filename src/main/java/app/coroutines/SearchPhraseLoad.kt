/*
 * When the word is null or has no phrases, both phrases and examples are cleared and it stops.
 * Otherwise it only calls the navigator.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

suspend fun SearchPhraseLoad(word: Word?, viewModel: SearchViewModel) {
    if (word?.wordGrammar?.isHavePhrase != true) {
        viewModel.phrases.update { emptyList() }
        viewModel.examples.update { emptyList() }
        return
    }

    viewModel.navigator()
}
