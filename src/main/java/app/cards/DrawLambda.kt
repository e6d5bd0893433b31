/*
 * Restart callback that calls StudyCardDeck again with the captured modifier, angles, stroke
 * width, colours and alpha. flags gets its lowest bit set and passes through updateChangedFlags,
 * while extraFlags is passed unchanged and the received change argument is not used.
 */
package app.cards

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class DrawLambda(
    val modifier: Modifier,
    val startAngle: Int,
    val sweepAngle: Int,
    val strokeWidth: Long,
    val color: Long,
    val background: Long,
    val alpha: Float,
    val flags: Int,
    val extraFlags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        StudyCardDeck(
            modifier, startAngle, sweepAngle, strokeWidth, color,
            background, alpha, composer, updateChangedFlags(flags or 1), extraFlags
        )
    }
}
