/*
 * Fills a lazy column with two fixed entries followed by one row for each EmptyStateMarker
 * constant.
 */
package app.ui2

import app.feature.notebook.y_2
import app.coroutines.ComposeLambdas
import app.cards.EmptyStateMarker

class LazyColumnContent(
    private val contentFactory: () -> Unit,
    private val index: Int,
    private val leadingContent: () -> Unit,
    private val headerContent: () -> Unit,
    private val itemContent: () -> Unit,
    private val footerContent: (Int) -> Unit
) : (y_2) -> Unit {
    override fun invoke(lazyColumn: y_2) {
        jb.g0_2.j(
            lazyColumn, 0,
            m2.c_2(1184041865, LazyColumnItemContent(index, contentFactory, leadingContent), true), 2
        )
        jb.g0_2.j(
            lazyColumn, 1,
            m2.c_2(-316352512, LazyColumnItemContent(headerContent, itemContent, index, 2), true), 2
        )
        // The row count follows the number of EmptyStateMarker constants, so adding a constant
        // adds a row; each row is drawn by LazyColumnRowContent with index, 1 and footerContent.
        val size = EmptyStateMarker.values().size
        (lazyColumn as n1.h_2).d(
            size,
            ComposeLambdas.LAMBDA_INDEX_13,
            ComposeLambdas.LAMBDA_INDEX_14,
            m2.c_2(-12239214, LazyColumnRowContent(index, 1, footerContent), true)
        )
    }
}
