/*
 * Gives the animation specs and per-state values for an enter/exit transition over
 * FlipAnimationState, reading the enter and exit data passed to the constructor. Kinds 0 and 2 map
 * a segment to a spec, using fade for 0 and scale for 2. Other kinds map a state to a float, using
 * fade alpha for kind 1 and scale otherwise.
 */
package app.ui.screens

import androidx.compose.animation.b_2
import app.animation.FiniteAnimationSpec
import app.animation.TransitionSegment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class TransitionValueLambda(
    @JvmField val enterData: EnterData,
    @JvmField val exitData: ExitData,
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0, 2 -> resolveTransition(p1 as TransitionSegment)
        else -> resolveScale(p1 as FlipAnimationState)
    }

    fun resolveTransition(segment: TransitionSegment): FiniteAnimationSpec {
        // The enter spec applies for PreEnter→Visible, the exit spec for Visible→PostExit.
        // Kind 0 reads the fade fields, the other kinds the scale fields.
        return when (kind) {
            // Missing fade or scale data, and any other segment, fall back to the default spec
            // b_2.b.
            0 -> when {
                segment.isTransitioningTo(FlipAnimationState.PreEnter, FlipAnimationState.Visible) -> enterData.data.fade?.animationSpec ?: b_2.b
                segment.isTransitioningTo(FlipAnimationState.Visible, FlipAnimationState.PostExit) -> exitData.data.fade?.animationSpec ?: b_2.b
                else -> b_2.b
            }
            else -> when {
                segment.isTransitioningTo(FlipAnimationState.PreEnter, FlipAnimationState.Visible) -> enterData.data.scale?.animationSpec ?: b_2.b
                segment.isTransitioningTo(FlipAnimationState.Visible, FlipAnimationState.PostExit) -> exitData.data.scale?.animationSpec ?: b_2.b
                else -> b_2.b
            }
        }
    }

    /**
     * The when over the state has no else, so every FlipAnimationState value needs its own branch.
     */
    fun resolveScale(state: FlipAnimationState): Float = when (kind) {
        1 -> when (state) {
            // Visible is always 1, and missing enter or exit data also gives 1, so that side stays
            // at the Visible value.
            FlipAnimationState.PreEnter -> enterData.data.fade?.alpha ?: 1f
            FlipAnimationState.Visible -> 1f
            FlipAnimationState.PostExit -> exitData.data.fade?.alpha ?: 1f
        }
        else -> when (state) {
            FlipAnimationState.PreEnter -> enterData.data.scale?.scale ?: 1f
            FlipAnimationState.Visible -> 1f
            FlipAnimationState.PostExit -> exitData.data.scale?.scale ?: 1f
        }
    }
}
