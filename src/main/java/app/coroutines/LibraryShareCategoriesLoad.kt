/*
 * Loads the shared notebook categories filtered by the first two filter options and publishes them
 * into notebooksState. The current filter value is read once, the selected index of each option
 * becomes a size string, and these go to the repository with the user's token and language. On a
 * failed response an error toast is shown on the main dispatcher instead.
 */
package app.coroutines

import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun LibraryShareCategoriesLoad(viewModel: LibraryViewModel) {
    val filterModel = viewModel.filterFlow.value

    // Index of the selected item per option; no selection counts as the first item.
    val indexOptions = filterModel.options.map { option ->
        option.items.indexOfFirst { it.isSelected }
    }.map { if (it == -1) 0 else it }

    // Needs at least two options. Index 0 or no selection gives an empty string, 1 gives "small",
    // 2 gives "medium", and 3 or more gives "large".
    val theme = when (indexOptions[0]) {
        0 -> ""
        1 -> "small"
        2 -> "medium"
        else -> "large"
    }

    val background = when (indexOptions[1]) {
        0 -> ""
        1 -> "small"
        2 -> "medium"
        else -> "large"
    }

    val response = viewModel.repository.fetchShareCategories(
        viewModel.sharedPreferenceHelper.userToken,
        theme,
        background,
        lang = viewModel.sharedPreferenceHelper.currentLanguage
    )

    if (response is Resources.Success) {
        viewModel.notebooksState.update {
            response.data.map { ShareNotebookCategory.fromResponseShareNotebookCategory(it) }
        }
    } else {
        withContext(Dispatchers.Main) {
            viewModel.getApplication<MyApplication>()
                .applicationContext
                .ShowErrorToastTask()
        }
    }
}
