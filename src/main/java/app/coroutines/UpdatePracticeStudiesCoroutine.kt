/*
 * Renames the practice entry equal to the given one and clears the result of every other entry,
 * all in one update of the words state.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.flow.update

suspend fun updatePracticeStudiesCoroutine(
    viewModel: StudyViewModel,
    current: PracticeStudyModel,
    newTitle: String
) {
    viewModel._wordsState.update {
        it.map {
            if (current == it) {
                it.copy(title = newTitle)
            } else it.copy(result = null)
        }
    }
}
