/*
 * Every six seconds, picks one random index into both the grammar and example lists. It publishes
 * both entries with "_suffix" removed to the search and tag text states, until the coroutine is
 * cancelled.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.random.Random

internal class SharedDataRotator(
    private val viewModel: SharedDataViewModel,
    private val suffix: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        while (true) {
            // The bound is the shorter list's size, so the index is valid in both; sizes 10 and 7
            // give 0..6. Both lists must be non-empty, since nextInt(0, 0) throws
            // IllegalArgumentException.
            val randomValue = Random.nextInt(0, minOf(viewModel.grammarList.size, viewModel.exampleList.size))
            viewModel.searchTextState.value = viewModel.grammarList[randomValue].replace("_$suffix", "")
            viewModel.tagTextState.value = viewModel.exampleList[randomValue].replace("_$suffix", "")
            delay(6000)
            ensureActive()
        }
    }
}
