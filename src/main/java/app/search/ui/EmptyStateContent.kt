/*
 * Supplies the body of a lazy list item that shows an EmptyHint with the emptyMessage of
 * contentState when there is nothing to list. The kind field picks the test. For kinds 0 and 1,
 * itemsState must hold a List, and the hint appears only when that list is empty. For any other
 * kind, itemsState must hold a Boolean, and the hint appears when it is true. invoke forwards
 * every call to emptyItem, which does the branching and reads both states during composition.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.search.state.ContentState
import kotlin.jvm.internal.Lambda

/** List item bodies that show a hint text when a list is empty or a flag is set. */
class EmptyStateContent(
    val itemsState: State<*>,
    val contentState: State<*>,
    val kind: Int,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> emptyItem(p1, p2, p3)
            1 -> emptyItem(p1, p2, p3)
            else -> emptyItem(p1, p2, p3)
        }
    }

    fun emptyItem(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Skips recomposition when the masked change flags equal 16 and the composer
                // permits skipping. For example, flags 0x10 mask to 16 and skip, while 0x11 mask
                // to 17 and the body runs again.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The cast requires itemsState to hold a List for these kinds. A non-empty list
                // emits nothing, so the item has no content at all.
                val isEmpty = (itemsState.value as List<*>).isEmpty()
                if (isEmpty) {
                    EmptyHint(
                        modifier = null,
                        text = (contentState.value as ContentState).emptyMessage,
                        composer = composer,
                        changed = 0,
                        defaultsChanged = 1
                    )
                }
            }
            1 -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val isEmpty = (itemsState.value as List<*>).isEmpty()
                if (isEmpty) {
                    EmptyHint(
                        modifier = null,
                        text = (contentState.value as ContentState).emptyMessage,
                        composer = composer,
                        changed = 0,
                        defaultsChanged = 1
                    )
                }
            }
            else -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // For this kind itemsState is read as a Boolean flag rather than a list, so a true
                // value alone is enough to show the hint.
                if (itemsState.value as Boolean) {
                    EmptyHint(
                        modifier = null,
                        text = (contentState.value as ContentState).emptyMessage,
                        composer = composer,
                        changed = 0,
                        defaultsChanged = 1
                    )
                }
            }
        }
    }
}
