/*
 * Sets the visibility flag to false only when state.b is true; otherwise it leaves the flag
 * unchanged.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState

fun dismissAction(
    state: h4.j_2,
    visible: MutableState<Boolean>,
) {
    if (state.b) visible.value = false
}
