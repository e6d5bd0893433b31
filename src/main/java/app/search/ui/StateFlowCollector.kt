/*
 * Suspending action that calls e() on the given state.
 */
package app.search.ui

import app.ui3.c5_2

class StateFlowCollector(private val state: c5_2) {
    suspend operator fun invoke() {
        state.e()
    }
}
