/*
 * Packs fourteen numbered updates plus a fallback into one Function0, chosen by kind and applied
 * to two shared Compose states. Most branches write fixed values, and several toggle secondState
 * only while firstState is false. Kind 9 returns a computed Boolean, and every other path returns
 * Unit. Because both states are typed Any?, each branch needs them to hold the types it casts to.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import app.cards.SearchState

class StateActionLambda(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 and 1 leave the same final values and differ only in write order.
            0 -> {
                secondState.value = true
                firstState.value = false
            }

            1 -> {
                firstState.value = false
                secondState.value = true
            }

            2 -> {
                firstState.value = true
                secondState.value = ""
            }

            3 -> {
                firstState.value = true
                secondState.value = true
            }

            4 -> {
                firstState.value = true
                secondState.value = false
            }

            5 -> {
                // Kinds 5 to 8 and 12 share this body, with firstState acting as a lock. With
                // firstState false and secondState true, secondState becomes false. With
                // firstState true, nothing changes.
                if (!(firstState.value as Boolean)) {
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            6 -> {
                if (!(firstState.value as Boolean)) {
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            7 -> {
                if (!(firstState.value as Boolean)) {
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            8 -> {
                if (!(firstState.value as Boolean)) {
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            // True only when both states are false; for example, false and true gives false.
            9 -> return !(firstState.value as Boolean) && !(secondState.value as Boolean)

            10 -> {
                // The first call clears a non-null secondState. Only a later call, once
                // secondState is null, sets firstState to false.
                if (secondState.value != null) {
                    secondState.value = null
                } else {
                    firstState.value = false
                }
            }

            11 -> {
                firstState.value = true
                secondState.value = ""
            }

            12 -> {
                if (!(firstState.value as Boolean)) {
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            13 -> {
                firstState.value = true
                secondState.value = false
            }

            else -> {
                // Any kind outside 0 to 13, negatives included, lands here and needs secondState
                // to hold a SearchState. Its selection is cleared, and its items are replaced by a
                // one-element list.
                firstState.value = true
                (secondState.value as SearchState).selection.value = null
                (secondState.value as SearchState).items.value = listOf("result")
            }
        }
        return Unit
    }
}
