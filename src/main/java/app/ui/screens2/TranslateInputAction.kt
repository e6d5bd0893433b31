/*
 * Translate-screen callback whose mode sets the argument type. Mode 0 expects a String and
 * launches a translate request with it. Any other mode expects a Boolean and launches the
 * error-handler coroutine with it. Both run in the view model's scope.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.coroutines.TranslateErrorHandler
import app.coroutines.TranslateRequest
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.launch

class TranslateInputAction(
    val viewModel: TranslateViewModel,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (this.mode) {
            0 -> {
                val text = value as String
                viewModel.viewModelScope.launch(
                    block = TranslateRequest(viewModel, text, null),
                )
            }

            else -> {
                val enabled = value as Boolean
                // Unlike the mode 0 launch, this one passes an extra context argument first.
                viewModel.viewModelScope.launch(
                    aq.g0_2.c,
                    block = TranslateErrorHandler(enabled, viewModel, null),
                )
            }
        }
    }
}
