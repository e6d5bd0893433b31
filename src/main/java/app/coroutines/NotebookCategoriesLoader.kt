/*
 * Returns the entries stored under a local category id from the notebook repository.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

suspend fun NotebookViewModel.loadNotebookEntries(localId: Int): Any? {
    return notebookRepository.getEntriesByLocalCategory(localId)
}
