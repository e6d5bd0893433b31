/*
 * Renders the auto-play and flashcard buttons as the content of an animated visibility block and
 * builds their callbacks from captured state at each composition. The view model, the visibility
 * state and the sort and filter states are wired into the callback objects, while the button
 * offset passes through unchanged.
 */
package app.notebook.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import app.ui.screens2.ViewActionLambda
import app.goethe.ui.PartScoreOrWordCheck
import app.feature.notebook.ActionLambda

/**
 * Shows [AutoPlayAndFlashcardButtons] inside an AnimatedVisibility block.
 */
class NotebookAnimatedContent2(
    private val offsetDp: Float,
    private val viewModel: NotebookViewModel,
    private val visibleState: State<Boolean>,
    private val context: Context,
    private val expanded: MutableState<Boolean>,
    private val sortState: State<Int>,
    private val filterState: State<Int>,
    private val onDismiss: (Int, String) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // isDeploy is a lambda, so the buttons read the view model's deploy flag at the moment
        // they call it rather than a value fixed at composition.
        AutoPlayAndFlashcardButtons(
            isDeploy = { viewModel.isDeploying.value },
            onToggleDeploy = ViewActionLambda(28, viewModel, visibleState),
            buttonOffset = offsetDp,
            onShowPartScoreDialog = PartScoreOrWordCheck(context, expanded, sortState, 1),
            onSort = ActionLambda(filterState, viewModel, onDismiss, 29)
        )
    }
}
