/*
 * Removes a word from the selected notebook in memory and refreshes the notebook's timestamp. It
 * then soft-deletes the stored entry by marking it deleted and inserting it again.
 */
package app.coroutines

import app.notebook.NotebookRepositoryImpl
import app.ui.callbacks2.formatTimestamp
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.TimeStampType
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.flow.update

suspend fun removeWordTask(model: NotebookViewModel, word: SimpleWord) {
    val currentList = model.selectedNotebookState.value ?: return
    // Matching is by hashCode, so every list item whose hash equals the word's hash is removed.
    val newList = currentList.filter { it.hashCode() != word.hashCode() }
    model.selectedNotebookState.update { newList }
    model.currentNotebook = model.currentNotebook!!.copy(
        listWord = newList,
        timestamp = formatTimestamp(TimeStampType.SECOND, nowEpochSeconds(), "dd/MM/yyyy HH:mm")
    )
    // A missing or non-numeric id stops here, after the in-memory removal has already taken
    // effect.
    val entryId = word.id?.toIntOrNull() ?: return
    val entry = (model.notebookRepository as NotebookRepositoryImpl)
        .getEntryById(entryId)
        .copy(isDeleted = true, updated = nowEpochSeconds().toString())
    (model.notebookRepository as NotebookRepositoryImpl).insertEntry(entry)
}
