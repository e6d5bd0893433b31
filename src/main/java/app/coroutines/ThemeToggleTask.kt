/*
 * Flips the dark-mode state flow and separately writes the inverse of the stored preference, then
 * runs EmptySuspendTask on the main dispatcher.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ThemeToggleTask(private val viewModel: ThemeAppViewModel) {
    suspend fun run() {
        viewModel.darkModeState.update { !it }
        viewModel.preferences.setDarkModeEnabled(!viewModel.preferences.isDarkMode())
        withContext(Dispatchers.Main) {
            EmptySuspendTask().run()
        }
    }
}
