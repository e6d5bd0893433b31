/*
 * Loads the free notebook categories and drops those flagged deleted, where a null flag counts as
 * not deleted. It fills each remaining category with its non-deleted words, then publishes the
 * whole list to wordListMutable in a single update. Categories without an offline id are still
 * published, just with no words.
 */
package app.coroutines

import app.multi.getViewModelCoroutineScope
import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun loadNotebooksTask(model: LearnViaLockScreenViewModel) {
    val notebooks = (model.repository as NotebookRepositoryImpl).getCategoriesByType(CategoryType.NotebookFree)
    // An empty result returns here and leaves the current word list unchanged.
    if (notebooks.isEmpty()) return

    val valid = notebooks.filter { it.isDeleted != true }
    val categories = valid.map { it.toCategoryNotebook() }

    for (nb in categories) {
        val catId = nb.idCategoryDbOffline?.toInt() ?: continue
        // Each lookup is awaited at once, so the lookups run one after another.
        val entries = model.getViewModelCoroutineScope().async {
            (model.repository as NotebookRepositoryImpl).getNotebooksByCategoryId(catId)
        }.await()

        nb.listWord = entries.filter { it.isDeleted != true }.map { it.toSimpleWordNoteBook() }
        // Deleted entries still count as imported
        nb.imported = entries.isNotEmpty()
    }

    model.wordListMutable.update { categories }
}
