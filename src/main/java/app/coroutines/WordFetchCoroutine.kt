/*
 * Looks up the word's text through the view model's repository, which must be a WordRepository or
 * the cast throws, and returns the result untyped.
 */
package app.coroutines

import app.api.ExampleRepository
import app.notebook.WordRepository
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

suspend fun wordFetchCoroutine(
    viewModel: SharedDataViewModel,
    word: SimpleWord
): Any? {
    val repo: ExampleRepository = viewModel.repository
    val repoConcrete: WordRepository = repo as WordRepository
    return repoConcrete.lookupWord(word.word)
}
