package app.ui2

// Waits for the sheet state call to finish, then runs the action.
class DelayedCallbackCoroutine(
    val scrollState: y1.c5_2,
    val action: () -> Unit,
) : suspend (aq.x_2) -> Unit {
    /**
     * The suspend call on scrollState finishes before the action runs, so the action sees the
     * settled state.
     */
    override suspend fun invoke(scope: aq.x_2) {
        scrollState.c()
        action()
    }
}
