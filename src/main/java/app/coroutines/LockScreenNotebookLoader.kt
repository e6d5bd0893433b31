/*
 * Loads the lock-screen notebooks: ids from a preference go to detailState, their non-deleted
 * categories are filled with non-deleted words, and the list goes to scoreState.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun LearnViaLockScreenViewModel.loadLockScreenNotebooks() {
    // Empty pieces from a blank value or doubled commas are dropped, so "3,,7" becomes [3, 7].
    val categoryIds = preferences.sharedPreferences
        .getString("list_categories_notebook_selected_ids", "")
        .orEmpty()
        .split(",")
        .filter { it.isNotEmpty() }
        .map { it.toInt() }
    detailState.value = categoryIds
    val categoryEntities = repository.getCategoriesByIds(categoryIds)
    // With no categories found, scoreState keeps its previous value.
    if (categoryEntities.isEmpty()) {
        return
    }
    val notebookCategories = categoryEntities
        .filter { it.isDeleted != true }
        .map { it.toCategoryNotebook() }
    notebookCategories.forEach { category ->
        val categoryId = category.idCategoryDbOffline ?: return@forEach
        // Starting async and awaiting it at once runs each category lookup in turn, not in
        // parallel.
        val entries = viewModelScope.async {
            repository.getEntriesByLocalCategory(categoryId.toInt())
        }.await()
        category.listWord = entries
            .filter { it.isDeleted != true }
            .map { it.toSimpleWordNoteBook() }
        // Counts deleted entries too, since it checks the unfiltered list.
        category.imported = entries.isNotEmpty()
    }
    scoreState.update { notebookCategories }
}
