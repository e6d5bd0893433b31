/*
 * Saves edited text onto a notebook word, marks the entry favorite and writes it back through the
 * repository, then swaps the new version into the displayed list and calls onUpdated on the main
 * dispatcher.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNotebookEntryContinuation(
	private val text: String?,
	private val word: SimpleWord,
	private val viewModel: NotebookViewModel,
	private val onUpdated: () -> Unit,
) {
	suspend fun run() {
		// Null or empty text, or a word with no id and an empty word, ends the call with nothing
		// saved.
		if (text.isNullOrEmpty()) return
		if (word.id.isNullOrEmpty() && word.word.isEmpty()) return

		val repository = viewModel.repository
		// An id like "abc" parses to null, so the entry is looked up by word, and only in a
		// NotebookOwner notebook; otherwise nothing is saved.
		val entryId = word.id?.toIntOrNull()
		var updatedEntry: Entry? = null
		if (entryId != null) {
			val existingEntry = repository.getEntryById(entryId)
			updatedEntry = existingEntry.copy(text = text, favorite = true)
		} else if (viewModel.categoryNotebook?.type == CategoryType.NotebookOwner) {
			// Without a numeric id the entry is looked up by its word
			updatedEntry = repository.getEntryByWord(word.word).copy(
				text = text,
				favorite = true
			)
		}
		val entry = updatedEntry ?: return
		repository.insertEntry(entry)

		// Swap the edited word into the displayed list
		var currentValue: List<SimpleWord>?
		var mapped: List<SimpleWord>?
		do {
			currentValue = viewModel.selectedNotebookState.value
			mapped = currentValue?.map { item ->
				if ((entryId != null && item.id == entryId.toString()) || (entryId == null && item.word == word.word)) {
					entry.toSimpleWordNoteBook()
				} else {
					item
				}
			}
		} while (!viewModel.selectedNotebookState.compareAndSet(currentValue, mapped))

		withContext(Dispatchers.Main) {
			onUpdated()
		}
	}
}
