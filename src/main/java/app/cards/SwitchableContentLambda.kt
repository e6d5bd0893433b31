/*
 * Replays one stored set of text arguments into Checks.PrimaryText when mode is 0 and into
 * Checks.SecondaryText for any other mode. Both targets get the same arguments. The incoming
 * changed value is ignored, and changedFlags is passed with its lowest bit set through
 * ChangedFlags.update.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.auth3.ChangedFlags
import widgets.Checks

class SwitchableContentLambda(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val color: Long,
    val textStyle: TextStyle,
    val fontSize: Long,
    val softWrap: Boolean,
    val lineLimit: Int?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> renderSwitch(composer, changed)
            else -> renderSwitch(composer, changed)
        }
    }

    /**
     * Every call from invoke lands here whatever the mode, so the choice of target is made only in
     * this when.
     */
    fun renderSwitch(composer: Composer, changed: Int) {
        when (mode) {
            0 -> Checks.PrimaryText(
                modifier, text, maxLines, color, textStyle, fontSize, softWrap, lineLimit,
                composer, ChangedFlags.update(changedFlags or 1), defaultFlags,
            )
            else -> Checks.SecondaryText(
                modifier, text, maxLines, color, textStyle, fontSize, softWrap, lineLimit,
                composer, ChangedFlags.update(changedFlags or 1), defaultFlags,
            )
        }
    }
}
