/*
 * Renders a list of items as a row of equally weighted, individually selectable boxes, or hands
 * the same data to PageStore.SegmentedItems. mode is fixed by which public constructor is used:
 * items first gives 0, selection first gives 1. In mode 0 each box reads the selected and
 * highlighted indices from selection and animates its alpha. It attaches click and selection
 * semantics from SelectionSemanticsLambda and a highlight modifier, then calls itemContent for its
 * item.
 */
package app.cards

import alignment.Alignments
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import modifiers.FactoryModifier
import rows.RowSemantics
import app.auth3.ChangedFlags

class ItemRowComposable private constructor(
    val mode: Int,
    val selection: SelectionState,
    val items: List<*>,
    val itemContent: (Any?, Composer, Int) -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {

    constructor(
        items: List<*>,
        selection: SelectionState,
        flags: Int,
        itemContent: (Any?, Composer, Int) -> Unit,
    ) : this(0, selection, items, itemContent, flags)

    constructor(
        selection: SelectionState,
        items: List<*>,
        itemContent: (Any?, Composer, Int) -> Unit,
        flags: Int,
    ) : this(1, selection, items, itemContent, flags)

    // One weighted box per item; an item that is highlighted but not selected is dimmed.
    private val rowContent: @Composable () -> Unit = {
        Row(
            modifier = androidx.compose.foundation.layout.d_2.g(Modifier)
                .semantics(mergeDescendants = false, properties = RowSemantics.group),
            horizontalArrangement = Arrangement.spacedBy(PageStore.itemSpacing),
            verticalAlignment = Alignments.rowAlignment,
        ) {
            items.forEachIndexed { index, item ->
                val selected = index == selection.selectedIndex()
                val highlighted = index == selection.highlightedIndex()
                val alpha by animateFloatAsState(if (!selected && highlighted) 0.6f else 1.0f)
                // Rebuilt only when selected, selection or index change, so the semantics lambda
                // is otherwise reused across recompositions.
                val semanticsProperties = remember(selected, selection, index) {
                    SelectionSemanticsLambda(selected, selection, index)
                }
                // The row itself is not merged, but each box merges its children, so every item is
                // exposed as one selectable button.
                val weighted = Modifier.weight(1.0f)
                    .semantics(mergeDescendants = true, properties = semanticsProperties)
                // ItemHighlight gets true only for the item that is both highlighted and selected,
                // the opposite case from the dimming.
                val itemModifier = androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.layout.a_2.t(weighted, PageStore.itemPadding),
                        alpha,
                    ).then(FactoryModifier(ItemHighlight(highlighted && selected, selection, index))),
                )
                Box(modifier = itemModifier, contentAlignment = Alignments.itemAlignment) {
                    // Bits 7 to 9 of flags move to bits 4 to 6; for example flags 0x380 gives 0x70
                    // and 0x80 gives 0x10.
                    itemContent(item, currentComposer, flags shr 3 and 0x70)
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = renderRows(composer, changed)

    fun renderRows(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // A composable lambda runs as a (Composer, Int) function; call it with the given composer.
                @Suppress("UNCHECKED_CAST")
                (rowContent as (Composer, Int) -> Unit)(composer, changed)
            }
            else -> PageStore.SegmentedItems(
                selection, items, itemContent, composer, ChangedFlags.update(flags or 1),
            )
        }
    }
}
