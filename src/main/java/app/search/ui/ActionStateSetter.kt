/*
 * Applies one state change to a shared MutableState per call, chosen by actionId in a single when.
 * The change is a constant write of true, false or null, a negation of the current Boolean, a
 * reset to an empty TextFieldValue, or a write paired with an analytics event. Any id not listed,
 * such as 29, writes false.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.goethe.ui.isExpanded
import app.tracking.AnalyticsTracker
import app.ui.callbacks2.setEnabled

// Shared state-changing callback; actionId selects which change is applied to the state.
// Ids 4 and 9 only read the state and return the result.
class ActionStateSetter(
    val state: MutableState<Any?>,
    val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when(actionId) {
            0  -> state.value = false
            1  -> state.value = null
            2  -> state.value = null
            3  -> state.value = null
            // Casts the value to a List and returns its size, so a state holding three items
            // returns 3; any other value type makes the cast throw.
            4  -> return (state.value as List<*>).size
            5  -> state.value = false
            6  -> state.value = true
            7  -> {
                state.value = true
                AnalyticsTracker.instance().trackEvent("input_search", "input_search_voice")
            }
            8  -> state.value = true
            9  -> return state.value
            10 -> state.value = false
            11 -> state.value = true
            13 -> state.value = !readBoolean(state)
            14 -> state.value = !readExpanded(state)
            15 -> state.value = !readFlag(state)
            16 -> state.value = true
            17 -> state.value = true
            18 -> state.setEnabled(false)
            19 -> state.setEnabled(false)
            20 -> state.value = true
            21 -> {
                val booleanValue = state.value as Boolean
                val isOreoOrLater = app.lockscreen.isOreoOrLater
                state.value = !booleanValue
            }
            // Writes false only when the value is currently true, so a false value stays as it is
            // and no new write happens.
            22  -> if (state.value as Boolean) {
                state.value = false
            }
            12 -> state.value = TextFieldValue("")
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = false
            26 -> state.value = false
            27 -> state.value = !isExpanded(state)
            28 -> state.value = false
            else -> state.value = false
        }
        return Unit
    }
}
