/*
 * Draws each item of a notebook filter as a full-width row with its title and, when selected, a
 * check icon; tapping a row reports that item through onSelect.
 */
package app.notebook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.FilterNotebookModel
import components.TextLabelField
import components.decorate
import designsystem.SelectedCheckIcon
import designsystem.appColors
import theme.AccentColor
import theme.dimens

@Composable
fun NotebookListContent(filter: FilterNotebookModel.OptionFilter, onSelect: (FilterNotebookModel.ItemFilterNotebook) -> Unit, ) {
    Column {
        // The index is ignored; one row is emitted per item in list order, and an empty list draws
        // an empty column.
        filter.items.mapIndexed { _, notebook ->
            Row(
                modifier = Modifier
                    .decorate(null)
                    .clickable { onSelect(notebook) }
                    .fillMaxWidth()
                    .background(appColors().background)
                    .padding(horizontal = dimens().spacingLarge, vertical = dimens().spacingMedium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Because clickable comes before background and padding in the row's modifier
                // chain, the whole padded row is the tap target; this start padding adds to the
                // row's own horizontal padding.
                TextLabelField(
                    modifier = Modifier.padding(start = dimens().spacingLarge),
                    text = notebook.title.asString(),
                    color = appColors().textPrimary,
                )
                // SpaceBetween on the row pushes this icon to the far end, opposite the title.
                if (notebook.isSelected) {
                    Icon(SelectedCheckIcon, contentDescription = null, tint = AccentColor)
                }
            }
        }
    }
}
