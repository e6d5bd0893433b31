/*
 * Creates a FocusRequester that survives recomposition and passes it to CardContentSlot along with
 * the value, the callbacks and the display arguments.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

@Composable
fun CardPanel(
    value: y3.a0_2,
    onValueChange: (y3.a0_2) -> Unit,
    onSelect: (Boolean) -> Unit,
    onClick: () -> Unit,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    key: Any?,
    text: String,
    color: Color,
    backgroundColor: Color,
    transformation: y3.m_2,
    onDismiss: () -> Unit,
) {
    // remember keeps one FocusRequester for this call site, so focus requests reach the same
    // instance across recompositions.
    val focusRequester = remember { FocusRequester() }

    CardContentSlot(
        modifier = modifier,
        value = value,
        key = key,
        selected = selected,
        text = text,
        color = color,
        onValueChange = onValueChange,
        focusRequester = focusRequester,
        transformation = transformation,
        onSelect = onSelect,
        enabled = enabled,
        onClick = onClick,
        onDismiss = onDismiss,
    )
}
