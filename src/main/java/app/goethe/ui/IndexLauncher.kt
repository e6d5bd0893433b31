/*
 * Turns an index callback into a coroutine launch that runs ScrollToQuestionCoroutine with the
 * pager, nullable flag state, observed resources and that index.
 */
package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexLauncher(
    private val scope: CoroutineScope,
    private val navigator: PagerState,
    private val stateHolder: MutableState<Boolean?>,
    private val resources: State<*>,
) : (Int) -> Unit {
    /**
     * Each call starts a new coroutine in the given scope and returns at once, without waiting for
     * it.
     */
    override fun invoke(index: Int) {
        scope.launch(block = ScrollToQuestionCoroutine(navigator, stateHolder, resources, index, null))
    }
}
