/*
 * Coroutine body that fills four Compose states from the notebook repository. It loads the
 * categories, including deleted ones, then one page of entries each for categories 0, 1 and 2. The
 * loads run one after another in that order, and each state updates as soon as its own load
 * returns.
 */
package app.ui2

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.notebook.NotebookRepositoryImpl
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SearchListsLoader(
    val viewModel: SearchViewModel,
    val firstList: MutableState<List<Any?>>,
    val secondList: MutableState<List<Any?>>,
    val thirdList: MutableState<List<Any?>>,
    val fourthList: MutableState<List<Any?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the view model holds any other repository type.
        val repo = viewModel.repository as NotebookRepositoryImpl
        firstList.value = repo.getCategories(includeDeleted = true)
        secondList.value = repo.getEntriesPage(category = 0)
        thirdList.value = repo.getEntriesPage(category = 1)
        fourthList.value = repo.getEntriesPage(category = 2)
    }
}
