/*
 * Keeps a flip state and two animated rotation values derived from it. animate() must run in
 * composition first, because it initializes the lateinit fields that showFront, showBack, isFront
 * and both rotations read; using them earlier throws. showBack enters FLIP_BACK, and the front
 * animation's finish moves that to BACK_FACE.
 */
package app.cards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Reusable card flip animation component
 */
data class FlipCardAnimation(
    val animationTime: Int = 300,
) {
    private val animationSpec = tween<Float>(
        durationMillis = animationTime,
        easing = LinearEasing,
    )

    private lateinit var flipState: MutableState<LoadState>

    lateinit var rotationFront: State<Float>

    lateinit var rotationBack: State<Float>

    @Composable
    fun animate() {
        flipState = remember { mutableStateOf(LoadState.FRONT_FACE) }

        // The target is 1f in FRONT_FACE and BACK_FACE and 0.1f otherwise, so showBack runs it
        // from 1f down to 0.1f, then back to 1f.
        rotationFront = animateFloatAsState(
            targetValue = if (flipState.value != LoadState.FRONT_FACE) if (flipState.value != LoadState.BACK_FACE) 0.1f else 1f else 1f,
            animationSpec = animationSpec,
            finishedListener = {
                if (flipState.value == LoadState.FLIP_BACK) {
                    // Only a finished FLIP_BACK run advances the state; without this step the flip
                    // would rest at 0.1f.
                    flipState.value = LoadState.BACK_FACE
                }
            },
        )

        // Uses the same mapping with 0.8f, but has no finish listener, so only the front animation
        // advances the state.
        rotationBack = animateFloatAsState(
            targetValue = if (flipState.value != LoadState.FRONT_FACE) if (flipState.value != LoadState.BACK_FACE) 0.8f else 1f else 1f,
            animationSpec = animationSpec,
        )
    }

    fun showFront() {
        flipState.value = LoadState.FRONT_FACE
    }

    fun showBack() {
        flipState.value = LoadState.FLIP_BACK
    }

    /**
     * Returns false during FLIP_BACK as well as BACK_FACE.
     */
    fun isFront(): Boolean = flipState.value == LoadState.FRONT_FACE
}
