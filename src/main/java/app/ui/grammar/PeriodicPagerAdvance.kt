/*
 * Scrolls a pager forward one page every five seconds, after waiting five seconds first, and wraps
 * to page 0 after the last word.
 */
package app.ui.grammar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class PeriodicPagerAdvance(
    private val pager: PagerState,
    private val words: State<List<Word>>
) {
    suspend fun run(scope: CoroutineScope) {
        delay(5000L)

        while (true) {
            // With three words, page 2 wraps to 0 and page 0 goes to 1.
            val target = if (pager.currentPage == words.value.lastIndex) 0 else pager.currentPage + 1
            pager.animateScrollToPage(target)
            scope.ensureActive()
            delay(5000L)
        }
    }
}
