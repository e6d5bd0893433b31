package app.ui.screens

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// Keeps the produced value in sync with whether the finished exit may be disposed.
internal suspend fun ProduceStateScope<Boolean>.RunableTransitionChangeState(
    transition: Transition<EnterExitState>,
    shouldDispose: State<(EnterExitState, EnterExitState) -> Boolean>
) {
    // snapshotFlow re-reads the check whenever the transition's states change and emits only when
    // the result differs.
    snapshotFlow {
        // Mode 0 writes the result into this producer's value.
        transitionsFinished(transition)
    }.collect(StateFlowCollector(this, transition, shouldDispose, 0))
}
