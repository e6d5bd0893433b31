/*
 * Captures the arguments of one OutlinedTextField call so the field can be composed again by
 * invoking this object with a Composer. The state, inputState, options and onValueChange values
 * pass straight through in call order.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.core.OutlinedTextField
import kotlin.jvm.internal.Lambda

// Restarts OutlinedTextField with the captured arguments on recomposition.
class TextFieldContent(
    private val state: MutableState<Boolean>,
    private val inputState: h4.j_2,
    private val placeholder: String,
    private val label: String,
    private val color: Long,
    private val tag: Any,
    private val options: y3.k0_2,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored. changedFlags gets its lowest bit set before updateChangedFlags (for
        // example 2 becomes 3), while defaultFlags is passed unchanged.
        OutlinedTextField(state, inputState, placeholder, label, color, tag, options, onValueChange, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
