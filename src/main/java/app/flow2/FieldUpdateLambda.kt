/*
 * Turns a MutableState and an optional onChange callback into a one-argument lambda whose
 * behaviour depends on mode. Mode 0 stores a text layout. Mode 1 turns a tap position into a
 * character offset using that stored layout. Mode 7 handles a toggle, and every other mode treats
 * the value as text.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class FieldUpdateLambda(
    val store: MutableState<Any?>,
    val onChange: ((Any?) -> Any?)?,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Behaves like the primary constructor, with the first two arguments swapped.
     */
    constructor(onChange: ((Any?) -> Any?)?, store: MutableState<Any?>, mode: Int) : this(store, onChange, mode)

    fun updateText(text: String) {
        when (mode) {
            // Modes 2 to 6 store the trimmed text but pass the untrimmed text to onChange, which
            // must not be null here. For example, " ab " stores "ab" and sends " ab ".
            2, 3, 4, 5, 6 -> {
                store.value = text.trim()
                onChange!!.invoke(text)
            }
            else -> {
                store.value = text
                onChange?.invoke(store.value as String)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val layoutResult = value as TextLayoutResult
                store.value = layoutResult
                onChange!!.invoke(layoutResult)
            }
            1 -> {
                val position = value as Offset
                // If no layout has been stored yet, the tap is ignored and onChange is not called.
                val layoutResult = store.value as TextLayoutResult?
                if (layoutResult != null) {
                    onChange!!.invoke(layoutResult.getOffsetForPosition(position))
                }
            }
            7 -> {
                val checked = value as Boolean
                // A check only sticks if onChange returns true, and a null onChange leaves it
                // false. Unchecking always stores false after notifying onChange.
                val result = if (checked) {
                    onChange != null && onChange.invoke(checked) as Boolean
                } else {
                    onChange?.invoke(checked)
                    false
                }
                store.value = result
            }
            else -> updateText(value as String)
        }
    }
}
