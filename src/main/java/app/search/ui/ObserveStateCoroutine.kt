package app.search.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given state's e() once inside the launching coroutine scope.
 */
class ObserveStateCoroutine(
    val state: y1.c5_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.e()
    }
}
