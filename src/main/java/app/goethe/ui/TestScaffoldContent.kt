/*
 * Lays out the test screen body: a full-size box painted with the theme background and inset by
 * the given paddings, holding a horizontal pager whose pages each render TestPagerContent. Every
 * page receives the same view models and state holders, so error, loading, selection and playback
 * state are shared across pages.
 */
package app.goethe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel

@Composable
fun TestScaffoldContent(
    intentPaddings: PaddingValues,
    pagerState: PagerState,
    viewModel: GoetheTestViewModel,
    showErrorState: MutableState<Boolean>,
    showLoadingState: MutableState<Boolean>,
    themeAppViewModel: ThemeAppViewModel,
    selectionState: MutableState<*>,
    expandState: MutableState<*>,
    playbackState: MutableState<*>,
    progressState: MutableState<*>,
    sharedDataViewModel: SharedDataViewModel,
    dialogState: MutableState<*>,
    navController: NavHostController,
) {
    // The background modifier comes before padding, so the colour also fills the area under the
    // insets.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(intentPaddings)) {
        // key = { it } keys each page by its own index. PageSize.Fill makes one page span the full
        // width of the pager.
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill,
            key = { it },
        ) { page ->
            TestPagerContent(
                page,
                viewModel,
                showErrorState,
                showLoadingState,
                themeAppViewModel,
                selectionState,
                expandState,
                playbackState,
                progressState,
                sharedDataViewModel,
                dialogState,
                navController,
            )
        }
    }
}
