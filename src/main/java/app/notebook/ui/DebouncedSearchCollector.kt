/*
 * Turns edits of a search text state into library refreshes: each change is observed through a
 * snapshot flow, held until typing pauses for 300 ms, trimmed, deduplicated and passed to
 * LibrarySearchCollector.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun DebouncedSearchCollector(searchText: MutableState<String>, viewModel: LibraryViewModel) {
    snapshotFlow { searchText.value }
        .debounce(300)
        .map { it.trim() }
        .distinctUntilChanged()
        .collectLatest { value ->
            LibrarySearchCollector(viewModel, value)
        }
}
