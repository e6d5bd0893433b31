/*
 * Lays out search results for a bottom sheet as a full-width lazy column, with padding and row
 * gaps taken from the theme spacing and rows supplied by SearchResultsContent. The sheet, query,
 * result, selection, focus and keyboard state holders, the view model, the coroutine scope and the
 * callbacks all pass through untouched, so the callee decides what they mean and when they change.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import theme.getSpacing
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

/**
 * The state parameters are mutable holders rather than plain values, so SearchResultsContent can
 * read and write them, and each change reaches any composable sharing the same holder.
 */
@Composable
private fun ColumnScope.SearchBottomSheetContent(
    sheetState: androidx.compose.runtime.MutableState<ModalBottomSheetState>,
    sheetScrim: androidx.compose.runtime.State<Float>,
    sheetAnimation: androidx.compose.runtime.MutableState<Float>,
    onDismiss: () -> Unit,
    mode: Int,
    searchQuery: androidx.compose.runtime.MutableState<String>,
    searchResults: androidx.compose.runtime.MutableState<List<Any>>,
    selectedItem: androidx.compose.runtime.MutableState<Any?>,
    focusState: androidx.compose.runtime.MutableState<Boolean>,
    searchViewModel: SearchViewModel,
    onItemSelected: (Any) -> Unit,
    scope: CoroutineScope,
    sheetHost: ScrollState,
    onQueryChange: (String) -> Unit,
    keyboardState: androidx.compose.runtime.MutableState<Boolean>
) {
    // Padding applies to top and bottom only, and spacedBy puts the gap between rows, not before
    // the first or after the last.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = getSpacing().contentPadding),
        verticalArrangement = Arrangement.spacedBy(getSpacing().itemSpacing),
    ) {
        // It is called from the list's builder lambda, so whatever it declares becomes the list's
        // rows.
        SearchResultsContent(
            sheetState = sheetState,
            sheetScrim = sheetScrim,
            sheetAnimation = sheetAnimation,
            onDismiss = onDismiss,
            mode = mode,
            searchQuery = searchQuery,
            searchResults = searchResults,
            selectedItem = selectedItem,
            focusState = focusState,
            searchViewModel = searchViewModel,
            onItemSelected = onItemSelected,
            scope = scope,
            sheetHost = sheetHost,
            onQueryChange = onQueryChange,
            keyboardState = keyboardState
        )
    }
}
