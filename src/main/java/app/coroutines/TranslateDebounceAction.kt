package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class TranslateDebounceAction(
  private val viewModel: TranslateViewModel
) {
  suspend operator fun invoke() {
    // Text is handled only after 400 ms without a new event. Because handle is launched in
    // viewModelScope, collectLatest does not cancel it when newer text arrives.
    viewModel.eventFlow
      .debounce(400L)
      .collectLatest { text ->
        viewModel.viewModelScope.launch {
          viewModel.translationHandler.handle(text)
        }
      }
  }
}
