/*
 * Composable content block taking a Modifier that passes title to y1.oa_2.b, with style's font
 * family replaced by the one in config.i. It first folds the Modifier's change state into the
 * changed bits and skips when allowed, then rebuilds the two flag words for the callee from the
 * captured flags.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class ComposableLambda(
    val style: TextStyle,
    val config: y1.qa_2,
    val title: String,
    val color: Long,
    val fontSize: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val onTextLayout: Function1<Any?, Unit>,
    val flags: Int,
    val flags1: Int,
    ) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed are all clear, composer.changed(modifier) sets the
        // modifier's state: 4 when it changed, 2 when not.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
        // The masked bits equal 18 only with bit 1 set, as for state 2, so an unchanged modifier
        // skips the group when the composer allows it.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val mergedStyle = style.copy(fontFamily = config.i.fontFamily)
        // remap the captured change flags onto the parameter slots of the text call
        val shifted = flags shr 3
        val shifted1 = flags1 shr 3
        // The modifier's state moves three bits up into the second slot, so dirty 4 becomes 32
        // inside mask 0x70; the other slots come from the captured flags shifted right by 3.
        y1.oa_2.b(
            title, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, 1,
            0, onTextLayout, mergedStyle, composer,
            (shifted and 0xe000000) or ((flags and 0xe) or ((dirty shl 3) and 0x70) or (shifted and 0x380) or
                (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or (shifted and 0x380000) or
                (shifted and 0x1c00000)) or ((flags1 shl 27) and 0x70000000),
            (shifted1 and 0x380) or ((shifted1 and 0xe) or 0xc00 or (shifted1 and 0x70)) or ((flags1 shl 3) and 0x70000),
            16384
        )
    }
}
