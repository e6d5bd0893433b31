/*
 * Drives one load: clears the gesture state in a child coroutine, fetches and releases the item's
 * data and may launch the action. It then reads the item again on the main event pass and shows
 * either the empty or the loaded state.
 */
package app.flow

import app.geometry.Offset
import app.pointer.EventPass
import app.pointer.LoadItem
import app.pointer.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun loadAndLaunchCoroutine(
    scope: CoroutineScope,
    action: suspend (GestureState, LoadResult) -> Unit,
    onResult: ((Any) -> Unit)?,
    state: GestureState,
    item: LoadItem,
) {
    scope.launch { clearState(state) }
    val data = SuspendHelper.fetch(item)
    data.release()
    // This is an identity check, so passing the noAction sentinel skips launching the action.
    if (action !== SuspendHelper.noAction) scope.launch { launchAction(action, state, data) }
    val result = SuspendHelper.withDispatcher(item, EventPass.Main)
    if (result == null) scope.launch { showEmpty(state) }
    else {
        result.release()
        scope.launch { showLoaded(state) }
        // The callback receives the result's value wrapped as an Offset, and only after showLoaded
        // has been launched.
        onResult?.invoke(Offset(result.value))
    }
}
