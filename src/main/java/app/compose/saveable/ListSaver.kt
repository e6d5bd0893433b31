/*
 * Implements two save functions, picked by variant. Variant 0 runs the wrapped function to get a
 * list, checks every non-null item against the holder's registry, and returns a copy of the list.
 * Any other variant unwraps a snapshot MutableState, saves its value with the wrapped ValueSaver,
 * and wraps the saved form in a new state that uses the same mutation policy.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.internal.Lambda

/**
 * Save side of the list saver (variant 0) and of the mutable state saver (any other variant).
 */
class ListSaver(
    @JvmField val target: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val holder = p1 as SaveableValueHolder
                val list = (target as Function2<Any?, Any?, Any?>).invoke(holder, p2) as List<*>
                for (i in 0 until list.size) {
                    val item = list[i]
                    if (item != null) {
                        val registry = holder.registry
                        // With no registry, every item passes. An item that the registry rejects
                        // throws IllegalArgumentException and stops the save.
                        require(registry == null || registry.canBeSaved(item)) { "item can't be saved" }
                    }
                }
                // An empty list saves as null, so nothing is stored. For example, listOf(a, b)
                // saves as a new ArrayList [a, b].
                return if (!list.isEmpty()) ArrayList<Any?>(list) else null
            }

            else -> {
                val holder = p1 as SaveableValueHolder
                val state = p2 as MutableState<*>
                require(state is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val saver = target as ValueSaver
                val saved = saver.save.invoke(holder, state.value)
                var result: Any? = null
                if (saved != null) {
                    // A null saved value gives a null result, not a state that holds null.
                    result = mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
                }
                return result
            }
        }
    }
}
