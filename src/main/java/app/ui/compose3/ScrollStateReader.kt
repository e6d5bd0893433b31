package app.ui.compose3

import app.feature.notebook.w_2
import app.feature.notebook.x_2

/**
 * Reads one value of [scrollState]: 0 the scroll state, 1 the index of the visible item,
 * 2 the clamped offset of the current item, anything else the total item count.
 */
class ScrollStateReader(
    private val scrollState: PagerScrollState,
    private val progressIndicator: Int
) : () -> Any? {

    /**
     * Index 1 yields the visible item's index, or null when no item is visible; other indexes read
     * the count from the list state.
     */
    private fun readInt(): Int? = when (progressIndicator) {
        1 -> {
            val info = scrollState.visibleItemInfo()
            if (info != null) (info as x_2).a else null
        }
        else -> (scrollState.listState.j() as w_2).j
    }

    /**
     * Index 3 and above fall through to the same read as the item count.
     */
    override fun invoke(): Any? = when (progressIndicator) {
        0 -> scrollState.readScrollState()
        1 -> readInt()
        2 -> {
            val info = scrollState.currentItemInfo()
            if (info != null) {
                val itemInfo = info as x_2
                (-itemInfo.o.toFloat() / (scrollState.pageSpacing() + itemInfo.p)).coerceIn(-0.5f, 0.5f)
            } else {
                0f
            }
        }
        else -> readInt()
    }
}
