/*
 * Replaces the notebook list held in the shared reference with updated copies, stamping every item
 * with the current language from the view model's preferences.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlin.jvm.internal.Ref

internal suspend fun CategoryNotebookUpdater(
    reference: Ref.ObjectRef<List<CategoryNotebook>>,
    categories: List<Category>,
    viewModel: LearnViaLockScreenViewModel
) {
    reference.element = reference.element.map { item ->
        val category = categories.firstOrNull {
            // Only the first category whose path equals the item's phonetic counts; later
            // duplicates are ignored.
            it.path == item.phonetic
        }
        // Edited items keep their own category even when a match exists, and a null category name
        // becomes an empty string.
        if (category != null && !item.isEdited) {
            item.copy(
                category = category.name ?: "",
                language = viewModel.preferences.getCurrentLanguage(),
            )
        } else {
            item.copy(
                language = viewModel.preferences.getCurrentLanguage(),
            )
        }
    }
}
