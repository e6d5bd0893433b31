package app.flow2

import aq.CoroutineScope
import g3.PointerInputScope
import app.core.runInScope

/**
 * Runs a [LoginClickHandler] for the given pointer input scope and [EditorOwner] in its own scope.
 */
class LoadingCoroutine(
    val repository: PointerInputScope,
    val viewModel: EditorOwner
) : suspend (CoroutineScope) -> Unit {

    /**
     * The receiving scope p1 is not passed on; the handler runs in the scope runInScope provides.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        runInScope(LoginClickHandler(repository, viewModel, null))
    }
}
