package app.ui.callbacks2

import com.belmevex.faztaa.app.MainActivity
import kotlin.jvm.internal.Lambda

// kind 0 supplies the activity's layout, the other kind asks it to lay out again.
class LayoutRequester(
    val activity: MainActivity,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The result is either the layout value itself or Unit, so callers must not assume one type
     * across kinds.
     */
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                return activity.contentLayout.value
            }
            else -> {
                // The value is read fresh on each call, so a layout swapped into contentLayout
                // later is the one asked to lay out again.
                activity.contentLayout.value.requestLayout()
                return Unit
            }
        }
    }
}
