/*
 * Suspend block that calls show on its ModalState, ignoring the scope it receives.
 */
package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope
import material.ModalState

class ResumeSourceCoroutine(
    private val source: ModalState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.show()
    }
}
