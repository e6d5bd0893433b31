/*
 * Deletes search history entries of the Word category; the repository must be a
 * HistoryRepositoryImpl, or the cast throws ClassCastException.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class WordCategoryFetchTask(private val viewModel: SearchViewModel) {
    suspend fun run() {
        (viewModel.historyRepository as HistoryRepositoryImpl).deleteHistoryByCategory(CategoryType.Word)
    }
}
