/*
 * Shows a web page's fullscreen content by attaching the view the WebView supplies on top of the
 * activity's decor view, and detaches it again. onShowCustomView saves the current system UI
 * flags, requested orientation and callback before adding the view, and onHideCustomView restores
 * those saved values and notifies the callback, so the two calls must pair up. The customView
 * field is the shared state: while it is non-null, a custom view is showing, a poster bitmap is
 * supplied, and a further show request hides the current view instead.
 */
package app.util2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.R
import app.viewmodel.HostActivity

class FullscreenChromeClient(activity: HostActivity) : WebChromeClient() {

    private val activity: Activity = activity
    private var originalSystemUiVisibility = 0
    private var originalOrientation = 0
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null

    override fun getDefaultVideoPoster(): Bitmap? {
        return if (this.customView == null) {
            null
        } else {
            BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.default_video_poster)
        }
    }

    override fun onHideCustomView() {
        val decorView: FrameLayout = this.activity.getWindow().getDecorView() as FrameLayout
        decorView.removeView(this.customView)
        this.customView = null
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility)
        this.activity.setRequestedOrientation(this.originalOrientation)
        if (this.customViewCallback != null) {
            this.customViewCallback!!.onCustomViewHidden()
        }
        // Cleared so that a later hide cannot notify the same callback a second time.
        this.customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A show request while a view is already up tears that view down and does not attach the
        // new one.
        if (this.customView != null) {
            onHideCustomView()
            return
        }
        this.customView = paramView
        this.originalSystemUiVisibility = this.activity.window.decorView.systemUiVisibility
        this.originalOrientation = this.activity.requestedOrientation
        this.customViewCallback = paramCustomViewCallback
        (this.activity.window.decorView as FrameLayout).addView(
            this.customView,
            FrameLayout.LayoutParams(-1, -1)
        )
        // Immersive fullscreen: hide system bars and keep the layout stable.
        this.activity.window.decorView.systemUiVisibility = 3846
    }
}
