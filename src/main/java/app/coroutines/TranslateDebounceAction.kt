package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class TranslateDebounceAction(
  private val viewModel: TranslateViewModel
) {
  suspend operator fun invoke() {
    // Text is handled only after 400 ms without a new event. Because handle is launched in
    // viewModelScope, the previous launch is cancelled explicitly when newer text arrives.
    var job: Job? = null
    viewModel.eventFlow
      .debounce(400L)
      .collectLatest { text ->
        job?.cancel()
        job = viewModel.viewModelScope.launch {
          viewModel.translationHandler.handle(text)
        }
      }
  }
}
