/*
 * Composable that renders SearchContent for the search screen. On each call it reads the user
 * profile from state, builds the settings, navigation, premium and billing callbacks, and
 * remembers three state-bound actions. It passes all of these along with a ProfileContent built
 * from the remaining fields. Two scroll-and-scope pairs travel through it: the constructor's pair
 * and the pair given to invoke.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import android.app.Activity
import android.content.Context
import app.core.SearchContent
import app.ui.callbacks2.StateActionLambda
import app.navigation.LoginResultHandler
import app.navigation.NavigatorLambda
import app.ui.screens2.ActionLauncher
import app.ui.screens2.BillingRefreshAction
import app.ui.screens2.InputStateAction
import app.ui.screens2.SettingsCallback
import app.ui3.ScrollState
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlinx.coroutines.CoroutineScope

class SearchScreenLambda2(
    val v: SearchViewModel,
    val flagState: MutableState<Any?>,
    val onAction: () -> Unit,
    val inputState: MutableState<String>,
    val extraState: MutableState<String>,
    val onEvent: (Any?) -> Unit,
    val changedFlags: Int,
    val moreChangedFlags: Int,
    val userProfileState: State<Any?>,
    val context: Context,
    val sharedDataViewModel: SharedDataViewModel,
    val loginResultHandler: LoginResultHandler,
    val billingViewModel: BillingViewModel,
    val controller: Any,
    val secondaryState: State<Any?>,
    val handler: Any,
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope,
    val activity: Activity,
    val launcher: Any,
    val toggleState: MutableState<Boolean>,
    val secondLauncher: Any,
    val themeAppViewModel: ThemeAppViewModel,
    val notebookViewModel: NotebookViewModel,
    val onFinish: () -> Unit,
) {
    @Composable operator fun invoke(stateHistory: ScrollState, scopeHistory: CoroutineScope) {
        // The profile state must hold a UserProfile when this composes; a null or any other value
        // makes the cast throw.
        val value = userProfileState.value as UserProfile
        // These five callbacks are created on every composition, unlike the three remembered
        // actions below.
        val settingsCallback = SettingsCallback(context, sharedDataViewModel, 1)
        val navigatorAction = NavigatorLambda(loginResultHandler, 16)
        val secondNavigatorAction = NavigatorLambda(loginResultHandler, 17)
        val premiumAction = PremiumActionLambda.LAMBDA_1
        val billingRefresh = BillingRefreshAction(billingViewModel, 1)
        // Sets flagState to true when invoked.
        val onClear = remember(flagState) { ActionStateSetter(flagState, 8) }
        // Remembered with both states as keys, so the action is rebuilt only when either
        // MutableState object is replaced, not when its text changes.
        val onClearChange = remember(inputState, extraState) {
            InputStateAction(inputState, extraState, 3)
        }
        // Uses the same keying as onClearChange; id 11 picks the StateActionLambda behaviour.
        val onLaunch = remember(inputState, extraState) {
            StateActionLambda(inputState, extraState, 11)
        }
        // ActionLauncher and ProfileContent get the invoke-time stateHistory and scopeHistory.
        // ProfileContent also gets the constructor's scrollState and coroutineScope, so both pairs
        // reach it.
        SearchContent(v, value, settingsCallback, navigatorAction, secondNavigatorAction, premiumAction, billingRefresh, onClear, onAction, onClearChange, onLaunch, ActionLauncher(3, stateHistory, scopeHistory), onEvent,
            ProfileContent(v, controller, userProfileState, secondaryState, sharedDataViewModel, handler, scrollState, coroutineScope, activity, launcher, loginResultHandler, scopeHistory, stateHistory, toggleState, secondLauncher, themeAppViewModel, billingViewModel, notebookViewModel, onAction, onFinish, changedFlags, moreChangedFlags, flagState)
        )
    }
}
