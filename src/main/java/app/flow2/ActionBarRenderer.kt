/*
 * Invokes BottomBar with the stored navigator and enabled flag, using the first argument as the
 * Composer.
 */
package app.flow2

import e2.Composer
import app.mlmodel.BottomBar
import app.auth3.ComposerUtils
import app.badge.TextFieldSelectionManager

class ActionBarRenderer(
    val navigator: TextFieldSelectionManager,
    val enabled: Boolean,
    val flags: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 is set before updateChangedFlags, so flags of 4 go in as 5.
        val changed = ComposerUtils.updateChangedFlags(flags or 1)
        BottomBar(navigator, enabled, composer, changed)
    }
}
