/*
 * Sets selectedIndex on the entry equal to practiceModel and resets it to null on every other
 * entry, then publishes the new list as one wordsState value.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class MarkPracticeStudyAction(
  private val viewModel: StudyViewModel,
  private val practiceModel: PracticeStudyModel,
  private val selectedIndex: Int
) {
  operator fun invoke() {
    viewModel.wordsState.value = viewModel.wordsState.value.map { model ->
      model.copy(selectedIndex = if (model == practiceModel) selectedIndex else null)
    }
  }
}
