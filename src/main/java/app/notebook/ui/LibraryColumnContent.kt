/*
 * Fills a lazy column through its LazyListScope receiver: fixed single items in a set order, then
 * one row per entry of the list in itemsState, then a trailing item. Items appear in the order
 * they are added, so reordering the calls reorders the screen. The constructor values are only
 * passed on to the item content objects. listValue4 feeds the first three items, listValue2 feeds
 * both the pager item and every row, and columnCount feeds the search item and the rows.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.flow.StateLambda
import app.media.SpeechPlayer
import app.ui.callbacks2.ShareNotebookContentLambda
import app.ui.callbacks2.VocabularyContentLambda
import app.search.ui.ComposeLambdaHost
import app.ui.screens2.SearchScreenContent
import app.search.ui.SearchScreenLambda

class LibraryColumnContent(
    private val listValue9: Float,
    private val listValue3: PagerState,
    private val listValue4: State<Any?>,
    private val listValue2: SpeechPlayer,
    private val context: Context,
    private val listValue: (Any?) -> Unit,
    private val itemsState: State<Any?>,
    private val columnCount: Int,
    private val listValue7: (Any?) -> Unit,
    private val listValue8: (Any?) -> Unit,
    private val listValue5: MutableState<Boolean>,
    private val onItemAction: (Any?) -> Unit,
    private val listValue6: MutableState<Boolean>,
    private val footerState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The row count comes from itemsState's list size at the moment this block runs, so the number
     * of rows follows whatever that list holds then.
     */
    override fun invoke(unsafeFrozen: LazyListScope) {
        unsafeFrozen.item(content = PagerItemContent(listValue9, listValue3, listValue4, listValue2))
        unsafeFrozen.item(content = ShareNotebookContentLambda(listValue4, 9))
        unsafeFrozen.item(content = AuthorHeaderContent(listValue4, context))
        unsafeFrozen.item(content = SearchScreenLambda(listValue, itemsState, columnCount, listValue7, listValue8))
        unsafeFrozen.item(content = VocabularyContentLambda(listValue5, 18))
        // one row per entry of the list held by itemsState
        unsafeFrozen.items(
            count = SearchScreenContent.listValue(itemsState).size,
            key = StateLambda(itemsState, 16),
            itemContent = NotebookItemContent(itemsState, onItemAction, columnCount, listValue2)
        )
        // Added after the rows, so it is always the last element. It reads listValue6 and
        // footerState.
        unsafeFrozen.item(content = ComposeLambdaHost(listValue6, footerState, 1))
    }
}
