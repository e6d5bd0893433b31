/*
 * Suspend block that calls c() on the held c5_2 state each time it runs.
 */
package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope
import app.ui3.c5_2

class StateCollectorCoroutine(private val state: c5_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c()
    }
}
