/*
 * Loads conjugations for the current search query, not the given word, on the IO dispatcher, but
 * only when the word has conjugations. The state changes only on a success with non-null data.
 */
package app.coroutines

import app.notebook.LoadWordHistory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SearchConjugationLoad(word: Word?, viewModel: SearchViewModel) {
    if (word?.wordGrammar?.isHaveConjugation != true) return
    val result = withContext(Dispatchers.IO) {
        LoadWordHistory(viewModel.exampleRepository, viewModel.searchQuery.value)
    }
    if (result is Resources.Success) {
        result.data?.let { data ->
            viewModel.conjugations.update { data }
        }
    }
}
