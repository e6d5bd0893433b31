/*
 * Runs one step of the reply sheet's comment flow, chosen by kind. For kind 2, invoke builds and
 * returns AppPreferences from the owner's context. For every other kind it runs a UI step and
 * returns Unit. Kind 0 restores the reply list's trailing Int marker after loading, and kind 1
 * hides the progress view and marks a first load. Kind 3 either asks the user to log in or focuses
 * the comment field. Any other kind shows an error toast and hides the keyboard.
 */
package app.ui2

import app.media.AppPreferences
import app.ui.callbacks2.hideKeyboard
import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R
import forum2.LoginRedirect
import i5.HideLoadingRunnable
import rb.DialogFactory

internal class CommentTask(val owner: ReplyPostBottomSheet, val kind: Int) : () -> Any?
{
    private fun runStep()
    {
        when (kind)
        {
            0 ->
            {
                // Kinds 0 and 1 do nothing when the owner has no context, so no view or adapter is
                // touched then.
                if (owner.context != null) {
                    owner.pgLoadingComment.post(
                        HideLoadingRunnable(owner.pgLoadingComment, 3)
                    )
                    // The remove-then-add pair keeps exactly one Int 0 at the end, so repeated
                    // calls don't stack markers: [c1, c2, 0] becomes [c1, c2], then [c1, c2, 0]
                    // again.
                    owner.replyAdapter?.apply {
                        // The last item is removed only when it is an Int, so a list
                        // that does not end in the Int marker is left untouched.
                        if (items.isNotEmpty() && items.last() is Int) {
                            items.removeAt(items.size - 1)
                            notifyDataSetChanged()
                        }
                    }
                    owner.replyAdapter?.apply {
                        // lateinit access: fails early if the reply list is not set up yet
                        owner.rvReplyPost
                        isLoading = false
                        // Appends the Int marker row after clearing isLoading.
                        items.add(0)
                        notifyDataSetChanged()
                    }
                }
            }
            1 ->
            {
                if (owner.context != null) {
                    owner.pgLoadingComment.post(
                        HideLoadingRunnable(owner.pgLoadingComment, 3)
                    )
                    // Sets the flag only when a context is present; the progress hide is posted to
                    // the view's queue.
                    owner.isFirstLoad = true
                }
            }
            3 ->
            {
                val token = owner.userViewModel.getUserProfile()?.token
                // A missing or empty token counts as logged out.
                if (token.isNullOrEmpty()) {
                    // requireContext inside is reached only when a context exists, so it does not
                    // throw here.
                    owner.context?.also {
                        DialogFactory.showDialog(
                            owner.requireContext(),
                            owner.getString(R.string.not_login),
                            owner.getString(R.string.login_to_use_this_feature),
                            owner.getString(R.string.login),
                            owner.getString(R.string.cancel),
                            onSuccessFunction = LoginRedirect(1)
                        )
                    }
                } else {
                    owner.edtComment.requestFocusFromTouch()
                }
            }
            else ->
            {
                owner.context?.let {
                    // The message may be null if the context went away between the two reads.
                    showToast(it, owner.context?.getString(R.string.error_occurred))
                }
                // Runs only while an activity is attached.
                owner.activity?.let { hideKeyboard(it) }
            }
        }
    }

    override fun invoke(): Any?
    {
        when (kind)
        {
            // requireContext throws when the owner is not attached, so kind 2 needs an attached
            // owner.
            2 -> return AppPreferences(owner.requireContext())
            else -> return runStep()
        }
    }
}
