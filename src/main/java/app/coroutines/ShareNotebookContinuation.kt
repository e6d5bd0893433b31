/*
 * Sends a like or unlike action for a shared notebook category to the server, then reports the
 * outcome by calling one of two callbacks on the main dispatcher. A liked category sends action 1,
 * otherwise 0.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyActionShareNotebook
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareNotebookContinuation(
	private val viewModel: LibraryViewModel,
	private val category: ShareNotebookCategory,
	private val onSuccess: () -> Unit,
	private val onFailure: () -> Unit,
) {
	suspend fun run() {
		val resources = viewModel.repository.shareNotebook(
			token = viewModel.sharedPreferenceHelper.getToken(),
			postBodyActionShareNotebook = PostBodyActionShareNotebook(
				categoryId = category.id,
				action = if (category.liked) 1 else 0
			)
		)
		// Only a Success result whose data is the exact string "Success" counts; Error, Loading or
		// any other data goes to onFailure.
		if (resources is Resources.Success && resources.data == "Success") {
			withContext(Dispatchers.Main) {
				onSuccess()
			}
		} else {
			withContext(Dispatchers.Main) {
				onFailure()
			}
		}
	}
}
