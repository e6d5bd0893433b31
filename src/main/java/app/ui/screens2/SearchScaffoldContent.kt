/*
 * Fills a scaffold's content slot with the search screen: a Box padded by the scaffold's inner
 * padding holds StringResources.SearchScreen, which receives every view model, the focus state,
 * both callbacks, the current text and a CardFace built from the search view model.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.ui.callbacks.StringResources
import app.ui.screens2.CardFace
import d6.q_2

@Composable
fun SearchScaffoldContent(innerPadding: PaddingValues, searchViewModel: SearchViewModel, sharedDataViewModel: SharedDataViewModel, billingViewModel: BillingViewModel, notebookViewModel: NotebookViewModel, focusState: q_2, onAction: () -> Unit, onSecondaryAction: () -> Unit, flags: Int, textState: MutableState<String?>) {
    // The current MaterialTheme colour set, read at composition time.
    val tokens = MaterialTheme.colors
    // Background comes before padding, so it covers the whole area including the inner padding
    // while the content sits inside; reading textState in the content lambda recomposes that
    // lambda when the text changes, and a new CardFace with argument 1 is built on each such pass.
    Box(modifier = Modifier.background(tokens.k()).padding(innerPadding), contentAlignment = Alignment.TopStart, content = { val word = textState.value; val backHandler = CardFace(searchViewModel, 1); StringResources.SearchScreen(searchViewModel, sharedDataViewModel, billingViewModel, notebookViewModel, focusState, word, backHandler, onAction, onSecondaryAction) })
}
