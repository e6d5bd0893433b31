/*
 * Builds a coroutine block that animates a pager with a spring to the page at the position of a
 * test name in a list.
 */
package app.goethe.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

fun ScrollToSkillCoroutine(
    text: PagerState,
    testCount: List<String>,
    testName: String
): suspend CoroutineScope.() -> Unit {
    return {
        // indexOf gives -1 when the name is absent.
        val index = testCount.indexOf(testName)
        text.animateScrollToPage(
            page = index,
            animationSpec = spring()
        )
    }
}
