/*
 * Builds the notebook list on each call by sorting the notebooks of the share detail in
 * detailState with comparator 7 or 8, chosen by ownedOnlyState. Without access it caps the list at
 * 20 and sets limitReachedState.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sorting.SortComparator
import app.ui.screens2.SearchScreenContent
import com.belmevex.faztaa.data.models.ResponseNotebook

class FilteredNotebookList(
    private val ownedOnlyState: MutableState<Boolean>,
    private val detailState: State<Any?>,
    private val hasAccessState: MutableState<Boolean>,
    private val limitReachedState: MutableState<Boolean>
) : () -> List<ResponseNotebook> {
    override operator fun invoke(): List<ResponseNotebook> {
        val sorted = if (ownedOnlyState.value) {
            shareDetailOf(detailState)?.notebooks?.sortedWith(SortComparator(7))
        } else {
            shareDetailOf(detailState)?.notebooks?.sortedWith(SortComparator(8))
        }
        val raw = sorted ?: emptyList()
        // without access only the first 20 notebooks are returned
        if (raw.size >= 20 && !SearchScreenContent.booleanValue(hasAccessState)) {
            // With 25 notebooks and no access, the first 20 are returned and the flag is set.
            // Exactly 20 also sets it. Nothing here sets it back to false.
            limitReachedState.value = true
            return raw.subList(0, 20)
        }
        return raw
    }
}
