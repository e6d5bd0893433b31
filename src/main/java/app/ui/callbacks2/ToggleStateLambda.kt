package app.ui.callbacks2

import dialogs.DialogState

// Mode 0 shows the dialog, any other mode hides it.
class ToggleStateLambda(
    private val dialogState: DialogState,
    private val mode: Int,
) : Function0<Unit> {
    /**
     * Writes the shared showing state, so any reader of that state recomposes.
     */
    override fun invoke() {
        when (mode) {
            0 -> dialogState.showing.value = true
            else -> dialogState.showing.value = false
        }
    }
}
