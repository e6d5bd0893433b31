/*
 * Wraps a list and a per-item content function as one function whose meaning depends on kind; the
 * two-argument constructor sets kind to 1.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import grid.GridCell

class GridItems(
    private val kind: Int,
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Any?
) : (Any?) -> Any? {

    constructor(items: List<Any?>, itemContent: (Any?) -> Any?) : this(1, items, itemContent)

    fun itemAt(index: Int): Any? = itemContent(items[index])

    /**
     * The branches are tried in order, so kind 1 never reaches the 0..10 range. Kinds 0 and 2..10
     * return itemContent's result, and any other kind returns Unit. An index outside the list
     * throws.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> {
            // Grid content: one cell per list entry.
            (arg as LazyGridScope).items(items) { item -> GridCell(item, itemContent) }
            Unit
        }
        in 0..10 -> itemAt((arg as Number).toInt())
        else -> {
            itemContent(items[(arg as Number).toInt()])
            Unit
        }
    }
}
