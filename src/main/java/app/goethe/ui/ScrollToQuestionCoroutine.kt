/*
 * Moves the pager to the question with the given id, and clears isScrollingState only once that
 * suspending call has returned.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import r1.g0_2
import e2.c1_2
import e2.o3_2

suspend fun scrollToQuestionCoroutine(
    pagerState: g0_2,
    isScrollingState: c1_2<Boolean>,
    questionsState: o3_2<List<DetailGoetheSkill.Question>>,
    questionId: Int
) {
    val index = getQuestions(questionsState)
        .indexOfFirst { it.id == questionId }
    // With no matching id, indexOfFirst gives -1, which reaches pagerState.g unchanged.
    pagerState.g(index)
    isScrollingState.value = false
}
