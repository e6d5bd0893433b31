/*
 * Wraps one question and its index so that a (position, answer) callback saves the chosen answer
 * through the view model.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

class AnswerSelectedHandler(
    private val viewModel: GoetheTestViewModel,
    private val question: DetailGoetheSkill.Question,
    private val index: Int,
) : (Int, String) -> Unit {
    /**
     * The position argument is ignored, and only the answer text is forwarded.
     */
    override fun invoke(position: Int, answer: String) {
        viewModel.saveAnswer(question, index, answer)
    }
}
