/*
 * Runs inside a coroutine scope and calls e on the held state, without using the scope.
 */
package app.search.ui

import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    val state: y1.c5_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.e()
    }
}
