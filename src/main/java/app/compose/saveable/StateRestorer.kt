/*
 * Implements two one-argument functions, picked by variant. Variant 0 rebuilds a snapshot
 * MutableState from a saved one: it restores a non-null value through the wrapped ValueSaver and
 * keeps the original mutation policy. Any other variant asks the owner's parent registry whether a
 * value can be saved.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.internal.Lambda

/**
 * Restore side of the mutable state saver (variant 0), or the parent registry's "can be saved" check.
 */
class StateRestorer(
    @JvmField val target: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val state = p1 as MutableState<*>
                require(state is SnapshotMutableState<*>)
                // A null saved value stays null without calling restore, so the rebuilt state
                // holds null.
                val restored = if (state.value != null) {
                    (target as ValueSaver).restore(state.value!!)
                } else {
                    null
                }
                return mutableStateOf(restored, state.policy as SnapshotMutationPolicy<Any?>)
            }

            else -> {
                val parent = (target as ParentRegistryOwner).parentRegistry
                // Without a parent registry, every value is accepted.
                return parent?.canBeSaved(p1) ?: true
            }
        }
    }
}
