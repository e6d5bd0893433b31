/*
 * Renders a notebook filter option by passing the filter and its selection callback straight to
 * FilterOptionSection.
 */
package app.notebook.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.FilterNotebookModel

@Composable
fun FilterNotebookContent(filter: FilterNotebookModel.OptionFilter, onSelect: (FilterNotebookModel.ItemFilterNotebook) -> Unit) {
    FilterOptionSection(filter, onSelect)
}
