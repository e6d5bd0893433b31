/*
 * Shows a selection sheet, a surface 80% of the width and 90% of the height, that scrolls its list
 * to the selected entry when first composed and then passes that list state, the selection and the
 * callback to SelectionSheetList. DropdownItemLambda, a row-scoped helper, only calls the item
 * lambda with its item and index.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.palette.colorPalette
import app.ui.theme.appDimens
import app.ui.theme.appShapes

@Composable
internal fun SelectionSheetContent(
    selectedIndex: Int,
    selection: MutableState<Int>,
    onSelect: (Int) -> Unit,
) {
    // The scroll below moves the list because this same state object is passed to
    // SelectionSheetList.
    val listState = rememberLazyListState()
    // Bring the selected entry into view once
    LaunchedEffect(Unit) {
        listState.scrollToItem(selectedIndex)
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .fillMaxHeight(0.9f)
            .padding(bottom = appDimens.paddingMedium),
        shape = appShapes.card,
        color = colorPalette.background
    ) {
        SelectionSheetList(listState, selection, onSelect, selectedIndex)
    }
}

@Composable
internal fun <T> RowScope.DropdownItemLambda(
    itemContent: @Composable (T, Int) -> Unit,
    item: T,
    index: Int,
) {
    itemContent(item, index)
}
