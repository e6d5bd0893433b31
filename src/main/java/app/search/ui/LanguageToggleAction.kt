/*
 * Switches the search language according to kind. Kind 0 selects German, and any other kind
 * returns to the app language. Neither branch does anything while the UI state reports loading.
 * Otherwise the flag and the view model language change only when the choice differs from the
 * current one.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import settings.isGermanSelected
import settings.uiStateOf

class LanguageToggleAction(
    val searchViewModel: SearchViewModel,
    val state: State<*>,
    val language: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Switches the search to German
            0 -> if (!uiStateOf(state).isLoading) {
                if (!isGermanSelected(language)) {
                    language.value = true
                    searchViewModel.setLanguage("de")
                }
                // Refresh runs even when German was already selected, so repeating the action
                // reloads the results.
                searchViewModel.refresh()
            }
            // Switches the search back to the app language
            else -> if (!uiStateOf(state).isLoading) {
                if (isGermanSelected(language)) {
                    language.value = false
                    searchViewModel.setLanguage(searchViewModel.appLanguage())
                }
                searchViewModel.refresh()
            }
        }
    }
}
