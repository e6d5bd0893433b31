/*
 * Shows a fixed-height dialog body whose text comes from the view model's UI state, for use as the
 * content of an AnimatedVisibility block. invoke picks a branch by caseKind, and every branch
 * calls renderAnimatedContent with the same scope.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.core.AlertDialogs
import ui.theme.getSpacing
import app.ui.getScreenHeightDp

class AnimatedVisibilityLambda(
    val viewModel: SearchViewModel,
    val caseKind: Int,
) : @Composable `AnimatedVisibilityScope`.() -> Unit {

    @Composable
    override operator fun invoke(scope: `AnimatedVisibilityScope`)  {
        when (caseKind) {
            0 -> renderAnimatedContent(scope)
            1 -> renderAnimatedContent(scope)
            else -> renderAnimatedContent(scope)
        }
    }

    @Composable
    fun renderAnimatedContent(scope: `AnimatedVisibilityScope`) {
        // Collecting as state makes this composable recompose whenever uiState emits, so the
        // dialog text follows the latest content.
        val uiState = viewModel.uiState.collectAsState()
        val context = LocalContext.current
        // The dialog is sixty percent of the screen height, so an 800 dp screen gives a 480 dp
        // dialog.
        val screenHeight = context.getScreenHeightDp() * 0.6f
        val spacing = getSpacing()

        AlertDialogs.DialogContent(
            modifier = Modifier.widthIn(min = 60.dp).fillMaxWidth().height(screenHeight),
            textContent = uiState.value.content,
            padding = PaddingValues(top = spacing.l),
        )
    }
}
