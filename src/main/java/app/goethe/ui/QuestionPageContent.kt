/*
 * Renders one pager page of a test. In REVIEW mode, every page shows QuestionItem for the question
 * at that index with null callbacks; in other modes, the last page stays empty and each earlier
 * page gets QuestionItem with a NavigateToQuestionHandler and an action tied to isNavigatingState.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import composeutil.GroupHelpers
import mode.TestMode

class QuestionPageContent(
    val viewModel: GoetheTestViewModel,
    val pagerState: r1.g0_2,
    val isNavigatingState: e2.c1_2<Boolean>,
    val skillTypeState: e2.c1_2<TestMode>,
    val questionsState: e2.o3_2<List<DetailGoetheSkill.Question>>,
    val coroutineScope: aq.x_2
) : (r1.x_2, Int, e2.k_2, Int) -> Unit {

    override fun invoke(pagerScope: r1.x_2, page: Int, composer: e2.k_2, changed: Int) {
        val status = getTestStatus(skillTypeState)
        val composerImpl: e2.o_2
        if (status == TestMode.REVIEW) {
            composerImpl = composer as e2.o_2
            composerImpl.Z(-1440489416)
            // In REVIEW mode, every page index, the last included, is read from the list, so the
            // list needs an entry for each page or the lookup throws IndexOutOfBoundsException.
            val question = kotlin.jvm.internal.k_2.w(getQuestions(questionsState)[page], composerImpl).value as DetailGoetheSkill.Question
            // The flag shifts changed three bits left, keeps bits 7 to 9 and sets bit 3: for
            // example, changed 0x10 gives 0x88.
            QuestionItem(viewModel, question, page, null, null, composerImpl, (changed shl 3) and 0x380 or 8, 24)
        } else {
            // If pagerState.m() returns 11, lastIndex is 10, so pages 0 to 9 show questions and
            // page 10 shows none.
            val lastIndex = pagerState.m() - 1
            composerImpl = composer as e2.o_2
            // The last page has no question content
            if (page >= lastIndex) {
                composerImpl.Z(-1440487996)
            } else {
                composerImpl.Z(-1440489029)
                val questionState = kotlin.jvm.internal.k_2.w(getQuestions(questionsState)[page], composerImpl)
                val question = questionState.value as DetailGoetheSkill.Question
                val onNavigate = NavigateToQuestionHandler(viewModel, questionState, coroutineScope, pagerState, page)
                composerImpl.Z(1157296644)
                val stateChanged = composerImpl.g(isNavigatingState)
                val remembered = composerImpl.P()
                // The action is rebuilt via rememberStateAction with 22 only when stateChanged is
                // true or remembered equals lb.a_2.y0; otherwise the stored value is passed on.
                val onAction = if (stateChanged || remembered == lb.a_2.y0) {
                    GroupHelpers.rememberStateAction(isNavigatingState, 22, composerImpl)
                } else {
                    remembered
                }
                composerImpl.t(false)
                QuestionItem(
                    viewModel,
                    question,
                    page,
                    onNavigate,
                    onAction as () -> Unit,
                    composerImpl,
                    (changed shl 3) and 0x380 or 8,
                    0
                )
            }
        }
        composerImpl.t(false)
    }
}
