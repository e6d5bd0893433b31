/*
 * Content lambda for a LazyColumn that adds one item built from SearchResultItems. The two
 * constructors fix mode, and mode picks which SearchResultItems constructor is used and how the
 * item is added. categoryState holds a State in mode 0 and a SearchListOptions in mode 1, and is
 * cast back to that type at use. invoke only delegates to onLazyColumnContent.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import common.SearchListOptions
import notification.ResultCallback
import app.ui.screens2.SearchResultItems

// Adds the search result item to a LazyColumn; in mode 1 the item is keyed by the selected word's id.
class NotebookListContent : (LazyListScope) -> Unit {
    val mode: Int
    val selectedCategoryState: State<*>
    val searchViewModel: SearchViewModel
    val sharedDataViewModel: SharedDataViewModel
    /**
     * Typed Any because the mode 0 constructor stores a State here and the mode 1 constructor
     * stores SearchListOptions; each branch casts to the type its own constructor stored.
     */
    val categoryState: Any
    val onSelect: () -> Unit
    val onConfirm: () -> Unit
    val flags: Int
    val wordState: State<*>
    val errorCallback: ResultCallback
    val context: Context

    constructor(
        flags: Int,
        context: Context,
        selectedCategoryState: State<*>,
        wordState: State<*>,
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        listOptions: SearchListOptions,
        errorCallback: ResultCallback,
        onSelect: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // The mode 1 constructor; listOptions is kept in categoryState and later cast back to
        // SearchListOptions.
        mode = 1
        this.selectedCategoryState = selectedCategoryState
        this.searchViewModel = searchViewModel
        this.sharedDataViewModel = sharedDataViewModel
        this.categoryState = listOptions
        this.onSelect = onSelect
        this.onConfirm = onConfirm
        this.flags = flags
        this.wordState = wordState
        this.errorCallback = errorCallback
        this.context = context
    }

    constructor(
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        onSelect: () -> Unit,
        onConfirm: () -> Unit,
        flags: Int,
        selectedCategoryState: State<*>,
        wordState: State<*>,
        categoryState: State<*>,
        errorCallback: ResultCallback,
        context: Context
    ) {
        // The mode 0 constructor; categoryState must be a State, because the mode 0 branch casts
        // it to State.
        mode = 0
        this.searchViewModel = searchViewModel
        this.sharedDataViewModel = sharedDataViewModel
        this.onSelect = onSelect
        this.onConfirm = onConfirm
        this.flags = flags
        this.selectedCategoryState = selectedCategoryState
        this.wordState = wordState
        this.categoryState = categoryState
        this.errorCallback = errorCallback
        this.context = context
    }

    fun onLazyColumnContent(scope: LazyListScope) {
        if (mode == 0) {
            // The arguments keep the order of the mode 0 constructor, which matches a different
            // SearchResultItems constructor than the one in the mode 1 branch.
            val item = SearchResultItems(
                searchViewModel,
                sharedDataViewModel,
                onSelect,
                onConfirm,
                flags,
                selectedCategoryState,
                wordState,
                categoryState as State<*>,
                errorCallback,
                context
            )
            // The second argument is null here, where the mode 1 branch passes the selected word's
            // id.
            jb.g0_2.j(scope, null, m2.c_2(-2051373867, item, true), 3)
        } else {
            // Read at the time content is built; when no WordSearch is selected, wordSearch is
            // null, so id is null as well.
            val wordSearch = selectedCategoryState.value as WordSearch?
            val id: Int? = wordSearch?.id

            val item = SearchResultItems(
                flags,
                context,
                selectedCategoryState,
                wordState,
                searchViewModel,
                sharedDataViewModel,
                categoryState as SearchListOptions,
                errorCallback,
                onSelect,
                onConfirm
            )

            jb.g0_2.j(scope, id, m2.c_2(1180808479, item, true), 2)
        }
    }

    /**
     * Entry point when the lambda is used as LazyColumn content.
     */
    override fun invoke(scope: LazyListScope) {
        onLazyColumnContent(scope)
    }
}
