/*
 * Loads notebook-owner categories, fills each with its non-deleted words, and publishes only the
 * non-deleted categories to the mode state. An empty category list publishes an empty list and
 * stops.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun LearnViaLockScreenViewModel.launchLoadNotebookCategoriesCoroutine() {
    viewModelScope.launch {

        val notebookCategoriesList =
            (repository as NotebookRepositoryImpl)
                .getCategoriesByType(CategoryType.NotebookOwner)
                .map { it.toCategoryNotebook() }

        if (notebookCategoriesList.isEmpty()) {
            modeState.value = emptyList()
            return@launch
        }

        notebookCategoriesList.forEach { category ->
            val id = category.idCategoryDbOffline?.toInt() ?: return@forEach
            // Awaiting straight after async means the searches run one category at a time.
            val wordsDb = viewModelScope.async {
                searchFragment(id)
            }.await()
            category.listWord =
                wordsDb.filter { it.isDeleted != true }.map { it.toSimpleWordNoteBook() }

            // Counts deleted words too, so a category whose words are all deleted is still
            // imported.
            category.imported = wordsDb.isNotEmpty()
        }

        modeState.value = notebookCategoriesList.filter { !it.isDeleted }
    }
}
