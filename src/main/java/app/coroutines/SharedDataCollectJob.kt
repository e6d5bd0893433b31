/*
 * Collects the flow that qe.j8_2.j derives from userProfileState with collectLatest. A new
 * emission cancels the handler still running for the previous one.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.flow.collectLatest

class SharedDataCollectJob(private val viewModel: SharedDataViewModel) {
    suspend operator fun invoke() {
        qe.j8_2.j(viewModel.userProfileState).collectLatest(SyncNotebookPremiumContinuation(viewModel))
    }
}
