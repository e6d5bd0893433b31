/*
 * Computes a layout size from the measured content width and height plus fixed offsets and passes
 * it to the measure scope's layout call with the given placement block. PagerSupport adjusts each
 * dimension against the packed constraints held in minConstraint before layout. The mode switch
 * appears twice, in invoke and in place, and every path reaches the same computation.
 */
package app.feature.notebook

import constraints.PagerSupport
import kotlin.jvm.internal.Lambda
import layout.LayoutResult
import lazylayout.LayoutMeasureScope
import lazylayout.LayoutMeasureScopeImpl

/**
 * Layout callback that adds the padding offsets to the content size and
 * constrains the result before laying out. All modes behave the same.
 */
class SizeConstrainedLambda(
    @JvmField val heightMeasureFn: LayoutMeasureScope,
    @JvmField val minConstraint: Long,
    @JvmField val widthOffset: Int,
    @JvmField val heightOffset: Int,
    @JvmField val mode: Int,
) : Lambda<LayoutResult>(3), Function3<Int, Int, Function1<*, *>, LayoutResult> {

    /**
     * The first two parameters are the content width and height, despite their names. Placement is
     * forwarded unchanged to layout.
     */
    override fun invoke(
        widthMeasureFn: Int,
        heightMeasureFn2: Int,
        placement: Function1<*, *>
    ): LayoutResult {
        // Each mode value is routed to place, which switches on mode again.
        return when (mode) {
            0 -> place(widthMeasureFn, heightMeasureFn2, placement)
            1 -> place(widthMeasureFn, heightMeasureFn2, placement)
            else -> place(widthMeasureFn, heightMeasureFn2, placement)
        }
    }

    fun place(
        widthMeasureFn: Int,
        heightMeasureFn2: Int,
        placement: Function1<*, *>
    ): LayoutResult {
        return when (mode) {
            0 -> {
                // Example: content width 100 with widthOffset 16 is passed as 116, and
                // PagerSupport.constrainWidth then fits it to minConstraint.
                val constrainedWidth = PagerSupport.constrainWidth(widthMeasureFn + widthOffset, minConstraint)
                // heightMeasureFn must be a LayoutMeasureScopeImpl at run time or the cast fails.
                // The alignment-line map passed to layout is always empty.
                val constrainedHeight = PagerSupport.constrainHeight(heightMeasureFn2 + heightOffset, minConstraint)
                (heightMeasureFn as LayoutMeasureScopeImpl).layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
            }
            1 -> {
                // Same computation as mode 0: the offset is added before the constraint is
                // applied, never after.
                val resultWidth = PagerSupport.constrainWidth(widthMeasureFn + widthOffset, minConstraint)
                val resultHeight = PagerSupport.constrainHeight(heightMeasureFn2 + heightOffset, minConstraint)
                (heightMeasureFn as LayoutMeasureScopeImpl).layout(resultWidth, resultHeight, emptyMap(), placement)
            }
            else -> {
                // Same sum-then-constrain order as the other modes, so both offsets always take
                // part in the final size.
                val finalWidth = PagerSupport.constrainWidth(widthMeasureFn + widthOffset, minConstraint)
                val finalHeight = PagerSupport.constrainHeight(heightMeasureFn2 + heightOffset, minConstraint)
                (heightMeasureFn as LayoutMeasureScopeImpl).layout(finalWidth, finalHeight, emptyMap(), placement)
            }
        }
    }
}
