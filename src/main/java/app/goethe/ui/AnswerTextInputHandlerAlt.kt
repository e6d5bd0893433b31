/*
 * Forwards each input string to viewModel.saveAnswer with the bound question and index; while
 * isReadOnly(isReadOnlyState) is true, the input is discarded and nothing is saved.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

class AnswerTextInputHandlerAlt(
    val viewModel: GoetheTestViewModel,
    val question: DetailGoetheSkill.Question,
    val index: Int,
    val isReadOnlyState: e2.o3_2<Boolean>
) : (String) -> Unit {

    override fun invoke(input: String) {
        if (!(isReadOnly(isReadOnlyState))) {
            viewModel.saveAnswer(question, index, input)
        }
    }
}
