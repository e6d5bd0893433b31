/*
 * Shows an icon for a question's result, neutral until an answer exists and the question is
 * processed.
 */
package app.goethe.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.iconCorrectPaints
import app.design.iconNeutralPaints
import app.design.iconWrongPaints
import app.theme.ThemeDefaults
import com.belmevex.faztaa.domain.models.DetailGoetheSkill

@Composable
fun QuestionResultIcon2(question: DetailGoetheSkill.Question) {
    val s = ThemeDefaults.spacing()
    val modifier = Modifier.padding(s.itemSpacing)

    val resultIcon = when {
        question.myAnswer != null && question.process -> {
            // The two answers are compared with ==, so they must be equal by equals() to show the
            // correct icon.
            if (question.myAnswer == question.correctAnswer) iconCorrectPaints
            else iconWrongPaints
        }
        else -> iconNeutralPaints
    }
    // Color.Unspecified leaves the vector's own colours untinted.
    Icon(imageVector = resultIcon, contentDescription = null, modifier = modifier, tint = Color.Unspecified)
}
