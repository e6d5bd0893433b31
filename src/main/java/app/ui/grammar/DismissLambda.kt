package app.ui.grammar

import androidx.compose.runtime.MutableState

/**
 * Sets [state] to false and runs [onClick]; [kind] decides the order and whether
 * [onClick] may be null.
 */
class DismissLambda(
    val state: MutableState<Boolean>,
    val onClick: (() -> Unit)?,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Unit> {

    constructor(onClick: (() -> Unit)?, state: MutableState<Boolean>) : this(state, onClick, 0)

    private fun dismiss() {
        when (kind) {
            0 -> {
                // Kind 0 runs the callback first and clears state after, so the callback still
                // sees state as true.
                onClick?.invoke()
                state.value = false
            }
            1 -> {
                state.value = false
                onClick?.invoke()
            }
            else -> {
                state.value = false
                // For kinds other than 0 and 1, onClick must not be null; a null here throws
                // NullPointerException.
                onClick!!.invoke()
            }
        }
    }

    override fun invoke() {
        dismiss()
    }
}
