/*
 * Loads Word-category history, casting the content repository to HistoryRepositoryImpl; any other
 * repository type throws ClassCastException.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun loadCategoriesTask(vm: SearchViewModel) =
    (vm.contentRepository as HistoryRepositoryImpl).getHistoryByCategory(CategoryType.Word)
