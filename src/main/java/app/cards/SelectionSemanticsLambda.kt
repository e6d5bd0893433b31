/*
 * Fills in accessibility semantics for one item of a selectable row: its selected state, a Button
 * role, a Selected or Not selected state description, and a click action that hands selectionScope
 * and index to IndexedAction.
 */
package app.cards

import actions.IndexedAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

class SelectionSemanticsLambda(
    val selected: Boolean,
    val selectionScope: SelectionState,
    val index: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
        receiver.role = Role.Button
        receiver.onClick(label = null, action = IndexedAction(selectionScope, index, 4))
        receiver.stateDescription = if (selected) "Selected" else "Not selected"
    }
}
