/*
 * Callback that takes two booleans and writes the first into one Compose state and the second into
 * the other, so both flags change in one call.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState

class FlagStateUpdater(
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val variant: Int
) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(first: Boolean, second: Boolean) {
        // Every variant updates both states the same way
        firstState.value = first
        secondState.value = second
    }
}
