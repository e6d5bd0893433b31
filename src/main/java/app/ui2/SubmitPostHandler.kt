/*
 * Success callback for submitting a post from PostEditorSheet. It reports success, shows a toast
 * when a context exists and dismisses the sheet, all only while the sheet can still be shown. The
 * post passed in is not used.
 */
package app.ui2

import app.ui.ToastUtils
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData

class SubmitPostHandler(
    val owner: PostEditorSheet
) : (PostData.Post?) -> Unit {

    override fun invoke(post: PostData.Post?) {
        if (owner.canShowSheet()) {
            owner.onPostSuccess(null)
            owner.context?.let {
                ToastUtils.showToast(
                    it,
                    owner.getString(R.string.submit_article_successfully)
                )
            }
            owner.dismissSheet()
        }
    }
}
