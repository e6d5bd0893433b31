/*
 * Runs NotebookCategorySyncJob for one notebook on the IO dispatcher, suspending the caller until
 * the job finishes.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotebookSyncTask(private val notebook: CategoryNotebook, private val viewModel: NotebookViewModel) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            NotebookCategorySyncJob(notebook, viewModel).run()
        }
    }
}
