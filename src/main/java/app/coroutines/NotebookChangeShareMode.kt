/*
 * Sends a one-category edit to the server that sets a notebook category's share flag and share
 * name. Success and failure are each logged as analytics events. The local category is stored with
 * the new shared mode only after the server reports success.
 */
package app.coroutines

import app.analytics.AnalyticsTracker
import app.state.AdEvent
import com.belmevex.faztaa.data.models.PostBodyEditNotebookCategory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

suspend fun NotebookChangeShareMode(
    categoryNotebook: CategoryNotebook,
    isShared: Boolean,
    name: String,
    viewModel: NotebookViewModel
) {
    // Sharing is sent as 1 and not sharing as 0. The share name is sent only when sharing,
    // otherwise it is empty. idServer must be non-null.
    val status = if (isShared) 1 else 0
    val response = viewModel.notebookRepository.editCategory(
        viewModel.sharedPreferenceHelper.userToken,
        PostBodyEditNotebookCategory(
            listOf(
                PostBodyEditNotebookCategory.Cate(
                    id = categoryNotebook.idServer!!.toInt(),
                    name = categoryNotebook.nameCategory,
                    share = status,
                    nameShare = if (status == 1) name else ""
                )
            )
        )
    )
    if (response is Resources.Success) {
        AnalyticsTracker.instance().logEvent(AdEvent.CHANGE_MODE_SHARE_SUCCESSFULLY)
        viewModel.notebookRepository
            .insertCategory(categoryNotebook.copy(sharedMode = status).toCategory())
    } else {
        AnalyticsTracker.instance().logEvent(AdEvent.CHANGE_MODE_SHARE_FAILURE)
    }
}
