/*
 * Settles a translation attempt: success clears the label and persists the languages, while
 * failure shows a localized error, suspends the caller for 3000 ms, then clears it.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.delay

class TranslateErrorHandler(
    private val success: Boolean,
    private val viewModel: TranslateViewModel,
) {
    suspend fun handle() {
        if (success) {
            viewModel.setLabel(null)
            viewModel.persistLanguages()
        } else {
            viewModel.labelState.value = viewModel.contextProvider.value.getString(R.string.something_went_wrong)
            delay(3000L)
            viewModel.setLabel(null)
        }
    }
}
