/*
 * Stores every argument of Checks.LabeledText and replays them when called as a composable,
 * ignoring the incoming changed value.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import fonts.FontSpec
import app.auth3.ChangedFlags
import textstyle.AlignmentSpec
import widgets.Checks

class FieldContentLambda(
    val modifier: Modifier,
    val label: String,
    val items: List<Any?>,
    val textStyle: TextStyle?,
    val maxLines: Int?,
    val limit: Int,
    val singleLine: Boolean,
    val colors: AlignmentSpec?,
    val letterSpacing: Long,
    val fontStyle: FontSpec?,
    val backgroundColor: Long,
    val onValueChange: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets its lowest bit set before ChangedFlags.update; changedFlags2
        // goes through update unchanged, and defaultFlags is passed as stored.
        Checks.LabeledText(
            modifier, label, items, textStyle, maxLines, limit, singleLine,
            colors, letterSpacing, fontStyle, backgroundColor, onValueChange,
            composer, ChangedFlags.update(changedFlags or 1), ChangedFlags.update(changedFlags2), defaultFlags,
        )
    }
}
