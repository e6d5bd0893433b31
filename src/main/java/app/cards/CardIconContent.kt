/*
 * Shows one character centred in a box whose background is `background` when enabled and
 * `foreground` when disabled, while the character is always drawn in `color`.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CardIconContent(
    modifier: Modifier = Modifier,
    symbol: Char,
    color: Color,
    background: Color,
    foreground: Color,
    enabled: Boolean,
) {
    Box(
        modifier = modifier.background(if (enabled) background else foreground),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = symbol.toString(),
            color = color,
        )
    }
}
