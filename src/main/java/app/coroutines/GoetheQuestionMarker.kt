/*
 * Records an answer on one question in a view model's question state, then runs an optional
 * callback once the state has been replaced.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.flow.update

/**
 * Stores [answer] on the matching question, marks it processed when it can be marked,
 * then calls [onDone].
 */
class GoetheQuestionMarker(
    private val viewModel: GoetheTestViewModel,
    private val onDone: (() -> Unit)?,
    private val question: DetailGoetheSkill.Question,
    private val answer: String,
) {
    fun mark() {
        viewModel.questionsState.update { questions ->
            questions.map { part ->
                if (part == question) {
                    // Matching uses equality, so any element equal to question is replaced;
                    // process turns true when canMark is true and never goes from true back to
                    // false.
                    question.copy(
                        answer = answer,
                        process = question.canMark || question.process,
                    )
                } else {
                    part
                }
            }
        }

        // Runs after update returns, so the callback sees the new answer.
        onDone?.invoke()
    }
}
