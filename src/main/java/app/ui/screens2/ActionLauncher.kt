/*
 * Picks one suspending handler by integer action id and launches it as a coroutine in the supplied
 * scope, passing the same c5_2 data source to each; dispatchAction returns at once without waiting
 * for the handler.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui3.c5_2

class ActionLauncher(private val actionId: Int, private val scope: CoroutineScope, private val dataSource: c5_2) {
    fun dispatchAction() {
        // Ids 0 through 9 each map to a fixed handler; any other id, negatives included, launches
        // suspendAwait.
        when (actionId) {
            0 -> scope.launch { loadDataCoroutine(dataSource) }
            1 -> scope.launch { refreshDataCoroutine(dataSource) }
            2 -> scope.launch { flushDataCoroutine(dataSource) }
            3 -> scope.launch { stateFlowCollector(dataSource) }
            4 -> scope.launch { syncLambda(dataSource) }
            5 -> scope.launch { notebookRefreshCoroutine(dataSource) }
            6 -> scope.launch { suspendingCallCoroutine(dataSource) }
            7 -> scope.launch { profileSuspendLambda(dataSource) }
            8 -> scope.launch { showAfterDelay(dataSource) }
            9 -> scope.launch { refreshTask(dataSource) }
            else -> scope.launch { suspendAwait(dataSource) }
        }
    }
}
