/*
 * Observes the activity's shared view model event flow and collects it, handing events to a
 * ShareNotebookDetailContinuation bound to this activity, with null as its second argument.
 */
package app.ui.callbacks2

import com.belmevex.faztaa.app.MainActivity
import flows.FlowOperators
import kotlinx.coroutines.CoroutineScope

class MainActivityLoadCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowOperators.collectEach(
            FlowOperators.observe(activity.getSharedDataViewModel().eventFlow),
            ShareNotebookDetailContinuation(activity, null),
        )
    }
}
