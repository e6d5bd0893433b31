/*
 * Runs gesture detection on a pointer scope, passing GestureDetectors.detect two callbacks, a
 * ScopedCallback and a GestureCallback, both built from the same owner and store.
 */
package app.cards

import callbacks.ScopedCallback
import gestures.GestureCallback
import gestures.GestureDetectors
import input.PointerScope
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(
    val owner: ShareCategoriesByKeyContinuation,
    val store: CoroutineScope,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        GestureDetectors.detect(scope, ScopedCallback(6, owner, store), GestureCallback(26, owner, store))
    }
}
