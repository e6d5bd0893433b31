package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListState
import codes.codeFor
import codes.codeTable

class IndexLoader(
    private val listState: LazyListState,
    private val id: Int
) {
    // Scrolls to the row whose second column matches the code for `id`; no match leaves the list.
    suspend fun load() {
        val codes = codeTable.map { it[1] }
        // Yields -1 when no row matches.
        val index = codes.indexOfFirst { it == codeFor(id) }
        // scrollToItem rejects a negative index, so -1 does not scroll.
        if (index >= 0) listState.scrollToItem(index, 0)
    }
}
