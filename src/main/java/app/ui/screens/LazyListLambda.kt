/*
 * Packs three single-argument callbacks into one class whose generic fields change meaning per
 * kind. Kind 0 reads a placeable array and a layout plan, kind 1 reads a key map and a key array,
 * and the other kinds read a render state and an answer callback; every kind also uses
 * firstVisible and lastVisible. The secondary constructor fixes kind 1 and takes the range first.
 * invoke casts p1 to the scope that kind needs.
 */
package app.ui.screens

import app.alignment.BiasAlignment
import app.collection.KeyIndexMap
import app.util.CountryCodes
import app.feature.notebook.LazyListScope
import app.feature.notebook.ListIntervalContent
import mlkit.stats.NavArgs
import app.layout.ItemPlacer
import app.layout.PlaceableItem
import app.lazy.DefaultKey
import app.lazy.Interval
import app.lazy.IntervalContent
import app.lazy.KeyArray
import app.runtime.StateValue
import app.state2.LayoutDirection
import app.state2.PackedSize
import app.ui.components.ListItems
import app.ui.lockscreen.ComposableLambda
import app.ui.screens2.AnswerListContent
import app.ui.screens2.GridItems
import app.ui.screens2.ScreenComposables
import app.ui.screens2.UiMapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Single-argument lambdas selected by [kind]: placing aligned children, recording the keys of an
 * index range, and filling a lazy list with rows built from [CountryCodes].
 */
class LazyListLambda(
    @JvmField val revealedClozeSet: Any?,
    @JvmField val clozeData: Any?,
    @JvmField val firstVisible: Int,
    @JvmField val lastVisible: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    constructor(
        firstVisible: Int,
        lastVisible: Int,
        revealedClozeSet: KeyIndexMap,
        clozeData: KeyArray
    ) : this(
        revealedClozeSet,
        clozeData,
        firstVisible,
        lastVisible,
        1
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val placer = p1 as ItemPlacer
                val queue = revealedClozeSet as Array<PlaceableItem?>
                val plan = clozeData as Difficulty
                val f = firstVisible
                val l = lastVisible
                // Null entries are skipped. Each child is aligned, always left-to-right, inside a
                // space packed from firstVisible and lastVisible in the same order as the child's
                // width and height.
                for (p in queue) {
                    if (p != null) {
                        val offset = (plan.rootScope.contentAlignment as BiasAlignment).align(
                            NavArgs.pack(
                                p.width,
                                p.height
                            ), NavArgs.pack(
                                f,
                                l
                            ), LayoutDirection.Ltr
                        )
                        // The high 32 bits of the aligned offset give x, and PackedSize.y gives y.
                        ItemPlacer.place(placer, p, (offset shr 32).toInt(), PackedSize.y(offset))
                    }
                }
            }

            1 -> {
                val scope = p1 as Interval
                val list = scope.value as IntervalContent
                val itemKey = list.key
                val startIndex = scope.startIndex
                // The visible range is clamped to this interval. With startIndex 10, size 5 and a
                // range of 8 to 12, it visits 10 to 12; if the range misses the interval, start
                // exceeds end and nothing is recorded.
                val start = maxOf(firstVisible, startIndex)
                val end = minOf(lastVisible, scope.size + startIndex - 1)
                if (start <= end) {
                    var i = start
                    while (true) {
                        // The interval's key function gets the local index, and DefaultKey gets
                        // the global index when there is no key function.
                        val key = itemKey?.invoke(i - startIndex) ?: DefaultKey(i)
                        // Record the key both in the key→index map and in the key array.
                        val keyIndexMap = revealedClozeSet as KeyIndexMap
                        val ki = keyIndexMap.findInsertIndex(key)
                        // A negative search result is inverted into a slot, so −3 becomes 2, while
                        // a key that is already present is overwritten in its own slot.
                        keyIndexMap.keys[if (ki < 0) ki.inv() else ki] = key
                        keyIndexMap.values[if (ki < 0) ki.inv() else ki] = i
                        val keyArray = clozeData as KeyArray
                        // The key array starts at keysStartIndex, so i must not be below that
                        // value.
                        keyArray.keys[i - keyArray.keysStartIndex] = key
                        // Breaking at end before incrementing means i never steps past end, even
                        // at Int.MAX_VALUE.
                        if (i == end) break
                        i++
                    }
                }
            }

            else -> {
                val scope = p1 as LazyListScope

                // The top content is added before the rows.
                ListItems.addItem(scope, -1, ScreenComposables.topContent, 2)

                // One row is built for each CountryCodes row, using the second entry of that row.
                val codes = CountryCodes.codeTable.map { it[1] }
                val render = revealedClozeSet as StateValue
                val content = clozeData as Function1<*, *>
                val start = firstVisible
                val end = lastVisible
                (scope as ListIntervalContent).items(
                    codes.size,
                    null,
                    GridItems(3, codes, UiMapper.listItemType),
                    ComposableLambda(
                        -632812321,
                        AnswerListContent(
                            countryCodes = codes,
                            renderState = render,
                            onAnswer = content,
                            startIndex = start,
                            endIndex = end
                        ),
                        true
                    )
                )
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
