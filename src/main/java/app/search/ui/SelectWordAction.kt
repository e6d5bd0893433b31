/*
 * A callback that sets viewModel.currentWord to word and then calls l(true) on isDialogShown. kind
 * picks a branch, but every branch in select and invoke does the same thing.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlin.jvm.functions.Function0

class SelectWordAction(
    val viewModel: SharedDataViewModel,
    val word: Word,
    val kind: Int,
) : Function0<Unit> {

    /** Selects [word] and raises the dialog flag. */
    fun select() {
        // currentWord is set before l(true) runs, so the word is already in place when the flag is
        // raised.
        when (kind) {
            0 -> {
                viewModel.currentWord = word
                viewModel.isDialogShown.l(true)
            }
            1 -> {
                viewModel.currentWord = word
                viewModel.isDialogShown.l(true)
            }
            else -> {
                viewModel.currentWord = word
                viewModel.isDialogShown.l(true)
            }
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> select()
            1 -> select()
            else -> select()
        }
    }
}
