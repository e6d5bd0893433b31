/*
 * Saves text typed for one question at a fixed index through the view model, and drops it whenever
 * isReadOnly reports the state as read-only.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

class AnswerTextInputHandler(
    val viewModel: GoetheTestViewModel,
    val question: DetailGoetheSkill.Question,
    val index: Int,
    val isReadOnlyState: e2.o3_2<Boolean>
) : (String) -> Unit {

    override fun invoke(input: String) {
        if (!isReadOnly(isReadOnlyState)) {
            viewModel.saveAnswer(question, index, input)
        }
    }
}
