/*
 * Builds a callback tied to one question. It forwards each entered text to the view model's
 * submitAnswer, with null as the last argument.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

fun interface QuestionAnswerLambda : (text: String) -> Unit

fun QuestionAnswerLambda(
    viewModel: GoetheTestViewModel,
    question: DetailGoetheSkill.Question
): QuestionAnswerLambda {
    val onSubmit: (String) -> Unit = { viewModel.submitAnswer(question, it, null) }
    return QuestionAnswerLambda { p1 -> onSubmit(p1) }
}
