/*
 * Computes the width and height to load an image at for a view, and holds the callbacks and
 * pre-draw listener that ImageViewTarget manages. Each side prefers the layout-params size minus
 * padding, then the current view size minus padding. For a laid-out WRAP_CONTENT view it falls
 * back to the longer screen side, and otherwise returns 0, which callers treat as not known yet.
 */
package image.target

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import viewtree.PreDrawListener

/** Works out the size at which an image is loaded into a view. */
class ViewSizer(view: AppCompatImageView) {
  val view: View = view
  /**
   * Size requests that are waiting for a usable size. ImageViewTarget adds each callback at most
   * once and clears the list when a load is cleared.
   */
  val callbacks: ArrayList<SizeCallback> = ArrayList()
  var preDrawListener: PreDrawListener? = null

  fun getViewWidth(): Int {
    val horizontalPadding: Int = view.paddingLeft + view.paddingRight
    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
    // Without layout params the value is 0, so the subtraction in getTargetDimen is not positive
    // and the view size is used instead.
    val layoutParamSize: Int = layoutParams?.width ?: 0
    return getTargetDimen(view.width, layoutParamSize, horizontalPadding)
  }

  fun getViewHeight(): Int {
    val verticalPadding: Int = view.paddingTop + view.paddingBottom
    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
    val layoutParamSize: Int = layoutParams?.height ?: 0
    return getTargetDimen(view.height, layoutParamSize, verticalPadding)
  }

  /**
   * Example: a param of 200 with padding 16 gives 184. MATCH_PARENT (-1) with padding 16 gives
   * -17, so a view width of 300 yields 284.
   */
  fun getTargetDimen(viewSide: Int, paramSide: Int, padding: Int): Int {
    val adjustedParamSize: Int = paramSide - padding
    if (adjustedParamSize > 0) {
      return adjustedParamSize
    }
    val adjustedViewSize: Int = viewSide - padding
    if (adjustedViewSize > 0) {
      return adjustedViewSize
    }
    // A laid-out wrap_content view gets the longer side of the screen.
    if (!view.isLayoutRequested && paramSide == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (Log.isLoggable("ViewTarget", Log.INFO)) {
        Log.i(
                "ViewTarget",
                "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of "
                        + "this device's screen dimensions. If you want to load the original image and are "
                        + "ok with the corresponding memory cost and OOMs (depending on the input size), use "
                        + "override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set "
                        + "layout_width and layout_height to fixed dimension, or use .override() with fixed "
                        + "dimensions."
        )
      }
      return getMaxDisplayLength(view.context)
    }
    // A result of 0 fails the check in getSize, so the request waits for a pre-draw pass.
    return 0
  }

  private fun getMaxDisplayLength(context: Context): Int {
    // Taking the larger of x and y makes the cached value the same in either orientation.
    if (screenSize == null) {
      val windowManager: WindowManager =
              context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display: Display = windowManager.defaultDisplay
      val point = Point()
      display.getSize(point)
      screenSize = max(point.x, point.y)
    }
    return screenSize!!
  }

  companion object {
    /**
     * Kept in the companion, so every ViewSizer reuses the value from the first lookup.
     */
    var screenSize: Int? = null
  }
}
