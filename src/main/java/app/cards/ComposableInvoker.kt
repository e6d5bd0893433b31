/*
 * Captures every argument of a ComposeHelper.renderLabel call so that the call can be repeated
 * later by invoking this object with a composer. The incoming changed argument is ignored, and the
 * flags passed on come only from the captured values.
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

internal class ComposableInvoker(
    private val label: String,
    private val callback: LabelConfig,
    private val modifier: Modifier,
    private val size: Long,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: Long,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val style: TextStyle,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Any?, Int, Unit> {

    /**
     * The composer argument must be a Composer, or the cast throws ClassCastException. Setting bit
     * 0 of the first flag word marks the call as forced, so renderLabel runs its body instead of
     * skipping on unchanged arguments. The second word only goes through updateChangedFlags, and
     * defaultFlags is passed as captured.
     */
    override fun invoke(composer: Any?, changed: Int) {
        ComposeHelper.renderLabel(
            label,
            callback,
            modifier,
            size,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            style,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
