/*
 * Replaces the text of one child of a given question in the questions state. It rebuilds the list
 * from the current value and retries until a compare-and-set succeeds, so concurrent updates to
 * the list are not overwritten.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.CoroutineScope

internal class GoetheQuestionUpdater(
    private val viewModel: GoetheTestViewModel,
    private val question: DetailGoetheSkill.Question,
    private val index: Int,
    private val text: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        while (true) {
            val stateQuestionList = viewModel.questionsState.value

            val updatedList = stateQuestionList.map { q ->
                if (q == question) {
                    // Null children are dropped before indexing, so index counts only non-null
                    // children. The edited child gets process true if isCanMark is set; otherwise
                    // it takes the parent's process value.
                    val newChildren: List<DetailGoetheSkill.Question> = question.children.filterNotNull().mapIndexed { i, c ->
                        if (i == index) {
                            c.copy(
                                text = text,
                                process = if (c.isCanMark) true else question.process,
                            )
                        } else {
                            c
                        }
                    }

                    return@map question.copy(
                        children = newChildren,
                    )
                }

                q
            }

            // A failed compareAndSet means another writer changed the list since it was read, and
            // the loop rebuilds from the new value. If no element equals question, the list is
            // rebuilt unchanged and the loop still exits.
            if (viewModel.questionsState.compareAndSet(stateQuestionList, updatedList)) {
                break
            }
        }
    }
}
