/*
 * Suspending action that first clears the search view model's selected word to null and then calls
 * hide on the sheet controller.
 */
package app.search.ui

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import sheets.SheetController

class SearchClearCoroutine(val viewModel: SearchViewModel, val sheetController: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedWord.value = null
        sheetController.hide()
    }
}
