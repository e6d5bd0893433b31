/*
 * Sets the shared visible state to true when invoked; a repeated call leaves it true.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowVisibleAction(
    private val visible: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        visible.value = true
    }
}
