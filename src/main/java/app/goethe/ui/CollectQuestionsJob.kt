/*
 * Watches the pager's current page and, for each new page, starts or releases that question's
 * audio and asks the view model to load the question's detail. collectLatest cancels work for a
 * page as soon as a newer page arrives, and nothing is done for any page once the test status is
 * RESULT. While the state is DOING, reaching the last pager page sends the pager back one page.
 */
package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.coroutines.SkillType

suspend fun collectQuestionsJob(
    pagerState: PagerState,
    viewModel: GoetheTestViewModel,
    testState: MutableState<SkillType>,
    questionsState: State<List<DetailGoetheSkill.Question>>
) {
    snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collectLatest { page ->
        if (getTestStatus(testState) == SkillType.RESULT) return@collectLatest
        
        val questions = getQuestions(questionsState)
        
        // Example: with 5 pager pages and at least 5 questions in DOING, pages 0 to 3 are handled
        // here, while page 4 falls to the branch below and is scrolled back to page 3.
        if (questions.isNotEmpty() && page in questions.indices && (
            page < pagerState.pageCount - 1 || testState.value != SkillType.DOING
        )) {
            val question = questions[page]
            val qAudio = question.qAudio
            if (qAudio.isNullOrEmpty()) {
                viewModel.releasePlayer()
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.startAudioPlayback(qAudio)
                }
            }
            // The detail is requested whether or not the question has audio, but only when the
            // question has an id.
            question.id?.let { viewModel.loadDetail(it) }
        }
        // While the test is running, the last page is not shown; move back one page.
        else if (page == pagerState.pageCount - 1 && testState.value == SkillType.DOING) {
            pagerState.scrollToPage(pagerState.pageCount - 2)
        }
    }
}
