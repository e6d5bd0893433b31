/*
 * Renders a vertically scrolling filter screen with one option row for each entry in the current
 * filter state, followed by a centered button. Each option row and the button get click actions
 * built around the same view model, and the button's action also receives the navigator state and
 * the value 1. The options come from filterState.value, which is read during composition, so the
 * list redraws when that state changes.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.FilterNotebookModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import ui.common.pressEffect
import ui.theme.FzColorPalette
import ui.theme.LocalShapes
import ui.theme.LocalSpacing
import ui.widgets.AppButton

@Composable
internal fun LibraryFilterContent(
    innerPaddings: PaddingValues,
    filterState: State<FilterNotebookModel>,
    viewModel: LibraryViewModel,
    navigator: MutableState<Any?>,
) {
    // The inner paddings and the vertical spacing sit outside the scroll container, so content
    // scrolls inside the padded area rather than scrolling the padding away.
    val modifier = Modifier
        .padding(innerPaddings)
        .padding(vertical = LocalSpacing.current.large)
        .verticalScroll(rememberScrollState())
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
    ) {
        // Each row is passed its own handler instance, built from the same view model. Rows have
        // no key, so Compose matches them to earlier rows by position.
        filterState.value.options.map { item ->
            FilterOptionItem(item = item, onClick = FilterItemClickHandler(viewModel))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The button spans 80% of the Box width, and the Box's center alignment splits the
            // remaining 20% evenly on both sides.
            AppButton(
                onClick = LibraryFilterAction(viewModel, navigator, 1),
                modifier = Modifier.pressEffect(null).fillMaxWidth(0.8f),
                shape = LocalShapes.current.medium,
                colors = ButtonDefaults.buttonColors(containerColor = FzColorPalette.white),
                content = LibraryFilterButtonContent.content
            )
        }
    }
}
