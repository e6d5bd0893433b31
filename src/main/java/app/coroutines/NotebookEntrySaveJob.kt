/*
 * Loads the notebook entry by id, copies it with the given favorite flag and passes the copy to
 * insertEntry. Both repository calls run on the caller's dispatcher. Only afterwards does it
 * switch to Dispatchers.Main and hand onSaved to InvokeCallbackContinuation, so the callback
 * follows the save.
 */
package app.coroutines

import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotebookEntrySaveJob(private val viewModel: NotebookViewModel, private val entryId: Int, private val favorite: Boolean, private val onSaved: () -> Unit) {
    suspend operator fun invoke() {
        val entry = (viewModel.notebookRepository as NotebookRepositoryImpl)
            .getEntryById(entryId)
            .copy(favorite = favorite)
        (viewModel.notebookRepository as NotebookRepositoryImpl).insertEntry(entry)
        withContext(Dispatchers.Main, InvokeCallbackContinuation(onSaved))
    }
}
