/*
 * Collects unrelated helpers around a Compose showcase overlay. The showcase path runs
 * ShowcaseHost, then ShowcaseSteps, then ShowcaseTargetContent, then ShowcaseBoundsTracker. The
 * host shares one ShowcaseState with an ApplicationGraph, the steps look up the target at
 * state.currentIndex, and a tap inside that target's bounds raises the index so the next target is
 * composed. findInHashTable works on bucket arrays from newPowerOfTwoArray, which are read and
 * written only through getArrayValue and setArrayValue so that byte and short buckets hold
 * unsigned numbers. findWordBreak calls minimumIndexCounts to compare six rounded cost totals, and
 * the rest are index checks sharing badPositionMessage, rounding division, a dependency cycle
 * check, and color, theme, typeface and Conscrypt lookups.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.auth3.Strings
import app.auth3.ThemeAttrs
import app.compat.ResourceColor
import app.components.ComponentDescriptor
import app.components.ComponentKey
import app.components.CycleException
import app.components.Node
import app.multi.clamp
import app.overlay.OverlayArgs
import app.overlay.OverlayContentScope
import app.overlay.OverlayScope
import app.overlay.OverlayScopeImpl
import app.showcase.ApplicationGraph
import app.showcase.ShowcaseState
import app.showcase.ShowcaseTarget
import com.google.android.gms.internal.firebase_auth_api.z5_2
import app.animation.b0_2
import java.math.RoundingMode
import java.util.Arrays
import java.util.logging.Level
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.delay
import v4.ColorMath

object ShowcaseUtils {

    /**
     * Picks the narrowest primitive array for a power-of-two size: 64 gives ByteArray(64), 1024
     * gives ShortArray(1024), 131072 gives IntArray(131072). The result is typed Any, so callers
     * pass it back to getArrayValue and setArrayValue, which dispatch on the concrete type.
     */
    fun newPowerOfTwoArray(maxSize: Int): Any {
        // highestOneBit equals the value only for powers of two, so 96 (highest bit 64) is
        // rejected, as are 1 and anything above 2^30.
        require(!(maxSize < 2 || maxSize > (1 shl 30) || Integer.highestOneBit(maxSize) != maxSize)) {
            "must be power of 2 between 2^1 and 2^30: $maxSize"
        }
        return when {
            maxSize <= 256 -> ByteArray(maxSize)
            maxSize <= 65536 -> ShortArray(maxSize)
            else -> IntArray(maxSize)
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. When the range is bad, the message names the first
     * failing bound, checked in this order: start outside 0..size, then end outside 0..size,
     * otherwise end below start. For example, start 5, end 3, size 10 reports the third case. A
     * negative size with a non-negative start makes badPositionMessage throw
     * IllegalArgumentException instead.
     */
    fun checkFromToIndex(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    badPositionMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    badPositionMessage(end, size, "end index")
                } else {
                    Strings.format(
                        "end index (%s) must not be less than start index (%s)", end, start
                    )
                }
            )
        }
    }

    /**
     * Writes only the low 8 or 16 bits into byte and short arrays, so 200 is stored as byte -56
     * and read back as 200 by getArrayValue, while 300 in a ByteArray is truncated to 44. Any
     * array that is neither ByteArray nor ShortArray is cast to IntArray and throws
     * ClassCastException if it is something else.
     */
    fun setArrayValue(i: Int, array: Any, value: Int) {
        when (array) {
            is ByteArray -> {
                (array)[i] = (value and 0xFF).toByte()
            }

            is ShortArray -> {
                (array)[i] = (value and 0xFFFF).toShort()
            }

            else -> {
                (array as IntArray)[i] = value
            }
        }
    }

    /**
     * Checks the negative index first, so index -1 with size -5 still gets the "must not be
     * negative" text. A non-negative index with a negative size throws IllegalArgumentException
     * here rather than returning a message.
     */
    fun badPositionMessage(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            Strings.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            Strings.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    @Composable
    fun OverlayScope.ShowcaseOverlay(
        modifier: Modifier = Modifier, content: @Composable OverlayContentScope.() -> Unit
    ) {
        // Each dp constant is converted with the current density and truncated by toInt; at
        // density 2.75, 12dp becomes 33px and 52dp becomes 143px.
        val topPadding = LocalDensity.current.run { 12.dp.toPx() }.toInt()
        val startPadding = LocalDensity.current.run { 52.dp.toPx() }.toInt()
        val heightPadding = LocalDensity.current.run { 36.dp.toPx() }.toInt()
        val viewPortWidth = LocalDensity.current.run { 12.dp.toPx() }.toInt()
        val viewPortHeight = LocalDensity.current.run { 8.dp.toPx() }.toInt()
        // The receiver must be an OverlayScopeImpl, because its theme and contentScope are read
        // below; any other OverlayScope implementation throws ClassCastException.
        val overlay = this as OverlayScopeImpl
        val modifier1 = d_2.g(modifier)
            .padding(horizontal = 8.dp)
            .background(color = overlay.overlayTheme.colorsState.value!!)
        // The arguments are passed in a different order from the declarations above (top, viewport
        // height, start, height, viewport width), so any change here must still match the
        // OverlayArgs constructor order.
        val layoutMeasure = OverlayArgs(
            topPadding,
            viewPortHeight,
            startPadding,
            heightPadding,
            viewPortWidth
        )
        // OverlayArgs acts as the measure policy, so it alone decides how the content children are
        // placed using those pixel values.
        Layout(content = {
            content(overlay.contentScope)
        }, modifier = modifier1, measurePolicy = layoutMeasure)
    }

    @Composable
    fun ShowcaseSteps(state: ShowcaseState, onShowCaseCompleted: () -> Unit) {
        // Looks up the entry for the current index; when the lookup yields null, nothing is
        // composed and the showcase shows no overlay.
        val currentTarget = state.targets[state.currentIndex.value]
        currentTarget?.let {
            // The completion lambda raises the index before calling onShowCaseCompleted, so the
            // callback already sees the next index, and the next recomposition shows that target.
            ShowcaseTargetContent(
                target = it, onShowcaseCompleted = {
                    state.currentIndex.value++
                    onShowCaseCompleted()
                }
            )
        }
    }

    @Composable
    fun ShowcaseHost(
        isShowCase: Boolean,
        modifier: Modifier = Modifier,
        state: ShowcaseState = rememberShowcaseState(),
        onShowCaseCompleted: () -> Unit,
        content: @Composable ApplicationGraph.() -> Unit
    ) {
        // The graph is keyed on the state instance, so passing a different ShowcaseState builds a
        // new ApplicationGraph, while recompositions with the same state reuse it.
        val graph = remember(state) { ApplicationGraph(state) }
        Box(modifier = modifier, content = {
            content(graph)
            if (isShowCase) {
                // Composed after the app content inside the Box, so the showcase layer draws on
                // top of it. With isShowCase false, only the content and graph remain.
                ShowcaseSteps(state, onShowCaseCompleted)
            }
        })
    }

    @Composable
    fun ShowcaseBoundsTracker(
        currentTarget: ShowcaseTarget,
        boundsInParent: Rect,
        minimumDistance: Float,
        updateContentCoordinates: (LayoutCoordinates) -> Unit
    ) {
        // Holds a pixel offset and starts at 0, so the tooltip sits at the top until its first
        // placement has been reported.
        val topPadding = remember { mutableStateOf(0F) }
        val modifier = Modifier.offset(
            y = LocalDensity.current.run { topPadding.value.toDp() }
        )
        // Rebuilt only when one of its keys changes. Each placement forwards the tooltip's
        // coordinates and then moves the tooltip below the target: a target bottom of 300px with
        // minimumDistance 90 gives an offset of 390px, which the modifier above converts back to
        // dp.
        val onPositioned: (LayoutCoordinates) -> Unit = remember(
            updateContentCoordinates,
            boundsInParent,
            minimumDistance,
            topPadding
        ) {
            { tooltipCoordinates ->
                updateContentCoordinates(tooltipCoordinates)
                val spaceBelow = boundsInParent.bottom + minimumDistance
                topPadding.value = spaceBelow
            }
        }
        // Padding is applied after the positioning callback, so the reported coordinates include
        // the 16dp padding.
        Box(
            modifier = a_2.l(modifier, onPositioned).padding(all = 16.dp),
            content = {
                currentTarget.content(this)
            })
    }

    /**
     * Draws one showcase step on a full-size canvas: a dark circle, two pulsing white rings around
     * the target, and a cleared hole over the target. The tooltip is placed through
     * ShowcaseBoundsTracker, and its reported bounds feed back into the dark circle's center and
     * size.
     */
    @Composable
    fun ShowcaseTargetContent(
        target: ShowcaseTarget, onShowcaseCompleted: () -> Unit
    ) {
        val configuration = LocalConfiguration.current
        // screenHeightDp and the y position are both in dp, so the collision test below compares
        // like units.
        val screenHeightDp = configuration.screenHeightDp
        val estimatedTooltipHeight = 88.dp
        val layoutCoordinates = target.layoutCoordinates
        val boundsInParent = a_2.c(layoutCoordinates)
        val currentYCoordinate =
            LocalDensity.current.run { a_2.n(layoutCoordinates).y.toDp() }
        // The tooltip collides when the target sits too close to the top or bottom edge
        val isCollision = !(estimatedTooltipHeight <= currentYCoordinate &&
                currentYCoordinate <= screenHeightDp.dp - estimatedTooltipHeight)
        // Uses the larger side of the target in pixels; a 120x80 px target gives 120, which sets
        // the ring size and, through the next formula, the hole size.
        val highlightRadius =
            max(abs(layoutCoordinates.size.width), abs(layoutCoordinates.size.height))

        val animationDuration = 2000

        // Half the highlight size plus 40px; for the 120px example this is 100px, used both as the
        // hole radius and as the gap between the target's bottom and the tooltip.
        val minimumTooltipDistance = (highlightRadius / 2f) + 40f
        val scaleAnimation = infiniteRepeatable(
            animation = tween<Float>(
                durationMillis = animationDuration,
                easing = b0_2.c
            ), repeatMode = RepeatMode.Restart
        )
        // Center of the dark circle. It starts at (0,0) and is set only once the tooltip reports
        // its bounds.
        val waveAnimationState = remember {
            mutableStateOf(Offset(0f, 0f))
        }
        // Base radius of the dark circle. It stays 0 until the tooltip is placed, so nothing dark
        // is drawn before then.
        val scaleFadeInState = remember {
            mutableStateOf(0f)
        }

        // Keyed on target, so each new target snaps the scale back to 0.4 and animates it to 1,
        // growing the dark circle to its full size.
        val scale = remember { Animatable(0.4f) }
        val wavesAnimations = listOf(
            remember { Animatable(0f) },
            remember { Animatable(0f) }
        )
        LaunchedEffect(target) {
            scale.snapTo(0.4f)
            scale.animateTo(targetValue = 1f)
        }
        // These effects are keyed on the animatables rather than on the target, so the rings keep
        // pulsing without restarting when the step changes. Ring 1 starts 1000ms after ring 0,
        // half of the 2000ms cycle, so the two rings stay half a period apart.
        wavesAnimations.forEachIndexed { index, animatable ->
            LaunchedEffect(animatable) {
                // Stagger the waves so they do not pulse together
                delay(1000L * index)
                animatable.animateTo(targetValue = 1f, animationSpec = scaleAnimation)
            }
        }
        // Reading .value here during composition makes every animation frame recompose this
        // function, so the draw lambda always sees fresh ring values.
        val waveAnimations = wavesAnimations.map { animatable -> animatable.value }
        Box(content = {
            Canvas(
                modifier = Modifier.fillMaxSize()
                    .pointerInput(target) {
                        // Only taps inside the target's bounds complete the step; taps elsewhere
                        // on the canvas have no effect.
                        detectTapGestures { tapOffset ->
                            if (boundsInParent.contains(tapOffset)) {
                                onShowcaseCompleted()
                            }
                        }
                    }
                    .graphicsLayer(alpha = 0.99f),
                onDraw = {
                    drawCircle(
                        color = ComposeColor.Black,
                        radius = scaleFadeInState.value * scale.value,
                        center = waveAnimationState.value,
                        alpha = 0.9f
                    )
                    waveAnimations.forEach { fl ->
                        drawCircle(
                            color = ComposeColor.White,
                            radius = highlightRadius * fl,
                            center = boundsInParent.center,
                            alpha = 1 - fl
                        )
                    }
                    // Cut the highlighted target out of the overlay
                    drawCircle(
                        color = ComposeColor.White,
                        radius = minimumTooltipDistance,
                        center = boundsInParent.center,
                        blendMode = BlendMode.Clear
                    )
                })
            val updateContentCoordinates: (LayoutCoordinates) -> Unit = remember(
                boundsInParent,
                minimumTooltipDistance,
                waveAnimationState,
                isCollision,
                scaleFadeInState
            ) {
                { contentCoordinates ->
                    val contentBounds = a_2.c(contentCoordinates)
                    // When the target sits near an edge, the dark circle is centered on the
                    // tooltip instead of the target.
                    waveAnimationState.value =
                        if (isCollision) contentBounds.center else boundsInParent.center
                    // Half the larger tooltip side plus the hole radius. A 300x100 px tooltip with
                    // a distance of 100 gives 250, so the dark circle grows from 100 to 250 as
                    // scale runs from 0.4 to 1.
                    scaleFadeInState.value =
                        max(contentBounds.width, contentBounds.height) / 2f + minimumTooltipDistance
                }
            }
            ShowcaseBoundsTracker(
                currentTarget = target,
                boundsInParent = boundsInParent,
                minimumDistance = minimumTooltipDistance,
                updateContentCoordinates = updateContentCoordinates
            )
        })
    }

    /**
     * Checks that the required dependencies between components form no cycle, using Kahn's
     * algorithm, and returns nothing when they are acyclic. A set contribution (scope != 0) may
     * share a key with other providers, but a second provider of a non-set key fails the require.
     * Edges run from a node, through its dependents set, to the providers it needs; each provider
     * records the consumer in incoming.
     */
    fun sortDependencies(
        componentInterfaces: ArrayList<ComponentDescriptor>
    ) {
        val numClasses = componentInterfaces.size
        val nodesByInterface: MutableMap<ComponentKey, MutableSet<Node>> =
            java.util.HashMap(numClasses)
        for (clazz in componentInterfaces) {
            val wrapperNode = Node(clazz)
            for (provided in clazz.providedInterfaces) {
                // A component with non-zero scope contributes to a set key, so all of its provided
                // interfaces are keyed as set entries.
                val isSet = clazz.scope != 0
                val key = ComponentKey(provided, isSet)
                if (!nodesByInterface.containsKey(key)) {
                    nodesByInterface[key] = HashSet()
                }
                val nodes = nodesByInterface[key]!!
                // Throws IllegalArgumentException only for a non-set key that already has a
                // provider, so duplicate set contributions are allowed.
                require(!(nodes.isNotEmpty() && !isSet)) {
                    String.format(
                        "Multiple components provide %s.", provided
                    )
                }
                nodes.add(wrapperNode)
            }
        }
        run {
            for (nodes in nodesByInterface.values) {
                for (node in nodes) {
                    for (dependency in node.descriptor.dependencies) {
                        // Optional dependencies add no edge, so they can never take part in a
                        // cycle.
                        if (dependency.optional != 0) {
                            continue
                        }
                        val isSet = dependency.kind == 2
                        val key = ComponentKey(dependency.key, isSet)
                        // A dependency that no component provides is skipped rather than reported.
                        val dependencyNodes: MutableSet<Node> = nodesByInterface[key] ?: continue
                        for (dependencyNode in dependencyNodes) {
                            node.dependents.add(dependencyNode)
                            dependencyNode.incoming.add(node)
                        }
                    }
                }
            }
        }
        // A component that provides several interfaces has one Node in several buckets; this set
        // counts it once.
        val nodes: MutableSet<Node> = HashSet()
        for (otherNodes in nodesByInterface.values) {
            nodes.addAll(otherNodes)
        }
        val completed: MutableSet<Node> = HashSet()
        for (node in nodes) {
            // Starts from the nodes that no other node depends on.
            if (node.incoming.isEmpty()) {
                completed.add(node)
            }
        }
        var visited = 0
        while (!completed.isEmpty()) {
            visited++
            val node = completed.iterator().next()
            completed.remove(node)
            // Removing the finished node from each provider's incoming set frees that provider
            // once all of its consumers are done. For example, if A needs B, A starts alone;
            // processing A empties B.incoming, B is added, and visited reaches 2.
            for (dependent in node.dependents) {
                dependent.incoming.remove(node)
                if (dependent.incoming.isEmpty()) {
                    completed.add(dependent)
                }
            }
        }
        // Every node was reached, so no cycle exists. The incoming sets have been emptied along
        // the way, so the Node objects are not reusable.
        if (visited == componentInterfaces.size) {
            return
        }
        val cycle = ArrayList<ComponentDescriptor>()
        for (node in nodes) {
            // Nodes that still have both a remaining consumer and a provider are the ones reported
            // in the CycleException.
            if (!node.incoming.isEmpty() && !node.dependents.isEmpty())
                cycle.add(node.descriptor)
        }
        throw CycleException(cycle)
    }

    /**
     * Integer division with java.math.RoundingMode semantics. Truncated division is adjusted by
     * one step toward the sign of the exact quotient. Here UNNECESSARY behaves like DOWN and
     * returns the truncated quotient, unlike divideRoundedStrict.
     */
    fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
        if (q == 0) {
            throw ArithmeticException("/ by zero")
        }
        val div = p / q
        val rem = p - q * div
        if (rem == 0) {
            return div
        }
        // Kotlin infix functions group left to right, so this is 1 or ((p xor q) shr 31). It is 1
        // when p and q share a sign and -1 when they differ, which is the sign of the exact
        // quotient.
        val signum = (1 or (p xor q shr 31))
        val increment: Boolean = when (mode) {
            RoundingMode.UNNECESSARY, RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            // For -7/2, div is -3 and signum is -1. CEILING keeps -3, and FLOOR below steps to -4.
            RoundingMode.CEILING -> signum > 0
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                val absRem = abs(rem)
                // Equals 2*|rem| - |q|: positive when the remainder is more than half the divisor,
                // zero at an exact half.
                val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                when (cmpRemToHalfDivisor) {
                    // At an exact half, HALF_UP rounds away from zero, and HALF_EVEN does so only
                    // for an odd quotient. So 7/2 gives 4 under both, while 5/2 gives 2 under
                    // HALF_EVEN.
                    0 -> mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    else -> cmpRemToHalfDivisor > 0 // closer to the higher value
                }
            }
            else -> throw AssertionError()
        }
        return if (increment) {
            div + signum
        } else {
            div
        }
    }

    /**
     * Reads the first six distances, stores their ceilings, and marks in out every index that ties
     * at the smallest ceiling; the arrays must hold at least six entries. For [1.2, 2, 1.9, 3, 2,
     * 2], the ceilings are [2, 2, 2, 3, 2, 2], the result is 2, and out is [1, 1, 1, 0, 1, 1].
     */
    fun minimumIndexCounts(
        distance: FloatArray, ceilingDistance: IntArray, out: ByteArray
    ): Int {
        Arrays.fill(out, 0.toByte())
        var minCeiling = Integer.MAX_VALUE
        for (i in 0 until 6) {
            val ceiling = ceil(distance[i]).toInt().also { ceilingDistance[i] = it }
            if (minCeiling > ceiling) {
                // A new lower minimum clears the marks of earlier, higher entries, so only the
                // indices tied at the final minimum stay marked.
                Arrays.fill(out, 0.toByte())
                minCeiling = ceiling
            }
            if (minCeiling == ceiling) {
                out[i]++
            }
        }
        return minCeiling
    }

    /**
     * Resolves a theme attribute. A resource reference is looked up through ResourceColor, raw
     * data is returned as is, and an attribute that fails to resolve yields defaultValue.
     */
    fun getThemeAttrInt(ctx: Context, attributeResId: Int, defaultValue: Int): Int {
        val typedValue = ThemeAttrs.resolve(ctx, attributeResId)
        val result: Int? = typedValue?.run { if (resourceId != 0) ResourceColor.getColor(ctx, resourceId) else data }
        return result ?: defaultValue
    }

    /**
     * Same lookup as getThemeAttrInt, but with no fallback: the !! throws when the attribute does
     * not resolve for this view.
     */
    fun View.getViewAttr(resId: Int): Int {
        val typedValue = ThemeAttrs.resolveForView(resId, context, javaClass.canonicalName)
        return if (typedValue!!.resourceId != 0) ResourceColor.getColor(
            context,
            typedValue.resourceId
        ) else typedValue.data
    }

    /**
     * Pads the hex code to four digits. A Char never exceeds 0xFFFF, so pad is never negative, and
     * 'é' gives "Illegal character: é (0x00e9)".
     */
    fun throwIllegalCharacter(c: Char): Nothing {
        val hexChar = Integer.toHexString(c.code)
        val pad = 4 - hexChar.length
        throw IllegalArgumentException(
            "Illegal character: " +
                    c.toString() + " (0x" +
                    "0000".substring(0, pad) + hexChar + ")"
        )
    }

    /**
     * Converts the RGB channels to CIE XYZ and returns true only when the luminance Y is above
     * 0.5. White gives Y of 1.0 and returns true; mid gray 128 gives about 0.216 and returns
     * false. Only the exact value Color.TRANSPARENT is skipped; alpha is otherwise ignored.
     */
    fun isColorDark(backgroundColor: Int): Boolean {
        if (backgroundColor != Color.TRANSPARENT) {
            // Reuses a per-thread buffer from ColorMath, so X and Z are written into that shared
            // array even though only Y is read.
            val xyzHolder: ThreadLocal<DoubleArray> = ColorMath.xyzHolder
            var xyz = xyzHolder.get()
            if (xyz == null) {
                xyz = DoubleArray(3)
                xyzHolder.set(xyz)
            }
            val red = Color.red(backgroundColor)
            val green = Color.green(backgroundColor)
            val blue = Color.blue(backgroundColor)
            // The buffer may have been stored by other code with another length, so its size is
            // checked before writing.
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Linearize the sRGB channels
            var sr = red / 255.0
            sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
            var sg = green / 255.0
            sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
            var sb = blue / 255.0
            sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
            xyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
            xyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
            xyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0

            // normalize Y value
            if (xyz[1] / 100 > 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * True for U+0080 through U+00FF, the characters above ASCII in the Latin-1 range.
     */
    fun isLatin1Extended(c: Char): Boolean {
        return (c.code in 0x0080..0x00FF)
    }

    /**
     * True for carriage return, '*', '>', space, ASCII digits and uppercase A-Z.
     */
    fun isSimpleChar(c: Char): Boolean {
        return (c == '\r') || (c == '*') || (c == '>') || (c == ' ') || (c.code in 0x0030..0x0039) || (c.code in 0x0041..0x005A) // digits  // Latin upper case
    }

    /**
     * Scales the background alpha and rounds it, then blends the result with overlay; alpha 200 at
     * scale 0.5 becomes 100.
     */
    fun scaleColorAlpha(scale: Float, overlay: Int, backgroundColor: Int): Int =
        ColorMath.blend(
            ColorMath.withAlpha(
                backgroundColor,
                Math.round(Color.alpha(backgroundColor) * scale)
            ), overlay
        )

    /**
     * Chooses one of six schemes, 0 to 5, by accumulating a cost per scheme for each character
     * from offset onward. After at least four characters it may stop early on a clear winner;
     * otherwise it decides at the end of the text. When offset is already at or past the end, the
     * input type is returned unchanged. The type must be 0 to 5, because it indexes penalties.
     */
    fun findWordBreak(text: String, offset: Int, breakIteratorType: Int): Int {
        if (offset >= text.length) {
            return breakIteratorType
        }
        val penalties = FloatArray(6)
        // Type 0 starts scheme 0 free and the rest at 1, or 1.25 for scheme 5. Any other type
        // starts everything one higher and makes the given type free.
        if (breakIteratorType == 0) {
            penalties[0] = 0.0f
            penalties[1] = 1.0f
            penalties[2] = 1.0f
            penalties[3] = 1.0f
            penalties[4] = 1.0f
            penalties[5] = 1.25f
        } else {
            penalties[0] = 1.0f
            penalties[1] = 2.0f
            penalties[2] = 2.0f
            penalties[3] = 2.0f
            penalties[4] = 2.0f
            penalties[5] = 2.25f
            penalties[breakIteratorType] = 0.0f
        }
        var numLoops = 0
        while (true) {
            val index = offset + numLoops
            if (index == text.length) {
                // End of text: pick the scheme with the lowest cost
                val lineType = ByteArray(6)
                val roundedPenalties = IntArray(6)
                val minPenalty = minimumIndexCounts(penalties, roundedPenalties, lineType)
                var sum = 0
                for (i in 0 until 6) {
                    sum += lineType[i]
                }
                // At the end of the text, scheme 0 wins even on a tie. After it, a sole minimum at
                // 5, 4, 2 or 3 wins in that order, and anything else falls to 1.
                if (roundedPenalties[0] == minPenalty) {
                    return 0
                }
                if (sum == 1 && lineType[5] > 0) {
                    return 5
                }
                if (sum == 1 && lineType[4] > 0) {
                    return 4
                }
                if (sum == 1 && lineType[2] > 0) {
                    return 2
                }
                if (sum == 1 && lineType[3] > 0) {
                    return 3
                }
                return 1
            }
            val c = text[index]
            numLoops++

            // Add the cost of this character under each of the six schemes
            if ((c.code in 0x0030..0x0039)) {
                // For "1234" with type 0, scheme 0 grows from 0 to 2.0 at half a unit per digit.
                penalties[0] += 0.5f
            } else if (isLatin1Extended(c)) {
                // Rounds scheme 0 up before a non-digit, so a half unit left by an odd run of
                // digits is charged in full: 0.5 then a letter gives 1, then 2.
                penalties[0] = ceil(penalties[0]).toFloat()
                penalties[0] += 2.0f
            } else {
                penalties[0] = ceil(penalties[0]).toFloat()
                penalties[0] += 1.0f
            }

            if ((c == ' ') || (c.code in 0x0030..0x0039) || (c.code in 0x0041..0x005A)) { // digits  // Latin upper case
                penalties[1] += 0.6666667f
            } else if (isLatin1Extended(c)) {
                penalties[1] += 2.6666667f
            } else {
                penalties[1] += 1.3333334f
            }

            if ((c == ' ') || (c.code in 0x0030..0x0039) || (c.code in 0x0061..0x007A)) { // digits  // Latin lowercase
                penalties[2] += 0.6666667f
            } else if (isLatin1Extended(c)) {
                penalties[2] += 2.6666667f
            } else {
                penalties[2] += 1.3333334f
            }

            if (isSimpleChar(c)) {
                penalties[3] += 0.6666667f
            } else if (isLatin1Extended(c)) {
                penalties[3] += 4.3333335f
            } else {
                penalties[3] += 3.3333333f
            }

            if (c.code in 0x0020..0x005e) { // ' ' .. '^'
                penalties[4] += 0.75f
            } else if (isLatin1Extended(c)) {
                penalties[4] += 4.25f
            } else {
                penalties[4] += 3.25f
            }

            // Scheme 5 costs one unit per character, whatever the character.
            penalties[5] += 1.0f
            // With "1234" and type 0, the ceilings after four characters are [2, 4, 4, 4, 4, 6],
            // so scheme 0 is strictly lowest and 0 is returned.
            if (numLoops >= 4) {
                val roundedPenalties = IntArray(6)
                val lineType = ByteArray(6)
                minimumIndexCounts(penalties, roundedPenalties, lineType)
                var sum = 0
                for (i in 0 until 6) {
                    sum += lineType[i]
                }
                val first = roundedPenalties[0]
                val last = roundedPenalties[5]
                if (first < last && first < roundedPenalties[1] && first < roundedPenalties[2]
                    && first < roundedPenalties[3] && first < roundedPenalties[4]
                ) {
                    return 0
                }
                // Picks 5 when it is strictly below scheme 0, or when none of schemes 1 to 4 ties
                // at the minimum.
                if (last < first || (lineType[1] + lineType[2] + lineType[3] + lineType[4]) == 0) {
                    return 5
                }
                if (sum == 1 && lineType[4] > 0) {
                    return 4
                }
                if (sum == 1 && lineType[2] > 0) {
                    return 2
                }
                if (sum == 1 && lineType[3] > 0) {
                    return 3
                }
                // Scheme 1 wins only when it beats schemes 0, 5, 4 and 2 by more than one unit and
                // is below or equal to scheme 3. If none of these early rules fires, the loop
                // reads the next character.
                val spaced = roundedPenalties[1]
                if ((spaced + 1 < first) && (spaced + 1 < last)
                    && (spaced + 1 < roundedPenalties[4]) && (spaced + 1 < roundedPenalties[2])
                ) {
                    if (spaced < roundedPenalties[3]) {
                        return 1
                    }
                    // Scans the characters after index offset+numLoops. A carriage return, '*' or
                    // '>' met before any character outside isSimpleChar picks 3; otherwise 1 is
                    // picked.
                    if (spaced == roundedPenalties[3]) {
                        // Tie between schemes 1 and 3: look ahead for a terminator
                        for (look in (offset + numLoops + 1) until text.length) {
                            val characterToCheck = text[look]
                            if ((characterToCheck == '\r') || (characterToCheck == '*') ||
                                (characterToCheck == '>')
                            ) {
                                return 3
                            }
                            if (!isSimpleChar(characterToCheck)) {
                                break
                            }
                        }
                        return 1
                    }
                }
            }
        }
    }

    /**
     * Works only on API 31 and later, when the user's font weight adjustment is set and non-zero.
     * The typeface's weight is shifted by that adjustment and passed to clamp with bounds 1 and
     * 1000, so 400 plus 300 gives 700. In every other case it returns null rather than the input
     * typeface.
     */
    fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
            && configuration.fontWeightAdjustment != 0 && typeface != null
        ) {
            val weight = typeface.weight
            val adjustedWeight = clamp(configuration.fontWeightAdjustment + weight, 1, 1000)
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic)
        }
        return null
    }

    @Composable
    fun rememberShowcaseState(): ShowcaseState {
        // Created once per call site and kept across recompositions; each ShowcaseHost left on its
        // default gets its own state built with 0.
        return remember { ShowcaseState(0) }
    }

    /**
     * Returns (num+1)*4 below 32 and (num+1)*2 from 32 up: 10 gives 44, 32 gives 66, and 100 gives
     * 202.
     */
    fun growCapacity(num: Int): Int = (num + 1) * if (num < 32) 4 else 2

    /**
     * Same rounding as divideRounded, except that UNNECESSARY throws when the division is inexact.
     * An exact division returns before the mode is read, so 6/3 gives 2 under any mode, while 7/2
     * with UNNECESSARY throws.
     */
    fun divideRoundedStrict(p: Int, q: Int, mode: RoundingMode): Int {
        if (q == 0) {
            throw ArithmeticException("/ by zero")
        }
        val div = p / q
        val rem = p - q * div
        if (rem == 0) {
            return div
        }
        val signum = (1 or (p xor q shr 31))
        val increment: Boolean = when (mode) {
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                val absRem = abs(rem)
                val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                when (cmpRemToHalfDivisor) {
                    0 -> mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    else -> cmpRemToHalfDivisor > 0
                }
            }
            else -> throw AssertionError()
        }
        return if (increment) {
            div + signum
        } else {
            div
        }
    }

    /**
     * Valid element indices are 0 to size-1, so index 5 with size 5 reports "index (5) must be
     * less than size (5)". A non-negative index with a negative size throws
     * IllegalArgumentException instead.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            message = Strings.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = Strings.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * For i equal to 1, returns the negation of z5_2.a(). For any other i, returns true unless
     * z5_2.a() is true, in which case it also requires the static isBoringSslFIPSBuild method of
     * org.conscrypt.Conscrypt to return true.
     */
    fun isFipsCompatible(i: Int): Boolean {
        if (i - 1 != 0) {
            if (z5_2.a()) {
                val isFipsBuild: Boolean? = try {
                    Class.forName("org.conscrypt.Conscrypt")
                        .getMethod("isBoringSslFIPSBuild")
                        .invoke(null) as Boolean?
                } catch (unused: Exception) {
                    // A missing class or method, or a failed call, is logged at INFO and counted
                    // as false.
                    z5_2.a.logp(
                        Level.INFO,
                        "com.google.crypto.tink.config.internal.TinkFipsUtil",
                        "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                        "Conscrypt is not available or does not support checking for FIPS build."
                    )
                    false
                }
                // The !! throws if the reflective call returned null.
                if (!isFipsBuild!!) {
                    return false
                }
            }
            return true
        }
        return !z5_2.a()
    }

    /**
     * True for the same reference, including two nulls; a null a paired with a non-null b gives
     * false.
     */
    fun equalsNullable(a: Any?, b: Any?): Boolean =
        (a === b) || (a != null && a.equals(b))

    /**
     * Searches a chained hash table and unlinks the first entry whose key matches, plus the value
     * when valueTable is given, then returns its index, or -1 if none matches. Buckets hold entry
     * index+1, with 0 meaning empty. Each nextTable word keeps the hash bits above the mask
     * together with the next entry number within the mask. The removed entry's own nextTable word
     * is left unchanged.
     */
    fun findInHashTable(
        key: Any?,
        value: Any?,
        hashTableMask: Int,
        hashTable: Any?,
        nextTable: IntArray,
        keyTable: Array<Any?>,
        valueTable: Array<Any?>?
    ): Int {
        val keyHash = ComponentRegistry.hashKey(key)
        // hashTableMask must be the bucket count minus one. With mask 7 and keyHash 0x2D, the slot
        // is 5 and the wanted upper part is 0x28.
        val slot = keyHash and hashTableMask
        var entry = getArrayValue(slot, hashTable!!)
        if (entry == 0) return -1

        val hashMask = hashTableMask.inv()
        val wantedKeyPart = keyHash and hashMask
        var last = -1
        do {
            val index = entry - 1
            val next = nextTable[index]
            // The cheap comparison of the stored upper hash bits comes first, so keysEqual runs
            // only on likely matches.
            if ((next and hashMask) == wantedKeyPart && ComponentRegistry.keysEqual(key, keyTable[index])
                && (valueTable == null || ComponentRegistry.keysEqual(value, valueTable[index]))
            ) {
                // Unlink the found entry from its bucket chain
                val newNext = next and hashTableMask
                if (last == -1) {
                    // A match at the head of the bucket is unlinked by pointing the bucket
                    // straight at its successor; 0 empties the bucket.
                    setArrayValue(slot, hashTable, newNext)
                } else {
                    // Replaces only the predecessor's link bits and keeps its stored upper hash
                    // bits, so later lookups through that entry still compare correctly.
                    nextTable[last] = (newNext and hashTableMask) or (nextTable[last] and hashMask)
                }
                return index
            }
            last = index
            entry = next and hashTableMask
        } while (entry != 0)
        return -1
    }

    /**
     * Allows index equal to size, which is a valid position such as the end of a list. Negative or
     * larger values throw IndexOutOfBoundsException, unless size is negative, in which case
     * badPositionMessage throws IllegalArgumentException.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                badPositionMessage(
                    index,
                    size,
                    "index"
                )
            )
        }
    }

    /**
     * Masks byte and short entries so they read back unsigned, from 0 to 255 or 0 to 65535,
     * matching what setArrayValue stored.
     */
    fun getArrayValue(i: Int, array: Any): Int = when (array) {
        is ByteArray -> array[i].toInt() and 0xFF
        is ShortArray -> array[i].toInt() and 0xFFFF
        else -> (array as IntArray)[i]
    }

}
