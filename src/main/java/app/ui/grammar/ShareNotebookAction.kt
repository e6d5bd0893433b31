/*
 * Navigates from the event on the current pager page to its share-notebook detail route. The
 * category id comes from the Vietnamese content when languageCode is "vi" and from the English
 * content otherwise; a null content or id means nothing happens.
 */
package app.ui.grammar

import com.belmevex.faztaa.data.models.ResponseEventList
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.navigation.NavController

@OptIn(ExperimentalFoundationApi::class)
fun shareNotebookAction(
    pagerState: PagerState,
    viewModel: SearchViewModel,
    navigator: NavController,
    events: State<List<ResponseEventList>>,
) {
    // currentPage must be within events.value, or the list access throws.
    events.value[pagerState.currentPage].let { event ->
        val cateId = if (viewModel.languageCode == "vi") {
            event.content?.vi?.cateId
        } else {
            event.content?.en?.cateId
        }
        // For example, an id of 12 gives the route detail_share_notebook/12.
        cateId?.let { navigator.navigate("detail_share_notebook/$it") }
    }
}
