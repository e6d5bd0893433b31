/*
 * Sends trimmed input text to the TranslateViewModel's event flow and logs a translate analytics
 * event; a null text neither emits nor logs.
 */
package app.coroutines

import app.tracking.AnalyticsTracker
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel

class TranslateInputCoroutine(
    val viewModel: TranslateViewModel,
    val text: String?,
    val isRefresh: Boolean,
) {

    suspend fun invoke() {
        text?.let {
            // isClearData is set before the emit, so whatever collects the flow already sees the
            // refresh flag.
            viewModel.isClearData = isRefresh
            viewModel.eventFlow.emit(
                it.trim()
            )
            AnalyticsTracker.instance.logEvent("translate", "input_translate_text")
        }
    }
}
