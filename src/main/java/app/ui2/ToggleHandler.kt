/*
 * Turns a switch's Boolean into a coroutine on the StudyViewModel. The value of kind picks which
 * continuation receives the new value, and the call returns at once without waiting for that
 * coroutine to finish.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.coroutines.TogglePronouncePracticeContinuation
import app.coroutines.ToggleSortPracticeContinuation
import app.coroutines.ToggleWriteModeContinuation
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.launch

// Launches, in the view model's scope, the toggle coroutine selected by [kind] with the new value.
class ToggleHandler(
    private val studyViewModel: StudyViewModel, private val kind: Int
) : (Boolean) -> Unit {
    fun handleToggle(value: Boolean) {
        // Kind 0 goes to write mode and kind 1 to sort practice. Any other value, including the 2
        // used by the settings sheet, goes to pronounce practice.
        when (kind) {
            0 -> studyViewModel.viewModelScope.launch {
                ToggleWriteModeContinuation(studyViewModel, value).run()
            }

            1 -> studyViewModel.viewModelScope.launch {
                ToggleSortPracticeContinuation(studyViewModel, value).run()
            }

            else -> studyViewModel.viewModelScope.launch {
                TogglePronouncePracticeContinuation(studyViewModel, value).run()
            }
        }
    }

    override fun invoke(value: Boolean) = handleToggle(value)

}
