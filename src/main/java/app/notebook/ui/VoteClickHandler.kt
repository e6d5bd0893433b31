/*
 * Sends a vote on a shared notebook category through LibraryViewModel.shareNotebook and shows a
 * toast on success. Both branches pass the same success callback. They differ only in the second
 * argument given to ContextCallback, which is 12 for mode 0 and 13 for any other mode.
 */
package app.notebook.ui

import android.content.Context
import app.navigation.ContextCallback
import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlin.jvm.internal.Lambda

class VoteClickHandler(
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val context: Context,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<ShareNotebookCategory, Unit> {
    override fun invoke(category2: ShareNotebookCategory) {
        if (mode == 0) {
            viewModel.shareNotebook(
                category2,
                {
                    // The message follows category2.liked when the callback runs: liked shows the
                    // upvote text, and not liked shows the downvote text.
                    showToast(
                        context,
                        context.getString(if (category2.liked) R.string.success_upvote_notebook else R.string.success_downvote_notebook)
                    )
                },
                ContextCallback(context, 12)
            )
        } else {
            viewModel.shareNotebook(
                category2,
                {
                    showToast(
                        context,
                        context.getString(if (category2.liked) R.string.success_upvote_notebook else R.string.success_downvote_notebook)
                    )
                },
                ContextCallback(context, 13)
            )
        }
    }
}
