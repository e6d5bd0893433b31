/*
 * invoke suspends until the sheet's hide animation ends and only then calls shareCategory. If the
 * coroutine is cancelled while hiding, the share never starts.
 */
package app.notebook.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel

/**
 * Closes the bottom sheet, then shares the notebook into the chosen category.
 */
@OptIn(ExperimentalMaterialApi::class)
class ShareCategoryCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val libraryViewModel: LibraryViewModel,
    private val category: ShareNotebookCategory
) {
    suspend operator fun invoke() {
        sheetState.hide()
        libraryViewModel.shareCategory(category)
    }
}
