/*
 * Shows the text through StyledTexts.StyledText, with active as the text color and disabled as the
 * background color.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.core.StyledTexts

@Composable
fun StyledTextContent(
    text: String,
    active: Color,
    disabled: Color
) {
    StyledTexts.StyledText(
        text = text,
        textColor = active,
        backgroundColor = disabled
    )
}
