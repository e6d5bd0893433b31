/*
 * Supplies a new mutable state holding null each time it is called.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullProvider : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
