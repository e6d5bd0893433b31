/*
 * Starts a search fetch without suspending: FeedbackFetchJob runs in the view model's scope on the
 * IO dispatcher, so run returns at once and the job is cancelled when the view model is cleared.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchLaunchTask(private val viewModel: SearchViewModel, private val categoryId: Int, private val query: String) {
    fun run() {
        viewModel.viewModelScope
            .launch(Dispatchers.IO) {
                FeedbackFetchJob(viewModel, categoryId, query).run()
            }
    }
}
