/*
 * Builds the action for moving on to the next question. It clears the visibility flag, puts the
 * test back into doing mode, and regenerates and reloads the tests. It then starts or stops audio
 * and loads details for the question on the pager's current page.
 */
package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.coroutines.SkillType

fun interface NextQuestionAction : () -> Unit

fun NextQuestionAction(
    isVisible: MutableState<Boolean>,
    viewModel: GoetheTestViewModel,
    pagerState: PagerState,
    questionsState: State<List<DetailGoetheSkill.Question>>
): NextQuestionAction {
    return NextQuestionAction {
        isVisible.value = false

        viewModel.statusState.value = SkillType.DOING
        viewModel.generateTests()
        viewModel.loadPdfTests()

        // The pager's current page must be a valid index into the question list.
        val currentQuestionData = questionsState.value[pagerState.currentPage]

        val audioUrl = currentQuestionData.qAudio
        // A null or empty audio link stops playback, so earlier audio does not keep running.
        if (audioUrl.isNullOrEmpty()) {
            viewModel.stopAudio()
        } else {
            viewModel.playAudio(audioUrl)
        }

        // A question without an id gets no detail load.
        if (currentQuestionData.id != null) {
            viewModel.loadQuestionDetail(currentQuestionData.id)
        }
    }
}
