/*
 * Restart lambda that re-invokes ColoredText with its captured arguments. It ignores the incoming
 * Int and passes the captured changed with its low force bit set, so the call cannot skip.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import profile.ColoredText

/**
 * Restart lambda that calls [ColoredText] again with the captured arguments.
 */
class ColoredTextLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val `value`: Float,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, arg1: Int) {
        ColoredText(
            `value`, updateChangedFlags(changed or 1), changed1,
            color, composer, modifier
        )
    }
}
