package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the shared data load on the main dispatcher.
 */
class SharedDataLoader(private val viewModel: SharedDataViewModel) {
    suspend fun load() {
        // The continuation is invoked on the main dispatcher whatever context the caller is in.
        withContext(Dispatchers.Main) {
            EnqueueWorkContinuation(viewModel).invoke()
        }
    }
}
