/*
 * Bundles several unrelated callbacks into one function object whose untyped fields are cast
 * according to selector. Selector 0 places the children of a multi-child box using the IntRef size
 * its measure policy computed. Selector 1 draws an animated checkbox from color and progress
 * states. Selector 2 turns a drag delta into a value in a float range. Any other selector launches
 * a HighlightParser coroutine on a trimmed label. The six fields hold different objects in each
 * case, so whoever builds an instance must pass them in the order that case reads them.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import app.animation.CheckDrawingCache
import app.animation.CheckboxDimens
import app.cards.HighlightParser
import app.effects.ScopeEffectResult
import app.text.TextLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max

@Suppress("UNCHECKED_CAST")
class IndicatorDrawer(
    val state: Any?,
    val items: Any?,
    val scope: Any?,
    val measurer: Any?,
    val sizeState: Any?,
    val animationState: Any?,
    val selector: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor picks the label case with selector 3; its scope and items parameters are
     * swapped back when forwarded, so the fields line up with what that case reads.
     */
    constructor(
        state: String,
        scope: CoroutineScope,
        items: List<*>,
        measurer: MutableState<*>,
        sizeState: List<*>,
        animationState: TextLayoutInfo
    ) : this(state, items, scope, measurer, sizeState, animationState, 3)

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // Places every measured child of a multi-child box.
                val placementScope = p1 as Placeable.PlacementScope
                // BoxMeasurePolicy's two measuring passes fill every slot, and the non-null cast
                // below relies on that.
                val placeables = state as Array<Placeable?>
                val measurables = items as List<Measurable>
                val measureScope = scope as MeasureScope
                val boxWidth = measurer as Ref.IntRef
                val boxHeight = sizeState as Ref.IntRef
                val policy = animationState as BoxMeasurePolicy
                placeables.forEachIndexed { index, m0 ->
                    ComposeUtils.placeWithLayout(
                        placementScope,
                        m0 as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                }
                Unit
            }
            1 -> {
                val drawScope = p1 as DrawScope
                // The stroke width is floored to a whole pixel count, and every inset below is
                // derived from it.
                val strokeWidthPx = floor(with(drawScope) { CheckboxDimens.strokeWidth.toPx() })
                val boxColor = (items as State<Color>).value
                val borderColor = (scope as State<Color>).value
                val radius = with(drawScope) { CheckboxDimens.radius.toPx() }
                val halfStrokeWidthPx = strokeWidthPx / 2.0f
                val stroke = Stroke(width = strokeWidthPx)
                val checkboxSize = drawScope.size.width
                // When the fill and border colors match, one filled rounded square covers the box
                // and no border is drawn.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Fill
                    )
                } else {
                    // The fill is inset by one stroke width on each side; for a 20 px box and a 2
                    // px stroke it starts at (2, 2) and is 16 px wide.
                    val innerSize = checkboxSize - 2 * strokeWidthPx
                    val innerRadius = max(0.0f, radius - strokeWidthPx)
                    drawScope.drawRoundRect(
                        boxColor,
                        topLeft = Offset(strokeWidthPx, strokeWidthPx),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill
                    )
                    // A stroke is centered on its path, so placing it half a stroke inside keeps
                    // its outer edge on the box edge; for the same box it starts at (1, 1) and is
                    // 18 px wide.
                    val borderSize = checkboxSize - strokeWidthPx
                    val borderRadius = radius - halfStrokeWidthPx
                    drawScope.drawRoundRect(
                        borderColor,
                        topLeft = Offset(halfStrokeWidthPx, halfStrokeWidthPx),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = stroke
                    )
                }
                val checkColor = (measurer as State<Color>).value
                val checkFraction = (sizeState as State<Float>).value
                val centerGravitation = (animationState as State<Float>).value
                val drawingCache = state as CheckDrawingCache
                val checkStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)
                val width = drawScope.size.width
                // Points are fractions of the width, which also serves as the height, so the box
                // is taken to be square. At centerGravitation 0 the mark runs through (0.2, 0.5),
                // (0.4, 0.7) and (0.8, 0.3); at 1 all three points sit at height 0.5 and form a
                // horizontal line.
                val crossX = lerp(0.4f, 0.5f, centerGravitation)
                val crossY = lerp(0.7f, 0.5f, centerGravitation)
                val leftY = lerp(0.5f, 0.5f, centerGravitation)
                val rightY = lerp(0.3f, 0.5f, centerGravitation)
                drawingCache.checkPath.reset()
                drawingCache.checkPath.moveTo(0.2f * width, leftY * width)
                drawingCache.checkPath.lineTo(crossX * width, crossY * width)
                drawingCache.checkPath.lineTo(0.8f * width, width * rightY)
                drawingCache.pathMeasure.setPath(drawingCache.checkPath, false)
                drawingCache.pathToDraw.reset()
                // Only the leading part of the check mark is drawn, proportional to the fraction.
                drawingCache.pathMeasure.getSegment(
                    0.0f,
                    drawingCache.pathMeasure.length * checkFraction,
                    drawingCache.pathToDraw
                )
                drawScope.drawPath(drawingCache.pathToDraw, checkColor, style = checkStroke)
                Unit
            }
            2 -> {
                val delta = (p1 as Number).toFloat()
                val rawOffset = state as MutableFloatState
                // Any offset in pressOffset is folded into the drag total once and then cleared,
                // so the next delta does not apply it again.
                val offset = rawOffset.floatValue + delta
                val pressOffset = items as MutableFloatState
                rawOffset.floatValue = pressOffset.floatValue + offset
                pressOffset.floatValue = 0.0f
                val minPx = scope as Ref.FloatRef
                val maxPx = measurer as Ref.FloatRef
                // rawOffset keeps the uncoerced total; only the reported value is clamped to the
                // pixel bounds.
                val coerced = rawOffset.floatValue.coerceIn(minPx.element, maxPx.element)
                val onValueChange = (sizeState as State<Function1<Float, Unit>>).value
                val range = animationState as ClosedFloatingPointRange<Float>
                val min = minPx.element
                val max = maxPx.element
                val span = max - min
                // Maps pixels onto the value range: with bounds of 0 and 200 px, an offset of 150
                // px and a range of 0 to 10, it reports 7.5. Equal bounds give a fraction of 0 and
                // so report range.start.
                val fraction = (if (span == 0.0f) 0.0f else (coerced - min) / span).coerceIn(0.0f, 1.0f)
                onValueChange.invoke(lerp(range.start, range.endInclusive, fraction))
                Unit
            }
            else -> {
                val label = state as String
                // The label is trimmed for both values passed on, and the lowercase copy uses
                // Locale.ROOT so the result does not depend on the device locale.
                val lowerCase = label.trim().lowercase(Locale.ROOT)
                val scope = this.scope as CoroutineScope

                scope.launch(
                    block = HighlightParser(
                        lowerCase, items as List<*>, label.trim(),
                        measurer as MutableState<*>,
                        sizeState as List<*>, animationState as TextLayoutInfo,
                        null
                    )
                )
                ScopeEffectResult(scope, 2)
            }
        }
    }
}
