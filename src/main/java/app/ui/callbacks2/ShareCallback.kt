/*
 * Handles the results of a share through the share SDK for the main activity. A success triggers a
 * search for the word "share" through the shared view model, a cancel is ignored, and an error may
 * retry the share in web mode depending on a check of the error message.
 */
package app.ui.callbacks2

import com.belmevex.faztaa.app.MainActivity
import helpers.FacebookCallback
import helpers.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog

class ShareCallback(private val activity: MainActivity) : FacebookCallback<Sharer.Result> {

    override fun onSuccess(result: Sharer.Result) {
        activity.sharedDataViewModel.searchWord("share")
    }

    override fun onCancel() {
    }

    override fun onError(t: FacebookException) {
        // Passes the error message, "null" and false to yp.l_2.m. Only a true result leads to the
        // web attempt; any other error ends here.
        if (yp.l_2.m(t.message, "null", false)) {
            // Falls back to the web share dialog when it can handle the content
            val shareDialog = activity.analyticsLazy.value
            val content = activity.eventBusLazy.value
            if (shareDialog.canShow(content, ShareDialog.Mode.WEB)) {
                activity.analyticsLazy.value.show(activity.eventBusLazy.value, ShareDialog.Mode.WEB)
            }
        }
    }
}
