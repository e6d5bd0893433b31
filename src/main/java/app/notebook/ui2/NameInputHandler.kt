/*
 * Acts as the submit callback for an entered name, with its behaviour picked by variant. Variants
 * 0 and 2 reject an empty name. Otherwise they clear the pending flag and launch CreateNotebookJob
 * on the view model's scope on the IO dispatcher, differing only in the NavigateHandler code.
 * Variant 1 saves the name against a selected word through updateWord.
 */
package app.notebook.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.coroutines.CreateNotebookJob
import app.navigation.NavigateHandler
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameInputHandler(
    private val variant: Int,
    private val context: Context,
    private val errorState: MutableState<*>,
    private val pendingState: MutableState<Boolean>,
    private val viewModel: NotebookViewModel,
) : (String) -> Unit {

    /**
     * Fixed to variant 1, and takes its parameters in a different order than the primary
     * constructor.
     */
    constructor(
        errorState: MutableState<*>,
        viewModel: NotebookViewModel,
        pendingState: MutableState<Boolean>,
        context: Context,
    ) : this(1, context, errorState, pendingState, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(notebookName: String) {
        when (variant) {
            0 -> {
                // Only an empty string is rejected, by setting the error flag to true. A name made
                // of spaces passes on to creation.
                if (notebookName.isEmpty()) {
                    (errorState as MutableState<Boolean>).value = true
                } else {
                    // The pending flag is cleared before the job is launched, so the caller sees
                    // it drop even though creation runs later on an IO thread.
                    pendingState.value = false
                    val navigateHandler = NavigateHandler(context, 6)
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CreateNotebookJob(
                            notebookName = notebookName,
                            notebookViewModel = viewModel,
                            navigateHandler = navigateHandler
                        )
                    )
                }
            }

            // Here errorState holds the selected word
            1 -> {
                // A null selection makes word!! throw NullPointerException. The toast action
                // receives pendingState rather than this branch changing it.
                val word = errorState.value as SimpleWord?
                viewModel.updateWord(
                    notebookName,
                    word!!,
                    ShowNoteToastAction(0, context, pendingState)
                )
            }

            else -> {
                if (notebookName.isEmpty()) {
                    (errorState as MutableState<Boolean>).value = true
                } else {
                    pendingState.value = false
                    val navigateHandler = NavigateHandler(context, 9)
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CreateNotebookJob(
                            notebookName = notebookName,
                            notebookViewModel = viewModel,
                            navigateHandler = navigateHandler
                        )
                    )
                }
            }
        }
    }
}
