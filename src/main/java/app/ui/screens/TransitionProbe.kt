package app.ui.screens

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/**
 * True only once both current and target state are PostExit, meaning the exit has finished and is
 * not being reversed.
 */
internal val transitionsFinished = { transition: Transition<EnterExitState> ->
    transition.currentState == EnterExitState.PostExit &&
        transition.targetState == EnterExitState.PostExit
}

// Longest duration in nanoseconds over the transition's own animations and its child transitions.
internal val transitionAnimatorsDuration: Transition<*>.() -> Long = {
    val transitionsDuration = animations.maxOfOrNull { it.animation.durationNanos } ?: 0L
    maxOf(
        transitionsDuration,
        transitions.maxOfOrNull { it.totalDurationNanos } ?: 0L
    )
}
