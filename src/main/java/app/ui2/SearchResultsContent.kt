/*
 * Fills the lazy search list. SearchListHeader gets the selection, paging, list, filter and search
 * states plus onOpenPost. HistoryItemContent then draws each entry of the history list held in
 * pageState.
 */
package app.ui2

import callbacks.IndexedListLambda

import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

import keys.ItemKeyLambdas

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

import app.ui3.c5_2

class SearchResultsContent(
    private val selectedState: e2.o3_2,
    private val pageState: e2.o3_2,
    private val listState: e2.o3_2,
    private val onLoadMore: () -> Unit,
    private val columnCount: Int,
    private val categoryState: e2.c1_2,
    private val sortState: e2.c1_2,
    private val filterState: e2.c1_2,
    private val searchState: e2.c1_2,
    private val viewModel: SearchViewModel,
    private val onOpenPost: Function1<Any?, Unit>,
    private val coroutineScope: CoroutineScope,
    private val navigator: c5_2,
    private val onOpenComment: Function1<Any?, Unit>,
    private val resultState: e2.o3_2
) : Lambda<Unit>(1), (n1.y_2) -> Unit {
    override fun invoke(
        lazyColumnScope: n1.y_2
    ) {
        // Header item keyed -1, followed by one item per history entry
        val header = SearchListHeader(
            selectedState,
            pageState,
            listState,
            onLoadMore,
            columnCount,
            categoryState,
            sortState,
            filterState,
            searchState,
            viewModel,
            onOpenPost
        )
        jb.g0_2.j(lazyColumnScope, -1, m2.c_2(-522565986, header, true), 2)
        // The cast checks only that the value is a List; the element type is not verified until
        // the items are read.
        val history = pageState.value as List<BaseHistoryData>
        // Each entry's content type comes from IndexedListLambda over the same history list with
        // ItemKeyLambdas.historyType.
        val contentType = IndexedListLambda(9, history, ItemKeyLambdas.historyType)
        // searchState becomes the item's uiState and resultState becomes its long-click state, so
        // changing either parameter here changes per-item behaviour.
        val itemContent = HistoryItemContent(
            history,
            searchState,
            viewModel,
            coroutineScope,
            navigator,
            onOpenComment,
            resultState
        )
        (lazyColumnScope as n1.h_2).d(history.size, null, contentType, m2.c_2(-632812321, itemContent, true))
    }
}
