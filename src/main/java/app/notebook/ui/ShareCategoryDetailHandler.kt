/*
 * Handles the selection of a shared notebook category for the detail screen. The chosen category
 * is always stored in selectedCategory first. A category without a password starts a
 * ShareNotebookCategoryJob on the view model's scope and navigates straight to the detail route. A
 * protected category raises passwordState and marks detailRef as DETAIL.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.coroutines.ShareNotebookCategoryJob
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ShareCategoryDetailHandler(
    @JvmField val selectedCategory: Ref.ObjectRef<ShareNotebookCategory?>,
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val navigator: NavController,
    @JvmField val passwordState: MutableState<Boolean>,
    @JvmField val detailRef: Ref.ObjectRef<OpenMode>,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<ShareNotebookCategory, Unit> {
    override fun invoke(category2: ShareNotebookCategory) {
        selectedCategory.element = category2
        // A null or whitespace-only password counts as no password: for example, "  " trims to an
        // empty string.
        if (category2.password.orEmpty().trim().toString().length == 0) {
            viewModel.viewModelScope.launch(
                block = ShareNotebookCategoryJob(category2, viewModel, false, null, null)
            )
            // Navigation happens right after the launch and does not wait for the job to finish.
            navigator.navigate("detail_share_notebook/-1")
            return
        }
        // Only these two flags change here, so nothing is launched and no navigation happens for a
        // protected category.
        passwordState.value = true
        detailRef.element = OpenMode.DETAIL
    }
}
