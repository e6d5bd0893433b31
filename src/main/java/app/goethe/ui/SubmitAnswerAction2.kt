/*
 * Builds the callback for a chosen answer. It forwards the current question, the answer, and a
 * LaunchActionLambda made from the scope, the pager state, the index and 1 to submitAnswer.
 */
package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.ui.screens2.LaunchActionLambda
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.CoroutineScope

fun submitAnswerAction(
    testViewModel: GoetheTestViewModel,
    questionState: MutableState<DetailGoetheSkill.Question?>,
    scope: CoroutineScope,
    pagerState: PagerState,
    index: Int,
): (String) -> Unit = { myAnswer ->
    testViewModel.submitAnswer(questionState.value, myAnswer, LaunchActionLambda(scope, pagerState, index, 1))
}
