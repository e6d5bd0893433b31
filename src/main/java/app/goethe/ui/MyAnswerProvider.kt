/*
 * Builds a factory that creates a fresh mutable state seeded with the question's saved answer, or
 * with empty text when there is none.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.belmevex.faztaa.domain.models.DetailGoetheSkill

fun MyAnswerProvider(question: DetailGoetheSkill.Question) : () -> MutableState<String> {
    return { mutableStateOf(question.myAnswer ?: "") }
}
