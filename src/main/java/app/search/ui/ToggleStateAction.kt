/*
 * Flips a boolean MutableState, so every composable reading it recomposes.
 */
package app.search.ui

import androidx.compose.runtime.MutableState

fun toggleState(state: MutableState<Boolean>) {
    state.value = !state.value
}
