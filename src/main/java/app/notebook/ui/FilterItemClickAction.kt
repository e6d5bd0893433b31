/*
 * Click handler for a filter item that reports the item through onSelected only when it isn't
 * already selected, so re-tapping a selected item does nothing.
 */
package app.notebook.ui

import com.belmevex.faztaa.domain.models.FilterNotebookModel

class FilterItemClickAction(
    private val item: FilterNotebookModel.ItemFilterNotebook,
    private val onSelected: (FilterNotebookModel.ItemFilterNotebook) -> Unit
) : (() -> Unit) {

    override fun invoke() {
        if (!item.isSelected) {
            onSelected.invoke(item)
        }
    }
}
