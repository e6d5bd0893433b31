/*
 * Builds a total-score function: it sums every skill's score, counting a missing score as zero,
 * then scales the sum by a factor and rounds to an integer.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import app.util.intOrZero
import kotlin.math.roundToInt

fun interface ScoreComputation : () -> Int

fun ScoreComputation(
    scaleFactor: Float,
    score: MutableState<List<DetailGoetheSkill>?>
): ScoreComputation {
    return ScoreComputation {
        val skills = score.value ?: emptyList()
        var sum = 0
        for (skill in skills) {
            sum += intOrZero(skill.score)
        }
        (sum * scaleFactor).roundToInt()
    }
}
