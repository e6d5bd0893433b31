/*
 * Chooses what one pager page shows: an error view, a loading indicator, or a lazy list built from
 * cached history for that page. The error flag is checked before the loading flag, so a page with
 * both set shows the error. Apart from these two flags, the state holders and view models are not
 * read here. They are passed unchanged, together with the cache, to historyListContent, which
 * builds the list items.
 */
package app.goethe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.components.ErrorView
import app.components.LoadingIndicator
import app.theme.ThemeDefaults
import app.util.isNetworkAvailable
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel

@Composable
fun PagerScope.TestPagerContent(
    page: Int,
    viewModel: GoetheTestViewModel,
    showErrorState: MutableState<Boolean>,
    showLoadingState: MutableState<Boolean>,
    themeAppViewModel: ThemeAppViewModel,
    selectionState: MutableState<*>,
    expandState: MutableState<*>,
    playbackState: MutableState<*>,
    progressState: State<*>,
    sharedDataViewModel: SharedDataViewModel,
    dialogState: MutableState<*>,
    navController: NavHostController,
) {
    when {
        showErrorState.value -> {
            val fontSize = 16.sp
            // Connectivity is read each time this branch composes. With a network the message
            // reports a failure, and without one it asks the user to connect.
            val message = if (viewModel.appContext.isNetworkAvailable) {
                stringResource(R.string.something_went_wrong)
            } else {
                stringResource(R.string.need_internet_connection)
            }
            // The illustration also depends on whether a connection is available.
            ErrorView(
                iconRes = if (viewModel.appContext.isNetworkAvailable) 2131231187 else 2131231192,
                message = message,
                fontSize = fontSize,
            )
        }

        // Shown only when there is no error but loading is still flagged.
        showLoadingState.value -> LoadingIndicator()
        else -> {
            // Pages are zero-based but the lookup takes page + 1, so page 0 reads history entry 1
            // and page 2 reads entry 3.
            val cache = viewModel.getCachedHistory(page + 1)
            // The list state is remembered inside each page's composition. Each page therefore
            // keeps its own scroll position while it stays composed.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = ThemeDefaults.spacing().listSpacing),
                verticalArrangement = Arrangement.spacedBy(ThemeDefaults.spacing().listSpacing, Alignment.Top),
                content = historyListContent(
                    cache,
                    themeAppViewModel,
                    selectionState,
                    expandState,
                    playbackState,
                    progressState,
                    sharedDataViewModel,
                    viewModel,
                    dialogState,
                    navController,
                ),
            )
        }
    }
}
