/*
 * Shows an answer string through AppText, drawing a null answer as empty text.
 */
package app.goethe.ui

import androidx.compose.runtime.Composable
import widgets.AppText

@Composable
fun AnswerTextContent(text: String?) {
    AppText(text = text ?: "")
}
