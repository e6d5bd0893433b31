/*
 * Acts on one search-history entry. Kind 0 deletes the entry and kind 1 or any other kind searches
 * its word again. Deletion runs as an IO coroutine in the view model's scope, so invoke returns
 * before the delete finishes.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryTask(
    val historyData: BaseHistoryData,
    val viewModel: SearchViewModel,
    val kind: Int
) : Function0<Unit>
{
    /**
     * The two-argument constructor always builds the delete variant, kind 0.
     */
    constructor(viewModel: SearchViewModel, historyData: BaseHistoryData) : this(historyData, viewModel, 0)

    private fun runStep()
    {
        when (kind)
        {
            0 ->
            {
                // The coroutine is tied to viewModelScope, so it is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeHistory(historyData)
                    // An entry without an id is only removed through removeHistory.
                    historyData.id?.let { viewModel.deleteHistoryById(it) }
                }
            }
            else ->
            {
                // A null word makes this step a no-op.
                historyData.word?.let { viewModel.searchWord(it)
                }
            }
        }
    }

    override fun invoke(): Unit = runStep()
}
