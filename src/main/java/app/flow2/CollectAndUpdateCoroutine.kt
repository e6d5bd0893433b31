/*
 * Collects pointer input and sends each tap to a FieldUpdateLambda in mode 1.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.flow.SuspendHelper

class CollectAndUpdateCoroutine(
    private val store: MutableState<Any?>,
    private val onChange: (Any?) -> Any?
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // Mode 1 reads a TextLayoutResult from store, so a tap is dropped until a layout has been
        // stored there.
        val lambda = FieldUpdateLambda(store, onChange, 1)
        SuspendHelper.collect(scope, onTap = lambda)
    }
}
