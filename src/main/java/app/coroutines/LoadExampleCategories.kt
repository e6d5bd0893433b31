/*
 * Removes every stored history entry of the Example category through the content repository, which
 * must be a HistoryRepositoryImpl or the cast throws.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Deletes the stored history of the example category.
 */
internal class LoadExampleCategories(
    private val viewModel: SearchViewModel,
) {
    suspend operator fun invoke() {
        (viewModel.contentRepository as HistoryRepositoryImpl).deleteHistoryByCategory(CategoryType.Example)
    }
}
