/*
 * Callback that passes the question's id, converted with toInt, to onIdFound, and does nothing
 * when the id is null.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.DetailGoetheSkill

class QuestionIdCallback2(
    private val question: DetailGoetheSkill.Question,
    private val onIdFound: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        question.id?.toInt()?.let { onIdFound(it) }
    }
}
