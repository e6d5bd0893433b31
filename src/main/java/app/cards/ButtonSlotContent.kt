/*
 * Emits the text slot when the button is visible and the color slot otherwise, and a null slot
 * leaves the row empty.
 */
package app.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ButtonSlotContent(
    buttonIsVisible: Boolean,
    buttonTextSlot: (@Composable () -> Unit)?,
    buttonColorSlot: (@Composable () -> Unit)?
) {
    if (buttonIsVisible) {
        buttonTextSlot?.invoke()
    } else {
        buttonColorSlot?.invoke()
    }
}
