/*
 * Saves a notebook category, then reloads one category list in the view model. The id and order
 * index are read from shared Ref holders when the job runs, the timestamp is the current epoch
 * seconds, and the row is marked as inserted. After the insert, the notebook's type picks which
 * state flow is reloaded with rows of that type. A null type or any other type skips the reload.
 */
package app.coroutines

import app.notebook.NotebookRepositoryImpl
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Inserts a Category built from the CategoryNotebook, then reloads the list
 * of categories of the notebook's type into the matching state flow.
 */
internal class SaveNotebookCategory(
    private val model: NotebookViewModel,
    private val notebook: CategoryNotebook,
    private val idRef: Ref.ObjectRef<Long>,
    private val orderRef: Ref.ObjectRef<Long>,
) {
    suspend operator fun invoke() {
        // The repository must be a NotebookRepositoryImpl, or the cast throws ClassCastException.
        val repository = model.notebookRepository as NotebookRepositoryImpl
        val category =
            notebook
                .toCategory()
                .copy(
                    id = idRef.element,
                    isInserted = true,
                    orderIndex = orderRef.element,
                    createdAt = nowEpochSeconds(),
                )
        repository.insertCategory(category)
        // A notebook without a type is still inserted; only the reload is skipped.
        val type = notebook.type ?: return
        when (type) {
            CategoryType.NotebookOwner -> refreshCategories(model.freeCategoriesState, CategoryType.NotebookOwner, repository)
            CategoryType.NotebookFree -> refreshCategories(model.premiumCategoriesState, CategoryType.NotebookFree, repository)
            CategoryType.NotebookPremium -> refreshCategories(model.categoriesState, CategoryType.NotebookPremium, repository)
            else -> Unit
        }
    }

    // Retries until the reloaded list is stored without a concurrent change in between.
    private suspend fun refreshCategories(
        stateFlow: MutableStateFlow<List<CategoryNotebook>>,
        type: CategoryType,
        repository: NotebookRepositoryImpl,
    ) {
        // compareAndSet stores updated only if the flow still holds previous; if another writer
        // changed the flow during the query, the list is queried again and the comparison repeats.
        do {
            val previous = stateFlow.value
            val updated = repository.getCategoriesByType(type).map(Category::toCategoryNotebook)
        } while (!stateFlow.compareAndSet(previous, updated))
    }
}
