/*
 * Draws a decorative icon with no content description, tinted by a three-way choice: a true
 * iconState gives activeColor; otherwise a true enabledState gives disabledColor and a false one
 * gives enabledColor.
 */
package app.cards

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun TintedIconContent(
    icon: ImageVector,
    iconState: Boolean,
    activeColor: Color,
    disabledColor: Color,
    enabledColor: Color,
    enabledState: MutableState<Boolean>
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        tint = if (iconState) activeColor else if (enabledState.value) disabledColor else enabledColor
    )
}
