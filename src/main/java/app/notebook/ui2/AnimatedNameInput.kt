/*
 * Pairs NameInputForm with a NameInputHandler as its submit action and a dismiss lambda that sets
 * isSave to false. The branches differ only in the handler variant, 0 or 2, which picks the code
 * handed to NavigateHandler after notebook creation is launched.
 */
package app.notebook.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dialogs.NameInputForm
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

class AnimatedNameInput(
    private val variant: Int,
    private val context: Context,
    private val isSave: MutableState<Boolean>,
    private val nameNotebookState: MutableState<Boolean>,
    private val viewModel: NotebookViewModel,
) {
    
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                // nameNotebookState fills the handler's error slot and isSave fills its pending
                // slot, so an empty name sets nameNotebookState to true and a valid name sets
                // isSave to false.
                val handler = NameInputHandler(0, context, nameNotebookState, isSave, viewModel)
                val onDismiss = remember(isSave) { { isSave.value = false } }
                NameInputForm(handler, onDismiss)
            }

            else -> {
                val handler = NameInputHandler(2, context, nameNotebookState, isSave, viewModel)
                val onDismiss = remember(isSave) { { isSave.value = false } }
                NameInputForm(handler, onDismiss)
            }
        }
    }
}
