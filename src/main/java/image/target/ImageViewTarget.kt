/*
 * Shows image-load results in an image view and reports the view's size to loads. The load
 * callbacks swap the shown drawable or resource through setResource, which also starts an
 * Animatable resource and keeps it so that onStart and onStop can control it. getSize answers at
 * once when ViewSizer yields usable sides. Otherwise it queues the callback and registers a single
 * PreDrawListener, which onLoadCleared later removes together with the queued callbacks. The
 * current Request lives in a view tag, so no other object may be stored under that id.
 */
package image.target

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.belmevex.faztaa.R
import request.LoadRequest
import request.Request
import viewtree.PreDrawListener

/**
 * A base [Target] for loading resources into [ImageView]s.
 */
abstract class ImageViewTarget(view: AppCompatImageView) : Target() {

    /**
     * Set only by setResource. It is null whenever the current resource is not Animatable.
     */
    var animatable: Animatable? = null
    val view: View = view
    val sizer: ViewSizer = ViewSizer(view)

    final override fun onStart() {
        animatable?.start()
    }

    final override fun onStop() {
        animatable?.stop()
    }

    final override fun onLoadCleared(placeholder: Drawable?) {
        val sizer = this.sizer
        val viewTreeObserver = sizer.view.viewTreeObserver
        // A dead ViewTreeObserver throws on removal, so removal is attempted only while it is
        // alive.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(sizer.preDrawListener)
        }
        sizer.preDrawListener = null
        sizer.callbacks.clear()
        animatable?.stop()
        // Passing null also sets animatable to null, so a later onStart cannot restart the old
        // animation.
        setResource(null)
        setImageDrawable(placeholder)
    }

    final override fun onLoadStarted(placeholder: Drawable?) {
        setResource(null)
        setImageDrawable(placeholder)
    }

    final override fun onLoadFailed(errorDrawable: Drawable?) {
        setResource(null)
        setImageDrawable(errorDrawable)
    }

    final override fun onResourceReady(resource: Any) {
        setResource(resource)
    }

    private fun setImageDrawable(drawable: Drawable?) {
        (view as ImageView).setImageDrawable(drawable)
    }

    fun setResource(resource: Any?) {
        // Kind 0 shows a Bitmap, any other kind a Drawable.
        val target = this as ResourceImageViewTarget
        val view = target.view
        when (target.kind) {
            0 -> (view as ImageView).setImageBitmap(resource as Bitmap?)
            else -> (view as ImageView).setImageDrawable(resource as Drawable?)
        }

        if (resource is Animatable) {
            animatable = resource
            resource.start()
        } else {
            animatable = null
        }
    }

    /**
     * Example: a width of 300 with a height of 0 is not usable yet, so cb waits until the pre-draw
     * pass.
     */
    final override fun getSize(cb: SizeCallback) {
        val sizer = this.sizer
        val currentWidth: Int = sizer.getViewWidth()
        val currentHeight: Int = sizer.getViewHeight()
        // A side counts as known when it is positive or Int.MIN_VALUE.
        if ((currentWidth > 0 || currentWidth == Int.MIN_VALUE) &&
            (currentHeight > 0 || currentHeight == Int.MIN_VALUE)
        ) {
            (cb as LoadRequest).onSizeReady(currentWidth, currentHeight)
        } else {
            val callbacks = sizer.callbacks
            // The contains check means a callback requested twice is stored and notified only
            // once.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb)
            }
            // Each sizer has at most one listener, however many callbacks are waiting.
            if (sizer.preDrawListener == null) {
                val listener = PreDrawListener(sizer)
                sizer.preDrawListener = listener
                sizer.view.viewTreeObserver.addOnPreDrawListener(listener)
            }
        }
    }

    final override fun removeSizeCallback(cb: SizeCallback) {
        sizer.callbacks.remove(cb)
    }

    final override fun getRequest(): Request? {
        // A null tag returns null. A tag of any other type throws instead of being returned as a
        // Request.
        val tag: Any? = view.getTag(R.id.glide_custom_view_target_tag)
        if (tag != null && tag !is Request) {
            throw IllegalArgumentException("You must not call setTag() on a view Glide is targeting")
        }
        return tag as Request?
    }

    final override fun setRequest(request: Request?) {
        view.setTag(R.id.glide_custom_view_target_tag, request)
    }

    final override fun toString(): String {
        return describe()
    }

    fun describe(): String {
        return "Target for: $view"
    }
}
