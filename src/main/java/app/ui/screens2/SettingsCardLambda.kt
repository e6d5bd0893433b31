/*
 * Keeps every argument of one ActionButton call so that call can be run again with a new Composer.
 * invoke ignores its own Int and passes the stored arguments back unchanged.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import common.MutatingStateContext
import kotlin.jvm.internal.Lambda

// Restart lambda: recomposes ActionButton with the captured arguments.
class SettingsCardLambda(modifier: Modifier, state: ImageVector, label: String, color: Long, onChange: () -> Unit, changed: Int, default: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    val `$modifier`: Modifier
    val `$state`: ImageVector
    val `$label`: String
    val `$color`: Long
    val `$onChange`: () -> Unit
    val `$changed`: Int
    val `$default`: Int

    init {
        this.`$modifier` = modifier
        this.`$state` = state
        this.`$label` = label
        this.`$color` = color
        this.`$onChange` = onChange
        // The flag words from the first call; $changed is adjusted at each rerun while $default is
        // passed through as stored.
        this.`$changed` = changed
        this.`$default` = default
    }

    override fun invoke(composer: Composer, i: Int) {
        // The lowest bit is set on $changed before the result of
        // MutatingStateContext.updateChangedFlags is passed as the changed flags.
        ActionButton(this.`$modifier`, this.`$state`, this.`$label`, this.`$color`, this.`$onChange`, composer, MutatingStateContext.updateChangedFlags(this.`$changed` or 1), this.`$default`)
    }
}
