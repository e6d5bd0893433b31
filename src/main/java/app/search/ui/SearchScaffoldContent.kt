/*
 * Scaffold body composable that renders SearchScreen for the held SearchViewModel. It wires in a
 * search callback, a navigator action and the search event handler, and forwards nearly all its
 * other fields to a SearchScreenLambda2 used as onItemSelected.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.app.Activity
import android.content.Context
import app.search.ui.SearchScreen
import app.navigation.LoginResultHandler
import app.navigation.NavigatorLambda
import app.ui.screens2.SearchCallback
import app.ui3.ScrollState
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlinx.coroutines.CoroutineScope

class SearchScaffoldContent(
    val ctx: SearchViewModel,
    val onSearchEvent: (Any?) -> Unit,
    val changedFlags: Int,
    val loginResultHandler: LoginResultHandler,
    val flagState: MutableState<Any?>,
    val onAction: () -> Unit,
    val inputState: MutableState<String>,
    val extraState: MutableState<String>,
    val onEvent: (Any?) -> Unit,
    val moreChangedFlags: Int,
    val userProfileState: MutableState<Any?>,
    val context: Context,
    val sharedDataViewModel: SharedDataViewModel,
    val billingViewModel: BillingViewModel,
    val controller: Any,
    val secondaryState: State<Any?>,
    val handler: Any,
    val activity: Activity,
    val launcher: Any,
    val toggleState: MutableState<Boolean>,
    val secondLauncher: Any,
    val themeAppViewModel: ThemeAppViewModel,
    val notebookViewModel: NotebookViewModel,
    val onFinish: () -> Unit,
) {
    /**
     * The ScrollState and CoroutineScope received here become SearchScreenLambda2's scrollState
     * and coroutineScope. They are separate from the stateHistory and scopeHistory that
     * SearchScreenLambda2 receives when it is itself invoked.
     */
    @Composable operator fun invoke(state: ScrollState, scope: CoroutineScope) {
        // SearchCallback, NavigatorLambda and SearchScreenLambda2 are built anew each time invoke
        // runs, since none is wrapped in remember; the ids 9 and 14 select behaviour inside those
        // callback classes.
        SearchScreen(
            ctx,
            SearchCallback(ctx, 9),
            NavigatorLambda(loginResultHandler, 14),
            onSearchEvent,
            onItemSelected = SearchScreenLambda2(ctx, flagState, onAction, inputState, extraState, onEvent, changedFlags, moreChangedFlags, userProfileState, context, sharedDataViewModel, loginResultHandler, billingViewModel, controller, secondaryState, handler, state, scope, activity, launcher, toggleState, secondLauncher, themeAppViewModel, notebookViewModel, onFinish),
        )
    }
}
