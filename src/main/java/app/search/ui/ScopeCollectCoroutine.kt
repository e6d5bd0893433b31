package app.search.ui

import app.ui3.ScrollState

// Coroutine body that suspends until the state holder has finished updating.
class ScopeCollectCoroutine(val stateHolder: ScrollState) {
    /**
     * The caller's coroutine resumes only after update() returns.
     */
    suspend operator fun invoke() {
        stateHolder.update()
    }
}
