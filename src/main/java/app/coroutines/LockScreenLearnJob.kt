package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun LearnViaLockScreenViewModel.lockScreenLearnJob() = viewModelScope.launch {
    // The outer launch scope is passed on so work started by the handler is not bound to the
    // collectLatest block that gets cancelled.
    val scope = this
    // Each newly selected word cancels the handling of the previous one
    selectedWordIdState.collectLatest { selectedWordId ->
        onSelectedWordChanged(scope, selectedWordId)
    }
}
