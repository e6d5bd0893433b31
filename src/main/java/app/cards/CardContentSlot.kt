/*
 * Reads the focus manager and software keyboard controller from the current composition. It then
 * renders CardContentSlotBody inside a scope that binds the composition local y1.m1_2.a to
 * providedLocalValue(). The remaining parameters pass through unchanged.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun CardContentSlot(
    modifier: Modifier,
    value: y3.a0_2,
    key: Any?,
    selected: Boolean,
    text: String,
    color: Color,
    onValueChange: (y3.a0_2) -> Unit,
    focusRequester: FocusRequester,
    transformation: y3.m_2,
    onSelect: (Boolean) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both are captured before the provider block and handed to the body as plain arguments.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    CompositionLocalProvider(y1.m1_2.a provides providedLocalValue()) {
        // Arguments are positional, so their order must match CardContentSlotBody's parameters;
        // focusManager and keyboardController sit between onClick and onDismiss.
        CardContentSlotBody(
            modifier,
            value,
            key,
            selected,
            text,
            color,
            onValueChange,
            focusRequester,
            transformation,
            onSelect,
            enabled,
            onClick,
            focusManager,
            keyboardController,
            onDismiss,
        )
    }
}
