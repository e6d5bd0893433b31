/*
 * Loads the top feedbacks for the current query and routes them into the view model's feedback
 * list according to the merge mode. It clears the day, week and month flows, fetches all three
 * groups and fills the flows. It then starts three collectors, each combining one flow with
 * mergeMode and publishing its group when the mode matches. The collectors are kept per view model
 * in a weak map, so each new load cancels the previous set.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseTopFeedback
import com.belmevex.faztaa.domain.models.toFeedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.multi.getViewModelCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import java.util.WeakHashMap

// Collectors of the last load, kept per view model: MainActivity and LearnViaLockScreenActivity
// each hold their own SearchViewModel.
private val topFeedbackCollectors = WeakHashMap<SearchViewModel, List<Job>>()

internal suspend fun TopFeedbackLoader(
    viewModel: SearchViewModel
) {
    // While the request runs, the nulls make existing collectors skip publishing, so groups from
    // the last query aren't shown again.
    viewModel.getDayFeedbacks().update { null }
    viewModel.getWeekFeedbacks().update { null }
    viewModel.getMonthFeedbacks().update { null }

    when (val response = viewModel.feedbackRepository.getTopFeedback(
        viewModel.preferences.getUserToken(),
        viewModel.getQuery()
    )) {
        is Resources.Success -> {
            (response.data as? ResponseTopFeedback)?.let { res ->
                if (res.days.isEmpty()) {
                    // With no day feedback, the filter becomes 1 when weeks exist, or else 2 when
                    // months exist; if all three groups are empty, the filter is left unchanged.
                    when {
                        res.weeks.isNotEmpty() -> {
                            viewModel.getFilterType().setFilter(1)
                        }
                        res.months.isNotEmpty() -> {
                            viewModel.getFilterType().setFilter(2)
                        }
                    }
                }
                viewModel.getDayFeedbacks().update {
                    res.days.map { it.toFeedback() }
                }

                viewModel.getWeekFeedbacks().update {
                    res.weeks.map { it.toFeedback() }
                }

                viewModel.getMonthFeedbacks().update {
                    res.months.map { it.toFeedback() }
                }

                // Collectors from an earlier load of this view model are cancelled first, so
                // repeated loads don't stack collectors on the same flows.
                synchronized(topFeedbackCollectors) { topFeedbackCollectors.remove(viewModel) }
                    ?.forEach { it.cancel() }
                // Each launchIn job is added here so that the next load can cancel it.
                val collectors = mutableListOf<Job>()
                // The day group is published only in ByDay mode, where it sets filter 0; combine
                // re-runs whenever either the mode or the day list changes.
                viewModel.mergeMode
                    .combine(viewModel.getDayFeedbacks()) { currentMode, feedbacks ->
                        if (feedbacks != null && currentMode == MergeMode.ByDay) {
                            viewModel.getFilterType().setFilter(0)
                            viewModel.getFeedbacks().value = feedbacks.itemAsList(
                                viewModel.preferences.getUserProfile()?.id
                            )
                        }
                    }
                    .launchIn(viewModel.getViewModelCoroutineScope())
                    .also { collectors += it }

                // In MixedScore mode both the week and month collectors may write getFeedbacks(),
                // and the later write wins; only the week collector sets filter 1.
                viewModel.mergeMode
                    .combine(viewModel.getWeekFeedbacks()) { currentMode, feedbacks ->
                        if (feedbacks != null && currentMode == MergeMode.MixedScore) {
                            viewModel.getFilterType().setFilter(1)
                            viewModel.getFeedbacks().value = feedbacks.itemAsList(
                                viewModel.preferences.getUserProfile()?.id
                            )
                        }
                    }
                    .launchIn(viewModel.getViewModelCoroutineScope())
                    .also { collectors += it }

                viewModel.mergeMode
                    .combine(viewModel.getMonthFeedbacks()) { currentMode, feedbacks ->
                        if (feedbacks != null && currentMode == MergeMode.MixedScore) {
                            viewModel.getFeedbacks().value = feedbacks.itemAsList(
                                viewModel.preferences.getUserProfile()?.id
                            )
                        }
                    }
                    .launchIn(viewModel.getViewModelCoroutineScope())
                    .also { collectors += it }
                // put returns any set stored by a concurrent load between the remove and here;
                // that set is cancelled so only these collectors remain.
                synchronized(topFeedbackCollectors) { topFeedbackCollectors.put(viewModel, collectors) }
                    ?.forEach { it.cancel() }
            }
        }
        is Resources.Error -> {

        }

        else -> {}
    }
}
