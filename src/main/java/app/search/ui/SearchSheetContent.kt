/*
 * Returns the content lambda for a bottom sheet, and that lambda picks one of four views from the
 * query and the search status: topics, a loading indicator, the result list or an error view. The
 * caller supplies the sheet's scroll state and coroutine scope when it composes the lambda, and
 * both are passed on to the result list. Because query and history are read inside the lambda, it
 * recomposes whenever either MutableState changes.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun SearchSheetContent(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    notebookViewModel: NotebookViewModel,
    billingViewModel: BillingViewModel,
    contributeViewModel: LoginResultHandler,
    onWordClick: (String) -> Unit,
    listState: LazyListState,
    query: MutableState<String>,
    history: MutableState<SearchResultState>,
    suggestions: MutableState<List<SuggestionItem>>,
    bottomSheetState: MutableState<List<VocabularyTypeItem>>,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
    context: Context,
    contentState: MutableState<*>,
): @Composable (ScrollState, CoroutineScope) -> Unit {
    // Every other parameter is captured from the enclosing call; only the scroll state and scope
    // arrive per composition.
    return { bottomSheetAddContributeState: ScrollState, bottomSheetAddContributeScope: CoroutineScope ->
        LaunchedEffect(query.value) {
            // Each new query value restarts this effect and scrolls the sheet back to the top.
            bottomSheetAddContributeState.scrollTo(0)
        }

        // Topics are shown until a query has produced a non-idle search state
        if (query.value.isEmpty() || history.value.status == StatusType.IDLE) {
            // The topic screen gets fixed string resources as its title and placeholder instead of
            // the query, and its login and register taps go to contributeViewModel.
            TopicScreen(
                searchViewModel = searchViewModel,
                sharedDataViewModel = sharedDataViewModel,
                notebookViewModel = notebookViewModel,
                billingViewModel = billingViewModel,
                contributeViewModel = contributeViewModel,
                query = stringResource(R.string.tra_cuu_tu_vung),
                placeholderText = stringResource(R.string.hint_tu_vung),
                topicItems = suggestions.value,
                items = bottomSheetState.value,
                onWordClick = onWordClick,
                onLoginClick = { contributeViewModel.onLoginClick() },
                onRegisterClick = { contributeViewModel.onRegisterClick() }
            )
        } else if (history.value.status == StatusType.LOADING && history.value.vocabWords.isEmpty()) {
            // The indicator replaces the list only while no vocab words exist; a LOADING state
            // that already has words falls through to the result list, so those words stay on
            // screen.
            AdHelpers.showLoading()
        } else if (history.value.status != StatusType.ERROR) {
            // Reached for every non-ERROR status not caught by the branches above.
            BigBottomSheet(listState = listState) {
                // The list receives the same listState as BigBottomSheet along with the sheet's
                // scroll state and scope.
                SearchResultsList(
                    searchViewModel,
                    sharedDataViewModel,
                    onDismiss,
                    onClear,
                    context,
                    bottomSheetAddContributeScope,
                    contentState,
                    bottomSheetAddContributeState,
                    listState
                )
            }
        } else {
            // ERROR reaches this branch only with a non-empty query, since an empty query is
            // caught by the first branch.
            ErrorView()
        }
    }
}
