/*
 * Creates a notebook category owned by the user, stamped with the current epoch seconds, and puts
 * it at the front of the view model's free category list, which is capped at 50 entries.
 */
package app.coroutines

import com.belmevex.faztaa.R
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.domain.models.UiText
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.flow.update

// CategoryCreate
internal suspend fun createNotebookJob(
    notebookName: String,
    viewModel: NotebookViewModel,
    onError: ((UiText) -> Unit)?,
) {
    val category = Category(
        id = null,
        name = notebookName,
        createdAt = nowEpochSeconds(),
        type = CategoryType.NotebookOwner
    )

    try {
        val maxCategory = 50

        // The cap counts every entry in freeCategoriesState, including ones marked deleted,
        // because they are filtered out only after an insert; at 50 or more the user gets the
        // formatted limit message instead.
        if (viewModel.freeCategoriesState.value.size < maxCategory) {
            // The id returned by the repository replaces the null id that the category was built
            // with.
            val id =
                viewModel.notebookRepository.createCategory(category).toInt()

            // New notebook goes first, deleted ones are dropped
            viewModel.freeCategoriesState.update {
                listOf(category.toCategoryNotebook().copy(id = id)) + it.filterNot { w -> w.isDeleted }
            }
        } else {
            onError?.invoke(
                UiText.StringValue(
                    viewModel.context.getString(
                        R.string.note_book_max_
                    ).format(maxCategory)
                )
            )
        }
    } catch (e: Exception) {
    }
}
