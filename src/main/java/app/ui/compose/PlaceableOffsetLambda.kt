/*
 * Places one placeable at the position the owner's alignmentCallback returns for the space left
 * over; with a 100x80 area and a 60x50 placeable, the callback gets a free size of 40x30 along
 * with the layout direction.
 */
package app.ui.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

class PlaceableOffsetLambda(
    val owner: LayoutOwner,
    val maxWidth: Int,
    val placeable: Placeable,
    val maxHeight: Int,
    val scope: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // The owner's callback positions the placeable within the space it leaves free.
        val position = owner.alignmentCallback(
            IntSize(maxWidth - placeable.width, maxHeight - placeable.height),
            scope.layoutDirection
        )
        with(p1) {
            placeable.place(position)
        }
    }
}
