/*
 * Handles one gesture. The index under the first down is published in currentIndexState. When
 * maxIndex equals scrollOffset, a horizontal drag is followed; otherwise onIndexSelected fires if
 * the pointer is released within that segment's bounds. Both return paths reset the index to -1.
 */
package app.cards

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutines.UiCallbackLambda

suspend fun AwaitPointerEventScope.itemSelectCoroutine(state: PointerInputState, size: Int, itemSource: PointerInputScope) {
    val pointer = awaitFirstDown()
    val index = computeIndex(itemSource, state, pointer)

    state.currentIndexState.value = index

    val isLast = state.maxIndex == state.scrollOffset
    val progressValue = index.toFloat()
    // With index 2 and segment width 40, the segment spans 80 to 120 pixels.
    val offset = (index + 1) * size.toFloat()
    val dpValue: Float = this.size.height.toFloat()
    // bounds of the segment under the pointer, full height of the input area
    val bounds = Rect(progressValue * size, 0f, offset, dpValue)

    if (isLast) {
        val callback = UiCallbackLambda(10, state, itemSource)
        // Drag events go to a UiCallbackLambda built with 10, state and itemSource, and no
        // selection is made on this path.
        horizontalDrag(pointer.id, callback)
        state.currentIndexState.value = -1
        return 
    }

    // Selection fires only when this call returns non-null.
    val released = SuspendHelper.awaitUpWithin(this, bounds)
    if (released != null) {
        state.onIndexSelected.value.invoke(index)
    }

    state.currentIndexState.value = -1 
    return 
}
