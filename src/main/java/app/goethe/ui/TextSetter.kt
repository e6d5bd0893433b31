/*
 * Builds a callback that stores each received string in the given state, replacing the old value.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState

fun interface TextSetter : (String) -> Unit

fun TextSetter(
    item: MutableState<String>
): TextSetter {
    return TextSetter { p1 -> item.value = p1 }
}
