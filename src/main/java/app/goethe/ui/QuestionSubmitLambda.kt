/*
 * Builds a submit callback bound to a single question. Each text it receives goes to submitAnswer
 * on the view model, with null as the final argument.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

fun interface QuestionSubmitLambda : (text: String) -> Unit

fun QuestionSubmitLambda(
    viewModel: GoetheTestViewModel,
    question: DetailGoetheSkill.Question
): QuestionSubmitLambda {
    val onSubmit: (String) -> Unit = { viewModel.submitAnswer(question, it, null) }
    return QuestionSubmitLambda { p1 -> onSubmit(p1) }
}
