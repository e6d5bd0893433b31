/*
 * Loops forever, moving a shared highlight index one step through the filtered words every three
 * seconds and wrapping to 0. The first step happens at once, before any delay.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class AutoCycleHighlight(
    private val index: MutableIntState,
    private val showFilteredWords: State<List<Word>>
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // An empty list has lastIndex -1, so the index is set to 0 on each pass. With three
            // words, index 2 wraps to 0.
            index.intValue = if (index.intValue < showFilteredWords.value.lastIndex) index.intValue + 1 else 0
            delay(3000L)
            scope.ensureActive()
        }
    }
}
