/*
 * Closes a dialog and hands its text to a submit callback.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState

fun submitAction(
    dialogVisible: MutableState<Boolean>,
    textState: MutableState<String>,
    onSubmit: (String) -> Unit,
) {
    // The dialog is hidden even when the text is empty, but an empty string is never submitted.
    dialogVisible.value = false
    if (textState.value.isNotEmpty()) {
        onSubmit(textState.value)
    }
}

fun submitTextFieldAction(
    onSubmit: (String) -> Unit,
    dialogVisible: MutableState<Boolean>,
    textState: MutableState<y3.a0_2>,
) {
    dialogVisible.value = false
    // Unlike submitAction, this calls onSubmit with no emptiness check.
    onSubmit(ne.z_2.o(textState.value).a)
}
