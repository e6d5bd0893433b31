/*
 * Serves many two-argument callbacks from one class, chosen by a fixed id. invoke casts both
 * arguments to what that id expects, then either computes the result inline or delegates. Ids 4 to
 * 19 go to intrinsicSize, which picks a min or max intrinsic width or height per id, and ids 27
 * and up go to emptyContent. The saver ids turn list, grid, pager and scroller state into plain
 * lists. The companion keeps one shared instance for each id from 0 to 29.
 */
package app.ui.screens

import app.core.CollectionUtil
import app.core.MathUtil
import app.feature.notebook.ListState
import app.dispatch.ViewFactory
import mlkit.stats.NavArgs
import app.gestures.Orientation
import app.grid.GridItemSpan
import app.grid.GridState
import app.layout.IntrinsicMeasurable
import app.lazy.StateHolder
import app.motion.SpringSpecs
import app.packing.SpanPacking
import app.pager.PagerState
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.staggered.StaggeredGridState
import app.state2.LayoutDirection
import app.state2.PackedOffset
import app.text.ScrollerPosition
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/** Two-argument lambdas selected by [id]: an animation spec, intrinsic size queries, state savers and empty content. */
class DispatchLambda(@JvmField val id: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Ids 8, 10, 16 and 18 ask for a minimum and all others for a maximum. Heights are used for 4,
     * 7, 8, 11, 12, 15, 16 and the default, and widths for 5, 6, 9, 10, 13, 14, 17 and 18. Id 19
     * reaches the default, maxIntrinsicHeight.
     */
    fun intrinsicSize(measurable: IntrinsicMeasurable, size: Int): Int = when (id) {
        4 -> measurable.maxIntrinsicHeight(size)
        5 -> measurable.maxIntrinsicWidth(size)
        6 -> measurable.maxIntrinsicWidth(size)
        7 -> measurable.maxIntrinsicHeight(size)
        8 -> measurable.minIntrinsicHeight(size)
        9 -> measurable.maxIntrinsicWidth(size)
        10 -> measurable.minIntrinsicWidth(size)
        11 -> measurable.maxIntrinsicHeight(size)
        12 -> measurable.maxIntrinsicHeight(size)
        13 -> measurable.maxIntrinsicWidth(size)
        14 -> measurable.maxIntrinsicWidth(size)
        15 -> measurable.maxIntrinsicHeight(size)
        16 -> measurable.minIntrinsicHeight(size)
        17 -> measurable.maxIntrinsicWidth(size)
        18 -> measurable.minIntrinsicWidth(size)
        else -> measurable.maxIntrinsicHeight(size)
    }

    // Content without a body: only skips the group when the composer allows it.
    fun emptyContent(composer: Composer, changed: Int) {
        // Skipping is considered only when the masked bits equal exactly 2. For example, changed 2
        // can skip but changed 3 returns at once. The cast means the composer must be a
        // ComposerImpl.
        if ((changed and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.getSkipping()) {
                impl.skipToGroupEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> SpringSpecs.spring(0.0f, 400.0f, PackedOffset(NavArgs.pack(1, 1)), 1)
        1 -> {
            val initial = p1 as FlipAnimationState
            val target = p2 as FlipAnimationState
            // This is true only when both states are PostExit.
            initial == target && target == FlipAnimationState.PostExit
        }
        // The first argument is ignored, and the result is whatever the factory saves.
        2 -> (p2 as ViewFactory).saveState()
        // Start alignment; the bias changes sign outside left-to-right.
        3 -> MathUtil.roundToInt((1 + (if (p2 as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (((p1 as Number).toInt() + 0) / 2.0f))
        4 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        5 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        6 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        7 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        8 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        9 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        10 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        11 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        12 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        13 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        14 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        15 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        16 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        17 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        18 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        19 -> intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
        // The saver ids ignore the first argument. Id 20 gives the first visible index and offset,
        // 22 the grid index and offset, 24 the index and offset arrays, 25 the page, fraction and
        // count, and 26 the offset and whether it is vertical.
        20 -> { val state = p2 as ListState; CollectionUtil.listOf(state.firstVisibleItemIndex(), state.firstVisibleItemScrollOffset()) }
        // Both arguments are ignored, and every call builds a span packed from 1.
        21 -> GridItemSpan(SpanPacking.pack(1))
        22 -> { val state = p2 as GridState; CollectionUtil.listOf(state.scrollPosition.index.intValue(), state.scrollPosition.scrollOffset.intValue()) }
        // An empty saved map is returned as null instead of the map.
        23 -> { val map = (p2 as StateHolder).performSave(); if (map.isEmpty()) null else map }
        24 -> { val state = p2 as StaggeredGridState; CollectionUtil.listOf(state.scrollPosition.indices.value as IntArray, state.scrollPosition.offsets.value as IntArray) }
        25 -> { val state = p2 as PagerState; CollectionUtil.listOf(state.currentPage(), state.currentPageOffsetFraction(), state.pageCount()) }
        26 -> { val position = p2 as ScrollerPosition; CollectionUtil.listOf(position.offset(), (position.orientation.value as Orientation) == Orientation.Vertical) }
        // Ids 27 and 28, and every id outside 0 to 28, run emptyContent and return Unit.
        27 -> { emptyContent(p1 as Composer, (p2 as Number).toInt()); Unit }
        28 -> { emptyContent(p1 as Composer, (p2 as Number).toInt()); Unit }
        else -> { emptyContent(p1 as Composer, (p2 as Number).toInt()); Unit }
    }

    /**
     * Shared instances exist only for ids 0 to 29, and other ids can still be built through the
     * constructor.
     */
    companion object {
        @JvmField val dispatch0 = DispatchLambda(0); @JvmField val dispatch1 = DispatchLambda(1)
        @JvmField val dispatch2 = DispatchLambda(2); @JvmField val dispatch3 = DispatchLambda(3)
        @JvmField val dispatch4 = DispatchLambda(4); @JvmField val dispatch5 = DispatchLambda(5)
        @JvmField val dispatch6 = DispatchLambda(6); @JvmField val dispatch7 = DispatchLambda(7)
        @JvmField val dispatch8 = DispatchLambda(8); @JvmField val dispatch9 = DispatchLambda(9)
        @JvmField val dispatch10 = DispatchLambda(10); @JvmField val dispatch11 = DispatchLambda(11)
        @JvmField val dispatch12 = DispatchLambda(12); @JvmField val dispatch13 = DispatchLambda(13)
        @JvmField val dispatch14 = DispatchLambda(14); @JvmField val dispatch15 = DispatchLambda(15)
        @JvmField val dispatch16 = DispatchLambda(16); @JvmField val dispatch17 = DispatchLambda(17)
        @JvmField val dispatch18 = DispatchLambda(18); @JvmField val dispatch19 = DispatchLambda(19)
        @JvmField val dispatch20 = DispatchLambda(20); @JvmField val dispatch21 = DispatchLambda(21)
        @JvmField val dispatch22 = DispatchLambda(22); @JvmField val dispatch23 = DispatchLambda(23)
        @JvmField val dispatch24 = DispatchLambda(24); @JvmField val dispatch25 = DispatchLambda(25)
        @JvmField val dispatch26 = DispatchLambda(26); @JvmField val dispatch27 = DispatchLambda(27)
        @JvmField val dispatch28 = DispatchLambda(28); @JvmField val dispatch29 = DispatchLambda(29)
    }
}
