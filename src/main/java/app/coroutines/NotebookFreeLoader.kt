/*
 * Builds the free notebooks from local storage: with none stored it calls deployFreeNotebook
 * instead; otherwise it drops deleted categories, fills each with its non-deleted words, publishes
 * them to premiumCategoriesState and turns search off.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun NotebookViewModel.loadFreeNotebooks() {
    val freeCategories = notebookRepository.getCategoriesByType(CategoryType.NotebookFree)
    if (freeCategories.isEmpty()) {
        // Nothing stored locally yet
        deployFreeNotebook()
        return
    }
    val items = freeCategories
        .filter { it.isDeleted != true }
        .map { it.toCategoryNotebook() }
    items.forEach { category ->
        val categoryId = category.idCategoryDbOffline ?: return@forEach
        val entries = viewModelScope.async {
            notebookRepository.getEntriesByLocalCategory(categoryId.toInt())
        }.await()
        category.listWord = entries
            .filter { it.isDeleted != true }
            .map { it.toSimpleWordNoteBook() }
        // True when any entry exists, deleted ones included.
        category.imported = entries.isNotEmpty()
    }
    premiumCategoriesState.update { items }
    searchEnabledState.update { false }
}
