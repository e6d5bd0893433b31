/*
 * Converts each category held in the reference to its stored form and inserts the whole list
 * through the notebook repository.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlin.jvm.internal.Ref

suspend fun saveCategoriesCoroutine(
    viewModel: NotebookViewModel,
    categories: Ref.ObjectRef<List<CategoryNotebook>>
) {
    viewModel.notebookRepository.insertCategories(categories.element.map { it.toCategory() })
}
