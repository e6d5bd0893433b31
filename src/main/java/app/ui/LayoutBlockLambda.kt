/*
 * Keeps the arguments of one ComposeScreens.scrollableRow call, apart from the composer, and
 * replays them whenever invoked as a (Composer, Int) function. The invocation supplies the
 * composer, and its `changed` value is ignored.
 */
package app.ui

import app.auth3.ChangedFlags
import app.flow.SettingsManager
import app.screens.ComposeScreens
import app.ui.compose.Density
import app.ui.compose.LayoutDirection
import app.ui.compose.Shape
import runtime.Composer
import ui.Modifier

// Restart block: calls ComposeScreens.scrollableRow again with the captured arguments and flags.
class LayoutBlockLambda(
    private val measurer: Modifier,
    private val style: TextStyle,
    private val layout: Layout,
    private val text: Shape,
    private val singleLine: Boolean,
    private val softWrap: Boolean,
    private val textStyle: SettingsManager,
    private val maxLines: Boolean,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val onResult: (Any?) -> Any?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit forced to 1; the second goes through
        // ChangedFlags.update as captured, and defaultFlags is passed raw.
        ComposeScreens.scrollableRow(
            measurer, style, layout, text, singleLine, softWrap, textStyle, maxLines,
            density, layoutDirection, onResult, composer,
            ChangedFlags.update(changedFlags or 1), ChangedFlags.update(changedFlags1), defaultFlags,
        )
    }
}
