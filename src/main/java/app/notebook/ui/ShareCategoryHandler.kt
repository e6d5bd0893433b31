/*
 * Handles the selection of a shared notebook category for preview. The category is stored first,
 * so it is set on every path. A non-blank password raises passwordState and sets detailRef to
 * PREVIEW. Otherwise work is launched on scope, and mode chooses between two paths.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.coroutines.ShareCategorySync
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ShareCategoryHandler(
    @JvmField val selectedCategory: Ref.ObjectRef<ShareNotebookCategory?>,
    @JvmField val passwordState: MutableState<Boolean>,
    @JvmField val detailRef: Ref.ObjectRef<OpenMode>,
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: y1.c5_2,
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<ShareNotebookCategory, Unit> {
    override fun invoke(category2: ShareNotebookCategory) {
        selectedCategory.element = category2
        if (category2.password.orEmpty().trim().toString().length > 0) {
            passwordState.value = true
            detailRef.element = OpenMode.PREVIEW
        } else if (mode == 0) {
            // For mode 0, repository.e() is called inside scope and then ShareCategorySync starts
            // on the view model's scope. The sync therefore begins only after that call returns.
            scope.launch {
                repository.e()
                viewModel.viewModelScope.launch(
                    block = ShareCategorySync(category2, viewModel, false, null, null)
                )
            }
        } else {
            // Any other mode hands the repository, the view model and the category to
            // ShareCategoryCoroutine.
            scope.launch(block = ShareCategoryCoroutine(repository, viewModel, category2, null))
        }
    }
}
