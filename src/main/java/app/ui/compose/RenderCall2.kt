package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth3.ChangedFlags
import app.ui.scroll.ComposeFunction

/**
 * Recomposition callback that re-invokes one of two composables with the
 * captured modifier; [selector] picks which one.
 */
class RenderCall2(
    val modifier: Modifier,
    val flags: Int,
    val selector: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 1 is always set in the flags before ChangedFlags.update; selector 0 renders through
     * ComposeUtils.box, any other value through ComposeFunction.render.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (selector) {
            0 -> ComposeUtils.box(modifier, p1, ChangedFlags.update(flags or 1))
            else -> ComposeFunction.render(modifier, p1, ChangedFlags.update(flags or 1))
        }
    }
}
