/*
 * Implements one FlowCollector whose emit behaves in four ways, chosen by the integer mode, with
 * target, source and action read differently in each mode. Mode 0 turns a transition-finished flag
 * into a dispose decision. Mode 1 keeps a list of live interactions. Mode 2 drops values whose key
 * is equivalent to the previous key. Mode 3 emits downstream inside another coroutine context.
 * Arguments must match the casts of the chosen mode, because a mismatch only fails when a value
 * arrives.
 */
package app.ui.screens

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several collecting sites; [mode] selects what an emitted value does.
 */
@Suppress("UNCHECKED_CAST")
internal class StateFlowCollector(
    private val target: Any?,
    private val source: Any?,
    private val action: Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Builds mode 3: the emit context becomes target, its thread-context elements become source,
     * and action wraps the downstream collector so that each value is emitted under that context.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitTo(downstream),
        3
    )

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Publishes whether the exited content may be disposed.
                val state = target as MutableState<Boolean>
                var shouldDispose = false
                // The block is only consulted when the flag is true; a false flag resets the state
                // to false without calling it.
                if (value as Boolean) {
                    val block = (action as State<(EnterExitState, EnterExitState) -> Boolean>).value
                    val transition = source as Transition<EnterExitState>
                    shouldDispose = block(transition.currentState, transition.targetState)
                }
                state.value = shouldDispose
            }
            1 -> {
                // Tracks active interactions and animates towards the most recent one.
                val interaction = value as Interaction
                val interactions = target as MutableList<Interaction>
                // End events remove their matching start event, so the list holds only
                // interactions still in progress, and an end whose start was never added removes
                // nothing.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // lastOrNull gives null once every interaction has ended, and each event launches
                // a new coroutine.
                val targetInteraction = interactions.lastOrNull()
                (source as CoroutineScope).launch(
                    block = y1.x1_2(action as y1.l3_2, targetInteraction, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                // Forwards the value only when its key differs from the previous one.
                val distinct = target as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previousKey = source as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // While the ref still holds the NULL marker, no key has been recorded and the
                // value passes; otherwise the key is stored before the value is forwarded.
                if (previous === NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (action as FlowCollector<Any?>).emit(value)
                }
            }
            else -> withContextUndispatched(
                target as CoroutineContext,
                value,
                source as Any,
                action as suspend (Any?) -> Unit
            )
        }
    }

    private companion object {
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
