/*
 * Suspending action that calls c() on the state only when d() is true.
 */
package app.search.ui

import app.ui3.c5_2

class ConditionalFlowCollector(private val state: c5_2) {
    suspend operator fun invoke() {
        if (state.d()) {
            state.c()
        }
    }
}
