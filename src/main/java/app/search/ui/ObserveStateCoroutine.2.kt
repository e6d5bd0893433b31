package app.search.ui

import app.ui3.c5_2

/** Suspend block that awaits [scrollState]'s suspending call. */
class ObserveStateCoroutine(
    @JvmField val scrollState: c5_2,
) : suspend (aq.x_2) -> Unit {
    /**
     * The body only awaits the state's call; cancelling the scope ends that wait.
     */
    override suspend fun invoke(scope: aq.x_2) {
        scrollState.e()
    }
}
