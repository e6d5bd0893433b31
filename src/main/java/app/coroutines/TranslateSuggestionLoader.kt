/*
 * Looks up dictionary entries for the text and joins them with spaces into the suggestion text
 * state. When the current language code is "vi", it also puts them at the front of the suggestion
 * list state.
 */
package app.coroutines

import app.util.CountryCodes
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.CoroutineScope

internal class TranslateSuggestionLoader(
    private val viewModel: TranslateViewModel,
    private val text: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        // With no dictionary or no matching entries, both states stay untouched.
        val dictionary = viewModel.dictionary ?: return

        val suggestions = dictionary.searchEntries("devi", text).orEmpty()
        if (suggestions.isEmpty()) {
            return
        }

        val suggestionText = suggestions.joinToString(" ") { it }
        while (true) {
            val prevValue = viewModel.suggestionTextState.value
            // The loop ends once no other writer has replaced the value between the read and the
            // set.
            if (viewModel.suggestionTextState.compareAndSet(prevValue, suggestionText)) {
                break
            }
        }

        if (CountryCodes.currentLanguageCode(viewModel.context) == "vi") {
            val entries = viewModel.dictionary?.searchEntries("devi", text).orEmpty()

            while (true) {
                val prevValue = viewModel.suggestionListState.value
                // New entries go first; for example, entries [a, b] and an existing [c] give [a,
                // b, c].
                val newValue = entries + prevValue
                if (viewModel.suggestionListState.compareAndSet(prevValue, newValue)) {
                    break
                }
            }
        }
    }
}
