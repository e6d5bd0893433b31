/*
 * Callable that flips a boolean flag according to isFormValid on the shared state, with the
 * direction picked by type.
 */
package app.auth2

import androidx.compose.runtime.MutableState

class EnabledUpdater(
    private val type: Int,
    private val value: MutableState<Boolean>,
    private val state: MutableState<Any>
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> if (!state.isFormValid()) value.value = false
            else -> if (!state.isFormValid() && !value.value) value.value = true
        }
    }
}
