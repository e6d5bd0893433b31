/*
 * Lays out the translate panel of the search screen as one column: a result view that animates in
 * while the input text is non-empty, the translate input under a theme with the accent colour as
 * primary, an error message for one source language, and a search panel below. Text, language and
 * error come in as states owned by the caller.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import app.search.ui.LocalSpacing
import ui.theme.FzColorPalette
import app.ui.callbacks.TranslationResultContent
import app.ui.callbacks.ErrorMessageContent
import app.ui.input.TranslateInputContent
import app.ui.actions.dismissAction
import d6.q_2

@Composable
fun SearchScreenContent3(paddingDp: State<Dp>, textState: MutableState<TextFieldValue>, searchViewModel: SearchViewModel, visibleState: MutableState<Boolean>, translateViewModel: TranslateViewModel, sourceLang: MutableIntState, errorMessage: State<String?>, sharedDataViewModel: SharedDataViewModel, callbackState: q_2) {
    val spacing = LocalSpacing.current
    // Horizontal padding is the spacing's l value; top padding is half of paddingDp, so 32.dp
    // gives 16.dp, and bottom padding is zero.
    Column(modifier = d_2.g(Modifier).padding(start = spacing.l, top = paddingDp.value / 2, end = spacing.l, bottom = 0.dp)) {
        AnimatedVisibility(visible = textState.value.text.length > 0) { TranslationResultContent(translateViewModel, textState, sourceLang) }
        val focusManager = LocalFocusManager.current
        // Copying the current colours and replacing only primary changes that one colour for the
        // input and keeps the rest of the theme.
        MaterialTheme(colors = MaterialTheme.colors.copy(primary = FzColorPalette.accentColor)) { TranslateInputContent(textState, focusManager, translateViewModel) }
        // Reading the error once here means no AnimatedVisibility is composed at all while it is
        // null.
        val message = errorMessage.value
        if (message != null) {
            // 27 is the source language for which the message is shown
            AnimatedVisibility(visible = textState.value.text.length > 0 && sourceLang.intValue == 27) { ErrorMessageContent(errorMessage) }
        }
        // Keyed on visibleState, the same dismiss lambda survives recompositions until a different
        // state object is passed.
        val onDismiss = remember(visibleState) { dismissAction(visibleState) }
        SearchPanel(searchViewModel, onDismiss, NavigationAction(5, sharedDataViewModel, callbackState))
    }
}
