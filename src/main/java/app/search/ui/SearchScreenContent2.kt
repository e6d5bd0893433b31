/*
 * Exposes the search screen through a private wrapper that hands all twelve of its arguments to
 * SearchScreen unchanged.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * navigator and eventViewModel may be null and are passed on as null; contributeViewModel is typed
 * as a LoginResultHandler, and onOpenDictionary and onAction take a string while onSearch and
 * onBack take nothing.
 */
@Composable
private fun SearchScreenContent2(
    navigator: CoroutineScope?,
    searchViewModel: SearchViewModel,
    eventViewModel: EventViewModel?,
    themeViewModel: ThemeAppViewModel,
    sharedDataViewModel: SharedDataViewModel,
    notebookViewModel: NotebookViewModel,
    billingViewModel: BillingViewModel,
    contributeViewModel: LoginResultHandler,
    onOpenDictionary: (String) -> Unit,
    onSearch: () -> Unit,
    onBack: () -> Unit,
    onAction: (String) -> Unit
) = SearchScreen(
    navigator = navigator,
    searchViewModel = searchViewModel,
    eventViewModel = eventViewModel,
    themeViewModel = themeViewModel,
    sharedDataViewModel = sharedDataViewModel,
    notebookViewModel = notebookViewModel,
    billingViewModel = billingViewModel,
    contributeViewModel = contributeViewModel,
    onOpenDictionary = onOpenDictionary,
    onSearch = onSearch,
    onBack = onBack,
    onAction = onAction
)
