/*
 * Measures and places the children of a box layout, stacking them and aligning each by one shared
 * alignment. Children whose parent data is a Difficulty with matchParentSize set are measured
 * after the rest, at the size the other children produce, and do not add to that size. A single
 * child takes a short path placed by SingleChildPlacement. With several children, the box size is
 * kept in IntRefs that an IndicatorDrawer built with selector 0 reads when it places them. Two
 * policies are equal when their alignment and min-constraint flag match.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.placement.SingleChildPlacement
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    /**
     * The box is at least the incoming min size and grows to fit the largest regular child; min
     * 100x50 with children of 40x20 and 150x30 gives a box of 150x50.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // With no children the box takes the smallest size the constraints allow and places
        // nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
        }
        // Unless min constraints are propagated, children may be smaller than the box's own
        // minimum, so their mins are dropped while the max bounds are kept.
        val measurableConstraints =
            if (propagateMinConstraints) {
                constraints
            } else {
                constraints.copy(minWidth = 0, minHeight = 0)
            }

        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? Difficulty
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            if (boxChildData == null || !boxChildData.matchParentSize) {
                placeable = measurable.measure(
                    measurableConstraints
                )
                boxWidth = maxOf(
                    constraints.minWidth,
                    placeable.width
                )
                boxHeight = maxOf(
                    constraints.minHeight,
                    placeable.height
                )
            } else {
                // A lone matchParentSize child has no siblings to size against, so the box takes
                // the min constraints and the child is measured at exactly that fixed size.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(constraints.minWidth, constraints.minHeight)
                )
            }
            return layout(
                boxWidth,
                boxHeight,
                emptyMap(),
                SingleChildPlacement(placeable, measurable, this, boxWidth, boxHeight, this@BoxMeasurePolicy)
            )
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var hasMatchParentSizeConstraint = false
        // These are held in refs so the placement lambda built below reads the final size after
        // both measuring passes.
        val boxWidth = Ref.IntRef()
        boxWidth.element = constraints.minWidth
        val boxHeight = Ref.IntRef()
        boxHeight.element = constraints.minHeight

        measurables.forEachIndexed { index, measurable ->
            val boxChildData = measurable.parentData as? Difficulty
            if (boxChildData == null || !boxChildData.matchParentSize) {
                val placeable = measurable.measure(
                    measurableConstraints
                )
                placeables[index] = placeable
                boxWidth.element = maxOf(boxWidth.element, placeable.width)
                boxHeight.element = maxOf(
                    boxHeight.element,
                    placeable.height
                )
            } else {
                // Its slot in placeables stays null until the second pass fills it, so after both
                // passes every index holds a placeable.
                hasMatchParentSizeConstraint = true
            }
        }
        // Children that match the parent size are measured last, against the size of the others.
        if (hasMatchParentSizeConstraint) {
            val width = boxWidth.element
            val height = boxHeight.element
            // The child is bounded to exactly the box size; when a dimension is Int.MAX_VALUE its
            // min drops to 0 while its max stays unbounded.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (width != Int.MAX_VALUE) width else 0,
                maxWidth = width,
                minHeight = if (height != Int.MAX_VALUE) height else 0,
                maxHeight = height
            )
            measurables.forEachIndexed { index: Int, measurable: Measurable ->
                val boxChildData = measurable.parentData as? Difficulty
                if (boxChildData != null && boxChildData.matchParentSize) {
                    placeables[index] = measurable.measure(
                        matchParentSizeConstraints
                    )
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        return layout(
            boxWidth.element,
            boxHeight.element,
            emptyMap(),
            IndicatorDrawer(
                placeables,
                measurables,
                this,
                boxWidth,
                boxHeight,
                this@BoxMeasurePolicy,
                0
            ) as Placeable.PlacementScope.() -> Unit
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        return propagateMinConstraints == other.propagateMinConstraints
    }

    override fun hashCode(): Int {
        // Mixes the alignment hash with the values Boolean.hashCode gives for true and false, so
        // equal policies hash alike.
        return alignment.hashCode() * 31 + (if (propagateMinConstraints) 1231 else 1237)
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"
    }
}
