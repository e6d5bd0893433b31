/*
 * Stores a modifier, a content lambda and two flag values, and on invoke forwards them with the
 * given Composer to one of three container calls chosen by index.
 */
package app.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.ComposeScreens
import app.core.CoreScreens
import kotlin.jvm.internal.Lambda

/** Recompose callback that renders one of three container composables, selected by [index]. */
class RenderLambda(
    private val modifier: Modifier,
    private val content: Function2<Composer?, Int?, Unit>,
    private val changed: Int, private val defaults: Int, private val index: Int
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {

    fun render(composer: Composer?, flags: Int) {
        when (this.index) {
            0 -> {
                // Every branch sets the lowest bit of changed before passing it through
                // updateChangedFlags, so changed = 4 becomes 5. The defaults value is passed on
                // unchanged.
                kotlin.jvm.internal.k_2.f(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
            }
            1 -> {
                CoreScreens.Container(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
            }
            else -> {
                ComposeScreens.Container(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }

    override fun invoke(p1: Composer?, p2: Int?) {
        // p2 must not be null, because the !! throws a NullPointerException in that case.
        render(p1, p2!!)
    }
}
