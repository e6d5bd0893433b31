/*
 * Holds the snapshot state for pointer-driven paging: three int states, a scroll-offset state, a
 * weight that AlphaModifierComposed animates alpha toward, and a suspend pointer-input element
 * whose handler receives this instance.
 */
package app.cards

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.state.PointerDefaults

class PointerInputState {

    @JvmField
    val maxIndex = mutableIntStateOf(0)

    @JvmField
    val minIndex = mutableIntStateOf(0)

    @JvmField
    val scrollOffsetState = mutableStateOf(PointerDefaults.initialState)

    @JvmField
    val currentIndexState = mutableIntStateOf(-1)

    @JvmField
    val weightState = mutableFloatStateOf(1.0f)

    /**
     * key1 is read once here from maxIndex, which is 0 at this point, and later changes do not
     * re-key the element.
     */
    @JvmField
    val pointerInputElement = SuspendPointerInputElement(
        key1 = getMinIndex(),
        pointerInputHandler = ItemIndexCoroutine(this, null)
    )

    /**
     * The getters return currentIndexState (initially -1), maxIndex and minIndex respectively.
     */
    fun getMaxIndex(): Int = currentIndexState.intValue

    fun getMinIndex(): Int = maxIndex.intValue

    fun getScrollOffset(): Int = minIndex.intValue
}
