/*
 * Builds the notebook's category list by fetching owner-type categories, converting them, filling
 * each with its non-deleted entries and publishing the categories not marked deleted. With no
 * categories it publishes an empty list instead, and both paths leave search disabled.
 */
package app.coroutines

import app.multi.getViewModelCoroutineScope
import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.async

public suspend fun loadNotebookCategories(notebookViewModel: NotebookViewModel) {
  val repository = notebookViewModel.notebookRepository as NotebookRepositoryImpl
  val categoryEntities = repository.getCategoriesByType(CategoryType.NotebookOwner)
  if (categoryEntities.isEmpty()) {
    notebookViewModel.freeCategoriesState.value = emptyList()
    notebookViewModel.searchEnabledState.value = false
    return
  }
  val categories: List<CategoryNotebook> = categoryEntities.map {
    it.toCategoryNotebook()
  }
  for (category in categories) {
    // Categories without an offline id are skipped and keep whatever word list the conversion gave
    // them.
    val categoryId = category.idCategoryDbOffline ?: continue
    val entries = getViewModelCoroutineScope(notebookViewModel).async {
      notebookViewModel.loadCategoryEntries(categoryId.toInt())
    }.await()
    val words = entries.filter { it.isDeleted != true }.map { entry ->
      entry.toSimpleWordNoteBook()
    }
    category.listWord = words
    // Imported counts deleted entries too, so a category whose entries are all deleted is marked
    // imported with an empty word list.
    category.imported = entries.isNotEmpty()
  }
  notebookViewModel.freeCategoriesState.value = categories.filter { !it.isDeleted}
  notebookViewModel.searchEnabledState.value = false
}
