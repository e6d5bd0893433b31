/*
 * Lays out category notebooks in a horizontal lazy list whose items are columns of up to three
 * consecutive notebooks, so notebook i lands in row i / 3 at slot i % 3. Every slot wraps a
 * CategoryNotebookCard in a top-end aligned Box and passes the click, long-click and action
 * callbacks through unchanged.
 */
package app.notebook.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.domain.models.CategoryNotebook
import app.multi.CategoryNotebookCard
import app.theme.appSpacing
import app.ui3.appColors
import app.ui3.selectedIcon
import kotlin.math.ceil

/**
 * Fills a LazyRow with columns of up to three category notebooks each.
 */
class CategoryLazyRowScope(
    private val notebooks: List<CategoryNotebook>,
    private val onAction: () -> Unit,
    private val onItemClick: (CategoryNotebook) -> Unit,
    private val onItemLongClick: (CategoryNotebook) -> Unit,
    private val onSelectionChange: (CategoryNotebook) -> Unit,
    private val showHeader: Boolean,
    private val showFooter: Boolean
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyScope: LazyListScope) {
        // Rounds up so a partial last row still shows: 7 notebooks give ceil(7 / 3.0) = 3 rows,
        // the last holding only notebook 6, and an empty list gives no rows.
        val rowCount = ceil(notebooks.size.toDouble() / 3).toInt()
        // A row's key is the hash of its leading notebook, so the row keeps its identity as long
        // as that notebook leads it.
        lazyScope.items(
            count = rowCount,
            key = { rowIndex -> notebooks[rowIndex * 3].hashCode() }
        ) { rowIndex ->
            Column(
                verticalArrangement = Arrangement.spacedBy(appSpacing.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Selection mode holds only with the header hidden and the footer shown, and it
                // gates both the selection callback and the selected icon in all three slots.
                val showSelection = !showHeader && showFooter

                if (rowIndex < notebooks.size) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        // The first callback does nothing outside selection mode; inside it, the
                        // callback reports this slot's notebook to onSelectionChange.
                        CategoryNotebookCard(
                            notebooks[rowIndex * 3],
                            { if (showSelection) onSelectionChange(notebooks[rowIndex * 3]) },
                            onItemClick,
                            onItemLongClick,
                            onAction
                        )
                        // The icon overlays the top end corner of every card whenever selection
                        // mode is on, whichever notebook was chosen, and padding applied after
                        // size shrinks it inside the 24 dp box.
                        if (showSelection) {
                            Icon(
                                imageVector = selectedIcon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp).padding(appSpacing.medium),
                                tint = appColors.selectionTint
                            )
                        }
                    }
                }
                // The second slot exists only when index rowIndex * 3 + 1 is in range: with 7
                // notebooks, row 2 checks 7 < 7 and stops.
                if (rowIndex * 3 + 1 < notebooks.size) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        CategoryNotebookCard(
                            notebooks[rowIndex * 3 + 1],
                            { if (showSelection) onSelectionChange(notebooks[rowIndex * 3 + 1]) },
                            onItemClick,
                            onItemLongClick,
                            onAction
                        )
                        if (showSelection) {
                            Icon(
                                imageVector = selectedIcon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp).padding(appSpacing.medium),
                                tint = appColors.selectionTint
                            )
                        }
                    }
                }
                // The third slot uses the same check: with 8 notebooks, row 2 shows notebooks 6
                // and 7 and skips index 8.
                if (rowIndex * 3 + 2 < notebooks.size) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        CategoryNotebookCard(
                            notebooks[rowIndex * 3 + 2],
                            { if (showSelection) onSelectionChange(notebooks[rowIndex * 3 + 2]) },
                            onItemClick,
                            onItemLongClick,
                            onAction
                        )
                        if (showSelection) {
                            Icon(
                                imageVector = selectedIcon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp).padding(appSpacing.medium),
                                tint = appColors.selectionTint
                            )
                        }
                    }
                }
            }
        }
    }
}
