/*
 * When the card is not being swiped, sets the load state to IDLE before animating the offset back
 * to zero with the given spec, so the state changes before the animation suspends. While swiping,
 * it changes neither.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun resetStateCoroutine(
    state: CardState,
    animatable: Animatable<Offset, AnimationVector2D>,
    animationSpec: AnimationSpec<Offset>,
    stateHolder: MutableState<LoadState>,
) : Unit {
    if (!state.isSwipe) {
        stateHolder.value = LoadState.IDLE
        val target = Offset.Zero
        animatable.animateTo(target, animationSpec)
        return 
    } else {
        return 
    }
}
