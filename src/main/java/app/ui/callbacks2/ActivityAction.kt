/*
 * Groups several actions tied to the activity behind one Function0, and the mode fixed at
 * construction chooses which one invoke runs. Modes 0, 1 and 4 change state on the activity or its
 * shared view model through performAction and return Unit. The other modes build and return an
 * object: an AppUpdateObserver, a LinearLayout, Facebook share link content, or a ShareDialog
 * wired to ShareCallback.
 */
package app.ui.callbacks2

import android.net.Uri
import android.widget.LinearLayout
import app.translation.AppUpdateObserver
import com.belmevex.faztaa.app.MainActivity
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class ActivityAction(
    val activity: MainActivity,
    val mode: Int
) : Function0<Any?> {
    /**
     * Mode 0 requests a premium check and mode 1 clears billingReady. Every other mode sets
     * premiumFlow to true, and invoke reaches that branch with mode 4.
     */
    fun performAction() {
        when (mode) {
            0 -> {
                activity.sharedDataViewModel.premiumCheckRequested.value = true
            }

            1 -> {
                activity.billingReady = false;
            }

            else -> {
                activity.sharedDataViewModel.premiumFlow.value = true
            }
        }
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                performAction()
                return Unit
            }

            1 -> {
                performAction()
                return Unit
            }

            2 -> {
                return AppUpdateObserver(activity)
            }

            3 -> {
                return LinearLayout(activity)
            }

            4 -> {
                performAction()
                return Unit
            }

            5 -> {
                // The content is built fresh on each call, and the store URL is composed from the
                // running activity's package name.
                return ShareLinkContent.Builder().apply {
                    setShareHashtag(ShareHashtag.Builder().apply {
                        setHashtag("#faztaa #tudien #DucViet #DucAnh")
                    }.build())
                    setQuote("Tôi sẽ học tốt tiếng Đức cùng Faztaa từ hôm nay")
                    setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
                }.build()
            }

            else -> {
                // Any mode other than 0 to 5 lands here. The callback is registered with the
                // handler from activityResultHandlerLazy so share results reach ShareCallback.
                return ShareDialog(activity).also {
                    it.registerCallback(
                        activity.activityResultHandlerLazy.value,
                        ShareCallback(activity)
                    )
                }
            }
        }
    }
}
