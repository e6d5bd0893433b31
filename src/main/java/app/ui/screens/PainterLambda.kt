package app.ui.screens

import app.drawing.DrawCalls
import app.drawing.DrawStyle
import app.graphics.Brush
import app.layout.ItemPlacer
import app.layout.PlaceableItem
import app.node.NodeDrawScope
import app.state2.PackedSize
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Kind 0 places [target] with a layer at [offset] moved by [size]; other kinds draw the content
 * and then a rectangle filled with the [target] brush.
 */
class PainterLambda(
    @JvmField val target: Any?,
    @JvmField val offset: Long,
    @JvmField val size: Long,
    @JvmField val block: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = target as PlaceableItem
                // The position is the component-wise sum of size and offset; for (10, 5) and (2,
                // 3) that is (12, 8).
                val y = PackedSize.y(size) + PackedSize.y(offset)
                ItemPlacer.placeWithLayer(
                    p, (size shr 32).toInt() + (offset shr 32).toInt(), y, 0.0f, block as Function1<*, *>
                )
            }

            else -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first, so the rectangle is painted over it.
                drawScope.drawContent()
                DrawCalls.drawRect(
                    drawScope, target as Brush, offset, size, 0.0f, block as DrawStyle, 104
                )
            }
        }
        return Unit
    }
}
