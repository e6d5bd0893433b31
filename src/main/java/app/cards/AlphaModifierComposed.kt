/*
 * Builds the graphics-layer modifier for the card at index. While enabled, alpha animates toward
 * state.weightState and an integer offset animates toward PageStore.targetOffset; while disabled
 * they animate toward 1.0 and 0. Both are handed to a remembered ScrollHandler, which is used as
 * the layer block.
 */
package app.cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class AlphaModifierComposed(
    private val enabled: Boolean,
    private val state: PointerInputState,
    private val index: Int
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val alpha = animateFloatAsState(
            targetValue = if (enabled) state.weightState.floatValue else 1.0f
        )

        val offset = animateIntAsState(
            targetValue = if (enabled) PageStore.targetOffset else 0
        )

        // The keys are the State holders rather than their current values, so animation frames do
        // not rebuild the handler; only a change of index or state does.
        val block = remember(alpha, index, state, offset) {
            ScrollHandler(index, state, alpha, offset)
        }

        return modifier.graphicsLayer(block)
    }
}
