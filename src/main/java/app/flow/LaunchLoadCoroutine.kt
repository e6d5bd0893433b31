/*
 * Hands the context to d_2.n and, in the block it runs, forwards this scope, action, callback,
 * state and the block's receiver to loadAndLaunchCoroutine.
 */
package app.flow

import app.pointer.GestureInputScope
import app.pointer.LoadResult
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchLoadCoroutine(
    context: GestureInputScope,
    action: suspend (GestureState, LoadResult) -> Unit,
    onResult: ((Any) -> Unit)?,
    state: GestureState,
) {
    d_2.n(context) { loadAndLaunchCoroutine(this@launchLoadCoroutine, action, onResult, state, this) }
}
