/*
 * Click handler for a tab. The first time a click arrives while isTabClicked is true, it clears
 * that flag and stores a boolean preference marking the tab as clicked. Then, on every click, it
 * launches a coroutine on the given scope that passes the nav controller and tab index to
 * loadCurrentRouteNavController.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import app.ui.screens.NavController
import app.util.putBooleanPref
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GermanTabClickHandler(
    private val sharedDataViewModel: SharedDataViewModel,
    private val scope: CoroutineScope,
    private val isTabClicked: MutableState<Boolean>,
    private val navController: NavController,
    private val index: Int
)  : Function0<Unit> {
    override fun invoke() {
        // The state is cleared before the preference is written, so later clicks skip the write
        // until something sets isTabClicked back to true.
        if (isTabClicked.value) {
            isTabClicked.value = false
            sharedDataViewModel.preferenceHelper.preferences.putBooleanPref(
                "is_tab_german_german_clicked",
                true
            )
        }

        // Navigation runs inside scope.launch whether or not the preference branch ran, so the
        // work follows the scope's lifetime.
        scope.launch {
            loadCurrentRouteNavController(navController, index)
        }
    }
}
