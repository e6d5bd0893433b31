/*
 * Fetches the entries of one notebook by passing its id to the repository's local-category query
 * and returning the list.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

class LoadNotebookContinuation(
	private val viewModel: NotebookViewModel,
	private val notebookId: Int,
) {
	suspend fun run(): List<Entry> = viewModel.repository.getEntriesByLocalCategory(notebookId)
}
