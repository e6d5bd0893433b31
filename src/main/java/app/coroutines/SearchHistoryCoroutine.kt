/*
 * Fetches the search, example, image and combined history lists one after another; each async call
 * is awaited at once, so the four loads never overlap. Each pass writes its word list into its own
 * state flow and then folds its raw data into historyMergedState, which builds up across the
 * passes in this order.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

// Loads four history lists in turn; each publishes at most 8 of its words
// and is merged into the combined history.
suspend fun searchHistoryCoroutine(scope: CoroutineScope, viewModel: SearchViewModel) {
    // 1)
    run {
        val data: List<BaseHistoryData> = scope.async { viewModel.getHistory() }.await()

        viewModel.historyState.update {
            // Null words become empty strings, so the word list keeps one entry per history item.
            val words = data.map { it.word ?: "" }
            // A list of 8 or fewer goes through ep.s_2.Y alone; a list of 9 or more is also passed
            // with 8 to ep.s_2.b0.
            if (data.size <= 8) ep.s_2.Y(words) else ep.s_2.b0(ep.s_2.Y(words), 8)
        }
        viewModel.historyMergedState.update {
            // The lambda gets the current merged value, so each pass builds on what earlier passes
            // stored; update reruns the lambda if the value changes meanwhile.
            ep.s_2.W(data, it)
        }
    }

    // 2)
    run {
        val data: List<BaseHistoryData> = scope.async { viewModel.getHistoryExamples() }.await()

        viewModel.historyExamplesState.update {
            val words = data.map { it.word ?: "" }
            if (data.size <= 8) ep.s_2.Y(words) else ep.s_2.b0(ep.s_2.Y(words), 8)
        }
        viewModel.historyMergedState.update {
            ep.s_2.W(data, it)
        }
    }

    // 3)
    run {
        val data: List<BaseHistoryData> = scope.async { viewModel.getHistoryImages() }.await()

        viewModel.historyImagesState.update {
            val words = data.map { it.word ?: "" }
            if (data.size <= 8) ep.s_2.Y(words) else ep.s_2.b0(ep.s_2.Y(words), 8)
        }
        viewModel.historyMergedState.update {
            ep.s_2.W(data, it)
        }
    }

    // 4)
    run {
        val data: List<BaseHistoryData> = scope.async { viewModel.getHistoryCombined() }.await()

        viewModel.historyCombinedState.update {
            val words = data.map { it.word ?: "" }
            if (data.size <= 8) ep.s_2.Y(words) else ep.s_2.b0(ep.s_2.Y(words), 8)
        }
        viewModel.historyMergedState.update {
            ep.s_2.W(data, it)
        }
    }
}
