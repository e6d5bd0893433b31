/*
 * Holds every argument of PageStore.SegmentedSelector and replays them when called as a
 * composable. The incoming changed value is ignored, flags gets its lowest bit set and goes
 * through ChangedFlags.update, and changedFlags is passed as stored.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import graphics.ShapeSpec
import app.auth3.ChangedFlags

class RowContentLambda(
    val modifier: Modifier,
    val items: List<Any?>,
    val state: Any?,
    val onItemClick: (Any?) -> Unit,
    val offset: Long,
    val extent: Long,
    val shape: ShapeSpec,
    val enabled: Boolean,
    val content: (Any?, Composer, Int) -> Unit,
    val flags: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PageStore.SegmentedSelector(
            modifier, items, state, onItemClick, offset, extent, shape, enabled,
            content, composer, ChangedFlags.update(flags or 1), changedFlags,
        )
    }
}
