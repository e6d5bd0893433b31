/*
 * Plays the practice model's word through the view model, passing false for type 0 and true for
 * any other type, and does nothing when word is null.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class WordMarkAction(
    val studyModel: PracticeStudyModel,
    val viewModel: StudyViewModel,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when(type) {
            0 -> studyModel.word?.let {
                viewModel.playWord(it, false)
            }
            else -> studyModel.word?.let {
                viewModel.playWord(it, true)
            }
        }
    }
}
