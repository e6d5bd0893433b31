/*
 * Builds an action that sets a boolean state to true; repeated calls leave it true.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState

fun interface SetTrueAction : () -> Unit

fun SetTrueAction(
    item: MutableState<Boolean>
): SetTrueAction {
    return SetTrueAction { item.value = true }
}
