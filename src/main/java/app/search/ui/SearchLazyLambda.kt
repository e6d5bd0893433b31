/*
 * Fills a lazy list from stateB's current list in one of two layouts. Mode 0 adds one item per
 * element, keyed through StateItemKey, and then always appends an empty-state item and a footer
 * item, even when the list has elements. Mode 1 adds only the per-element items, drawn with row
 * content. The item count is read from stateB when this builder runs, so a later size change takes
 * effect only when the builder runs again.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import common.StateFooterContent
import listkeys.StateItemKey
import rows.SearchRowItemContent

// mode 0 fills a LazyColumn, mode 1 a LazyRow; contextOrState holds a State in mode 0 and a Context in mode 1
class SearchLazyLambda private constructor(
    val mode: Int,
    val stateB: State<List<*>>,
    val viewModel: SearchViewModel,
    val contextOrState: Any,
    val onEmpty: () -> Unit,
    val changedFlags: Int,
    val sharedDataViewModel: SharedDataViewModel,
    val stateY: State<*>,
    val stateZ: MutableState<*>,
    val stateW: MutableState<*>,
) : Function1<LazyListScope, Unit> {

    /**
     * Row form: sets mode 1 and stores the Context in contextOrState.
     */
    constructor(
        changedFlags: Int,
        context: Context,
        stateZ: MutableState<*>,
        stateW: MutableState<*>,
        stateB: State<List<*>>,
        stateY: MutableState<*>,
        viewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        onEmpty: () -> Unit,
    ) : this(1, stateB, viewModel, context, onEmpty, changedFlags, sharedDataViewModel, stateY, stateZ, stateW)

    /**
     * Column form: sets mode 0 and stores listState in contextOrState, where the item content
     * reads it back.
     */
    constructor(
        stateB: State<List<*>>,
        onEmpty: () -> Unit,
        changedFlags: Int,
        viewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        stateY: MutableState<*>,
        listState: State<*>,
        stateZ: MutableState<*>,
        stateW: MutableState<*>,
    ) : this(0, stateB, viewModel, listState, onEmpty, changedFlags, sharedDataViewModel, stateY, stateZ, stateW)

    override fun invoke(lazyScope: LazyListScope) {
        when (mode) {
            0 -> {
                val count = stateB.value.size
                val key = StateItemKey(stateB, 6)
                val itemContent = SearchResultItemContent(
                    changedFlags, stateZ, stateW, stateY, contextOrState as State<*>, viewModel, sharedDataViewModel, onEmpty
                )
                lazyScope.items(
                    count = count,
                    key = key,
                    itemContent = composableLambdaInstance(-1466630123, true, itemContent)
                )

                // These two items are added after the list items unconditionally; the empty-state
                // content receives stateB and stateY.
                val emptyState = EmptyStateContent(stateB, stateY, 0)
                lazyScope.item(content = composableLambdaInstance(-302247284, true, emptyState))

                val footer = StateFooterContent(stateY, 4)
                lazyScope.item(content = composableLambdaInstance(-1960582013, true, footer))
            }

            else -> {
                val sharedList = stateB.value
                val context = contextOrState as Context
                val count = stateB.value.size
                val key = StateItemKey(stateB, 8)
                // The row content also receives stateB itself and the Context cast back from
                // contextOrState, which only the mode-1 constructor stores there.
                val itemContent = SearchRowItemContent(
                    changedFlags, context, stateZ, stateW, stateB, stateY, viewModel, sharedDataViewModel, onEmpty
                )
                lazyScope.items(
                    count = count,
                    key = key,
                    itemContent = composableLambdaInstance(-1334062038, true, itemContent)
                )
            }
        }
    }
}
