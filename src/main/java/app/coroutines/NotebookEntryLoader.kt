package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

/**
 * Loads notebook data for [entryId] from the view model's repository.
 */
class NotebookEntryLoader(private val viewModel: NotebookViewModel, private val entryId: Int) {
    /**
     * Returns the repository's result for the entry id unchanged.
     */
    suspend fun load() = viewModel.notebookRepository.getEntriesByLocalCategoryEntry(entryId)
}
