/*
 * Packs many small stateless callbacks into one class chosen by selector: placement blocks that
 * place nothing, builders that turn two-element lists into scroll, bounds, pager and swipe
 * objects, a semantics flag setter, a one-second blink keyframe curve, and editing actions on a
 * TextState. Selectors 22 to 27 compute how far a delete reaches from the end of the selection, by
 * word, by character or to the line edge, and return it as a TextSpan. The companion holds one
 * shared instance per selector value.
 */
package app.ui.compose

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.badge.TextState
import app.text.TextRanges
import app.text.edit.TextSpan
import app.ui.grid.Bounds
import app.ui.list.ListScrollPosition
import app.ui.pager.PageCountProvider
import app.ui.pager.PageState
import app.ui.scroll.SwipeState
import app.ui.semantics.SemanticsMarkers
import app.ui.staggered.StaggeredScrollPosition
import java.text.BreakIterator

class TextRangeSelector(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selectors 1, 4, 10, 12, 16 and 17 accept a placement scope and place nothing.
            1 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            // Selectors 2, 5 and 9 read the argument as a number, ignore it and return null.
            2 -> {
                (p1 as Number).toInt()
                null
            }
            3 -> {
                val list = p1 as List<*>
                // Expects a list whose first two entries are numbers, passed in that order to
                // ListScrollPosition.
                ListScrollPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            4 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            5 -> {
                (p1 as Number).toInt()
                null
            }
            6 -> {
                (p1 as List<*>).let { Bounds((it[0] as Number).toInt(), (it[1] as Number).toInt()) }
            }
            7 -> {
                (p1 as Number).toInt()
                emptyList<Any?>()
            }
            8 -> Unit
            9 -> {
                (p1 as Number).toInt()
                null
            }
            10 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            11 -> {
                val list = p1 as List<*>
                StaggeredScrollPosition(list[0] as IntArray, list[1] as IntArray)
            }

            12 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            13 -> {
                val list = p1 as List<*>
                // Expects an Int and a Float as the first two entries; the whole list also goes to
                // PageCountProvider.
                PageState(list[0] as Int, list[1] as Float, PageCountProvider(0, list))
            }
            // Sets SemanticsMarkers.flagKey to Unit, which marks the node with that property
            // without carrying a value.
            14 -> {
                (p1 as SemanticsPropertyReceiver)[SemanticsMarkers.flagKey] = Unit
                Unit
            }
            15 -> (p1 as Number).toLong()
            16 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            17 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            18 -> {
                // Blink curve: fully visible for the first half of each second, hidden for the second half.
                @Suppress("UNCHECKED_CAST")
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1000
                with(config) {
                    1.0f at 0
                    1.0f at 499
                    // The drop from 1 to 0 between 499 and 500 ms makes the change abrupt rather
                    // than a fade.
                    0.0f at 500
                    0.0f at 999
                }
                Unit
            }
            19 -> Unit
            20 -> {
                (p1 as TextState).selectAll()
                Unit
            }
            21 -> {
                (p1 as TextState).deselect()
                Unit
            }
            // Selectors 22 to 27 share selectRange, which switches on selector again to pick the
            // direction and the unit.
            22 -> selectRange(p1 as TextState)
            23 -> selectRange(p1 as TextState)
            24 -> selectRange(p1 as TextState)
            25 -> selectRange(p1 as TextState)
            26 -> selectRange(p1 as TextState)
            27 -> selectRange(p1 as TextState)
            // Entry 1 set to true means a vertical swipe and false a horizontal one; entry 0 is
            // the Float passed as the second argument.
            28 -> ((p1 as List<*>).let
            { SwipeState(
                if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                it[0] as Float
            ) })
            else -> Unit
        }
    }

    /** Returns how many characters before and after the cursor the selected command deletes. */
    fun selectRange(textState: TextState): TextSpan? {
        // Spans are counted from the end of the selection. Each case returns null when there is no
        // target offset.
        return when(selector) {
            25 -> {
                val next = textState.nextWordOffset()
                if (next != null) {
                    // With the text "hello world", the selection ending at 5 and the next word
                    // offset at 11, the span is 0 before and 6 after.
                    TextSpan(0, next - TextRanges.end(textState.selection))
                } else null
            }
            24 -> {
                val next = textState.previousWordOffset()
                if (next != null) {
                    // The distance back to the previous word offset goes into the before slot; a
                    // selection end of 11 and a previous word offset of 6 give 5 before.
                    TextSpan(TextRanges.end(textState.selection) - next, 0)
                } else null
            }
            23 -> {
                val text = textState.annotatedText.text
                val column = TextRanges.end(textState.selection)
                // A character instance steps over whole user-perceived characters, so a surrogate
                // pair or a combining sequence is removed as one unit.
                val breakIterator = BreakIterator.getCharacterInstance()
                breakIterator.setText(text)
                // following returns the first boundary after the column, or DONE when the column
                // is at the end of the text; it throws when the column lies outside the text.
                val nextBreak = breakIterator.following(column)
                if (nextBreak != BreakIterator.DONE) {
                    TextSpan(0, nextBreak - TextRanges.end(textState.selection))
                } else null
            }
            22 -> {
                val column = TextRanges.end(textState.selection)
                val text = textState.annotatedText.text
                val breakIterator = BreakIterator.getCharacterInstance()
                breakIterator.setText(text)
                // preceding returns DONE at offset 0, so deleting backward from the start of the
                // text yields null.
                val previousBreak = breakIterator.preceding(TextRanges.end(textState.selection))
                if (previousBreak != BreakIterator.DONE) {
                    TextSpan(column - previousBreak, 0)
                } else null

            }
            26 -> {
                // Deletes back to the start of the line: a selection end of 15 with the line
                // starting at 12 gives 3 before.
                val next = textState.lineStartOffset()
                if (next != null) {
                    TextSpan(TextRanges.end(textState.selection) - next, 0)
                } else null
            }
            else -> {
                // Selector 27, and any other selector that reaches this method, deletes forward to
                // the line end.
                val next = textState.lineEndOffset()
                if (next != null) {
                    TextSpan(0, next - TextRanges.end(textState.selection))
                } else null
            }
        }
    }

    companion object {
        /**
         * The class holds nothing but selector, so each of these instances can be shared by every
         * caller.
         */
        @JvmField
        val range1 = TextRangeSelector(1)

        @JvmField
        val range2 = TextRangeSelector(2)

        @JvmField
        val range3 = TextRangeSelector(3)

        @JvmField
        val range4 = TextRangeSelector(4)

        @JvmField
        val range5 = TextRangeSelector(5)

        @JvmField
        val range6 = TextRangeSelector(6)

        @JvmField
        val range7 = TextRangeSelector(7)

        @JvmField
        val range8 = TextRangeSelector(8)

        @JvmField
        val range9 = TextRangeSelector(9)

        @JvmField
        val range10 = TextRangeSelector(10)

        @JvmField
        val range11 = TextRangeSelector(11)

        @JvmField
        val range12 = TextRangeSelector(12)

        @JvmField
        val range13 = TextRangeSelector(13)

        @JvmField
        val range14 = TextRangeSelector(14)

        @JvmField
        val range16 = TextRangeSelector(16)

        @JvmField
        val range17 = TextRangeSelector(17)

        @JvmField
        val range18 = TextRangeSelector(18)

        @JvmField
        val range20 = TextRangeSelector(20)

        @JvmField
        val range21 = TextRangeSelector(21)

        @JvmField
        val range22 = TextRangeSelector(22)

        @JvmField
        val range23 = TextRangeSelector(23)

        @JvmField
        val range24 = TextRangeSelector(24)

        @JvmField
        val range25 = TextRangeSelector(25)

        @JvmField
        val range26 = TextRangeSelector(26)

        @JvmField
        val range27 = TextRangeSelector(27)

        @JvmField
        val range28 = TextRangeSelector(28)

        @JvmField
        val range29 = TextRangeSelector(29)
    }
}
