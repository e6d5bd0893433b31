/*
 * Holds the arguments of CardFace.Toggle and replays them when called as a composable, ignoring
 * the incoming changed value and setting the lowest bit of changedFlags before
 * ChangedFlags.update.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import styles.BorderSpec
import app.auth3.ChangedFlags

class ToggleLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val color: Long,
    val borderStroke: BorderSpec?,
    val content: (Any?, Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CardFace.Toggle(
            enabled, onClick, modifier, color, borderStroke, content,
            composer, ChangedFlags.update(changedFlags or 1), defaultFlags,
        )
    }
}
