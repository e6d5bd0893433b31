/*
 * Splits the pointer area into state.minIndex equal segments: each gesture gets the segment width,
 * and computeIndex turns a pointer's x into a segment number.
 */
package app.cards

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun itemIndexCoroutine(itemSource: PointerInputScope, state: PointerInputState) {
    val itemCount = (itemSource.size.width / state.minIndex)
    itemSource.awaitEachGesture { itemSelectCoroutine(state, itemCount, itemSource) }
}

fun computeIndex(itemSource: PointerInputScope, state: PointerInputState, pointer: PointerInputChange) : Int {
    val position = pointer.position.x
    val width = itemSource.size.width
    // With width 200, minIndex 5 and x 130, 130 / 200 * 5 = 3.25 truncates to 3; the result goes
    // to se.v1_2.c with bounds 0 and minIndex - 1.
    val rawIndex = (position / width * state.minIndex).toInt()
    return se.v1_2.c(rawIndex, 0, state.minIndex - 1)
}
