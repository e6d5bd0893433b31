/*
 * Dispatches one untyped argument by mode: modes 0 and 2 cast it to a query string, and any other
 * mode casts it to a word list. Each path writes the value into the shared view model before
 * navigating.
 */
package app.ui.screens2

import androidx.navigation.NavController
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class SearchClickHandler(
    private val mode: Int,
    private val eventLogger: NavController,
    private val viewModel: SharedDataViewModel
) {
    operator fun invoke(param: Any) {
        when (mode) {
            0, 2 -> {
                onSearchQuery(param as String)
            }
            else -> {
                val v = param as List<Any>
                viewModel.simpleWordList = v
                // The pending flag is cleared before navigation.
                viewModel.hasPendingRequest = false
                eventLogger.navigate("study_screen")
            }
        }
    }

    private fun onSearchQuery(v: String) {
        viewModel.currentQuery = v
        eventLogger.navigate("detail_word_search")
    }
}
