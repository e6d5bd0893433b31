/*
 * Clears every result in the questions state in one atomic update, so collectors see a new list of
 * copies.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QuestionCopier(
    viewModel: GoetheTestViewModel
) {
    viewModel.questionsState.update { question ->
        question.map {
            // Questions with children reset each child; the others reset themselves
            if (it.children.isNotEmpty()) {
                // Null entries in a child list stay null; only the children that are present lose
                // their result.
                it.copy(
                    children = it.children.map { c ->
                        c?.copy(result = null)
                    }
                )
            } else {
                it.copy(result = null)
            }
        }
    }
}
