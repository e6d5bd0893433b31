/*
 * Acts as a no-argument callback over one MutableState, with variant choosing the action. Most
 * variants set or flip a Boolean through applyAction and return Unit. A few read the state
 * instead, returning the stored list, a size from computeSize, or a formatted date. Variant 20
 * also logs an analytics event.
 */
package app.flow2

import app.tracking.AnalyticsTracker
import ce.CommunityScreen
import com.belmevex.faztaa.app.MainActivity
import e2.MutableState
import app.notebook.ui.LibraryScreens
import app.search.ui.SearchPanel
import app.search.ui.SearchScreen
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.screens.ComposeScreens

class StateActionLambda(val state: MutableState<Any?>, val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // Variant 0 returns the stored list itself, so the state must hold a List.
            0 -> state.value as List<*>
            1 -> applyAction()
            2 -> applyAction()
            3 -> applyAction()
            4 -> applyAction()
            5 -> applyAction()
            6 -> {
                val value = state.value
                // The state must hold a LocalDate. It is written as month, day and four-digit year
                // joined by hyphens, with month and day padded to two digits.
                DateTimeFormatter.ofPattern("MM-dd-yyyy").format(value as LocalDate)
            }
            7 -> computeSize()
            8 -> applyAction()
            9 -> computeSize()
            10 -> applyAction()
            11 -> applyAction()
            12 -> applyAction()
            13 -> applyAction()
            14 -> applyAction()
            15 -> applyAction()
            16 -> applyAction()
            17 -> applyAction()
            18 -> applyAction()
            19 -> computeSize()
            20 -> applyAction()
            21 -> applyAction()
            22 -> applyAction()
            23 -> applyAction()
            24 -> applyAction()
            25 -> applyAction()
            26 -> applyAction()
            27 -> applyAction()
            28 -> applyAction()
            else -> applyAction()
        }
    }

    /**
     * Some variants set false and some set true. Variants 11, 13 and 18 flip the current value,
     * which must be a Boolean.
     */
    fun applyAction() {
        when (variant) {
            1 -> {
                val requestCode = MainActivity.requestCode
                state.value = false
            }
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            8 -> state.value = true
            10 -> state.value = false
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = true
            13 -> state.value = !(state.value as Boolean)
            14 -> state.value = true
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = true
            18 -> state.value = !(state.value as Boolean)
            20 -> {
                state.value = true
                AnalyticsTracker.INSTANCE.requireInstance().logEvent("input_search", "input_search_voice")
            }
            21 -> state.value = true
            22 -> state.value = true
            23 -> state.value = false
            // Variants 24 and 26 flip the value read through SearchScreen and SearchPanel instead
            // of casting the state directly.
            24 -> state.value = !SearchScreen.readBoolean(state)
            25 -> state.value = true
            26 -> state.value = !SearchPanel.readBoolean(state)
            27 -> state.value = true
            28 -> state.value = false
            else -> ComposeScreens.setBooleanValue(state, true)
        }
    }

    /**
     * Variant 7 counts CommunityScreen.itemsOf the state, variant 9 counts the stored list, and
     * variant 19 reads an Int through LibraryScreens.
     */
    fun computeSize(): Int {
        val currentState = state
        return when (variant) {
            7 -> CommunityScreen.itemsOf(state).size
            9 -> (state.value as List<*>).size
            else -> LibraryScreens.readInt(currentState)
        }
    }
}
