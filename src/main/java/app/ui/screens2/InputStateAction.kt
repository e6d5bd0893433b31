/*
 * Single callback type whose mode decides how an incoming value updates two shared Compose states.
 * Modes 0, 3 and 4 take a String, mode 1 a Boolean and mode 2 a graphics layer. Any other mode
 * takes a focus value. Each cast fails if the caller passes another type.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class InputStateAction(
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Every branch sets primaryState to true and stores the text in secondaryState.
     */
    fun applyText(text: String) {
        when (this.mode) {
            0 -> {
                this.primaryState.value = true
                this.secondaryState.value = text
            }
            3 -> {
                this.primaryState.value = true
                this.secondaryState.value = text
            }
            else -> {
                this.primaryState.value = true
                this.secondaryState.value = text
            }
        }
    }

    override fun invoke(value: Any?) {
        when (this.mode) {
            0 -> {
                applyText(value as String)
            }
            1 -> {
                // The Boolean goes into primaryState, and secondaryState is then set to true
                // whatever the Boolean was.
                this.primaryState.value = value as Boolean
                this.secondaryState.value = true
            }
            2 -> {
                val layerScope = value as GraphicsLayerScope
                val x = layerScope.translationX
                with(layerScope) {
                    // Both states must hold Dp here. The new offset is primary minus half of
                    // secondary, plus the existing translation. For example, 100 dp and 40 dp with
                    // x at 0 give the pixel value of 80 dp.
                    translationX = (primaryState.value as Dp).toPx() - (secondaryState.value as Dp).toPx() / 2 + x
                }
            }
            3 -> {
                applyText(value as String)
            }
            4 -> {
                applyText(value as String)
            }
            else -> {
                // primaryState must hold a String here; secondaryState becomes true if b() is true
                // or the text is non-empty.
                val focusState = value as u2.n_2
                this.secondaryState.value = (focusState as u2.o_2).b()
                        || (this.primaryState.value as String).length > 0
            }
        }
    }
}
