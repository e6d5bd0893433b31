/*
 * Draws a one-line badge label whose colour, weight and font size all depend on whether the badge
 * is selected.
 */
package app.search.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.ui.components.AppText
import com.belmevex.faztaa.presentation.ui.theme.ThemeDefaults
import app.ui3.g1_2

private class BadgeContent(
    private val selected: Boolean,
    private val fontSize: TextUnit,
    private val text: String
) {

    @Composable
    operator fun invoke(scope: BoxScope) {

        val color = when{
            // Selected badges take their colour from g1_2.a.current.g(), and unselected ones use
            // the theme's fixed unselected colour.
            selected -> g1_2.a.current.g()
            else -> ThemeDefaults.unselectedTextColor
        }
        
        val weight = when {
            selected -> FontWeight.Bold
            else -> FontWeight.Normal
        }

        // Selected badges use a slightly larger font
        val size = if (selected) fontSize * 1.02f else fontSize

        // A 14 sp badge is drawn at 14.28 sp when selected, and maxLines = 1 keeps the label on
        // one line.
        AppText(
            text = text,
            fontWeight = weight,
            color = color,
            fontSize = size,
            maxLines = 1
        )
    }
}
