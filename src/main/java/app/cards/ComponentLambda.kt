/*
 * Restart callback for a composable: when invoked with a Composer, it calls BottomBar again with
 * every argument captured at construction. The change argument it receives is not used; the stored
 * flag words are passed instead.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import labels.BottomBar

class ComponentLambda(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val fontSize: Long,
    val secondaryValue: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val onClick: Function1<Any?, Unit>,
    val style: TextStyle,
    val flags: Int,
    val flags1: Int,
    val bits: Int,
    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of flags before both stored flag words pass through
        // updateChangedFlags, while bits goes through unchanged.
        BottomBar(
            text, modifier, color, fontSize, secondaryValue, fontStyle,
            fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap,
            onClick, style, composer, updateChangedFlags(flags or 1), updateChangedFlags(flags1), bits
        )
    }
}
