/*
 * Builds a callback for answer input changes. It writes each new text into shared state, then
 * notifies an optional populate hook.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState

fun interface AnswerInputChangeHandler : (String) -> Unit

fun AnswerInputChangeHandler(
    populateInputIfSingle: ((String, String, String) -> Unit)?,
    inputText: MutableState<String>,
    item: MutableState<String>,
    text: MutableState<String>
): AnswerInputChangeHandler {
    return AnswerInputChangeHandler { p1 ->
        inputText.value = p1
        // A null hook is skipped. The hook gets the item and text values as they are when the
        // callback runs, not when it was built.
        populateInputIfSingle?.invoke(item.value, text.value, p1)
    }
}
