/*
 * Renders one layer of the main activity's UI, selected by caseIndex. The layers nest: the default
 * case wraps case 2 in the app theme, case 2 wraps case 1 (the activity's own content) in a
 * composition local, and case 0 is a separate video dialog for the current search query. Theme,
 * dark mode and trial state come from the activity's view models as Compose state, so changes to
 * them recompose the tree.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.multi.NotebookComposablesKt
import app.search.ui.SearchResultsKt
import com.belmevex.faztaa.app.MainActivity
import rn.ThemeProviderKt
import ui.theme.AppThemeKt

class MainActivityComposable(private val activity: MainActivity, private val caseIndex: Int) {

    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        when (caseIndex) {
            0 -> {
                SearchResultsKt.VideoDialog(
                    activity.sharedDataViewModel.searchQueryState.value,
                    ErrorReporter(activity, 0))
            }
            1 -> {
                activity.Content()
            }
            2 -> {
                // Makes activityResultListeners available to the nested content
                NotebookComposablesKt.ProvideCompositionLocal(
                    ThemeProviderKt.defaultInstance.provide(activity.activityResultListeners),
                    { MainActivityComposable(activity, 1)() })
            }
            else -> {
                // collectAsState subscribes to each flow and recomposes this case whenever a new
                // value arrives.
                val darkMode = activity.themeAppViewModel.darkModeFlow.collectAsState()
                val themeName = activity.themeAppViewModel.themeFlow.collectAsState()
                val isTrial = activity.sharedDataViewModel.isTrialFlow.collectAsState()
                // rememberSaveable keeps the flag across recomposition and activity recreation,
                // and it starts false, so the exit branch stays off until the flag becomes true.
                val showExit = rememberSaveable { mutableStateOf(false) }
                // These steps run during composition, so they repeat on every recomposition while
                // the trial flag and showExit are both true. The ads are removed and the banner
                // height set to 0 before the exit dialog is shown.
                if (isTrial.value && showExit.value) {
                    activity.adsBanner?.removeAds()
                    activity.bannerHeightState.value = 0
                    activity.sharedDataViewModel.setReminderEnabled(false)
                    ExitDialogKt.ExitDialog(showExit)
                }
                AppThemeKt.AppTheme(
                    darkMode.value,
                    themeName.value,
                    { MainActivityComposable(activity, 2)() },
                    MainActivitySingletons.appThemeExtra
                )
            }
        }
    }
}
