/*
 * Captures every argument of one LayoutKtr.Text call except the composer, so the same call can be
 * replayed later as a (Composer, Int) function. The composer is supplied at each invocation, and
 * the incoming `changed` value is not used.
 */
package app.ui

import app.auth3.ChangedFlags
import app.flow.SettingsManager
import app.ui.compose.Density
import app.ui.compose.LayoutDirection
import app.ui.compose.Shape
import kotlin.jvm.internal.LayoutKtr
import runtime.Composer
import ui.Modifier

// Restart block: calls LayoutKtr.Text again with the captured arguments and flags.
class ComposeBlockLambda(
    private val target: ThemeDefaults,
    private val measurer: Modifier,
    private val style: TextStyle,
    private val text: Shape,
    private val singleLine: Boolean,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val textStyle: SettingsManager,
    private val overflow: Boolean,
    private val onResult: (Any?) -> Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word always has its lowest bit set before ChangedFlags.update, while
        // defaultFlags is passed through untouched.
        LayoutKtr.Text(
            target, measurer, style, text, singleLine, density,
            layoutDirection, textStyle, overflow, onResult, composer,
            ChangedFlags.update(changedFlags or 1), defaultFlags,
        )
    }
}
