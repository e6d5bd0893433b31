package app.search.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.cards.SearchState

/**
 * Replaces the last character with char and puts the cursor at the end, e.g. "abc" with 'x' gives
 * "abx".
 */
fun appendChar(char: Char, textEditor: SearchState, onTextChanged: (String) -> Unit) {
    val currentText = textEditor.queryState.value.text
    // An empty query keeps endIndex at 0, so nothing is dropped.
    val dropLastChar = currentText.substring(
        startIndex = 0,  // Start from the beginning
        endIndex = (currentText.length - 1).coerceAtLeast(0) // Exclude last character
    )
    val text = "${dropLastChar}${char}"
    // Skips setQuery and the callback when the replacement equals the current text.
    if(text != textEditor.queryState.value.text) {
        textEditor.setQuery(TextFieldValue(text = text, selection = TextRange(text.length, text.length)))
        onTextChanged(text)
    }
}
