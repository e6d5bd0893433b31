/*
 * Wraps four kinds of search-screen list item in one class, so a lazy list can render each kind
 * through drawItem. Each public constructor fixes a kind tag from 0 to 3 and stores its arguments
 * in generic slots of the private constructor, in an order specific to that kind. drawItem
 * switches on the tag, casts each slot back to the type that constructor put there, and passes the
 * values to a translate card, a history item, a found-word item or suggestion rows. The casts
 * depend on the slot order matching between each constructor and its branch.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import mlkit.stats.AppDivider
import app.coroutines.SearchFilter
import app.helpers.ActionHelper
import app.search.ui.FoundWordItem
import app.search.ui.SuggestionItems
import app.search.ui.TranslatedHistoryItem
import app.search.ui.WordActionCallback
import app.theme.AppColors
import app.theme.AppShapes
import app.ui.callbacks.SharedDataCallback
import app.ui.callbacks2.TranslateCardContent
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel

/**
 * Every slot is untyped, so what it holds depends on kind: first is the input text state for kind
 * 0 but the SearchViewModel for kinds 1 to 3. A value placed in the wrong slot only fails, as a
 * ClassCastException, when drawItem runs.
 */
class SearchResultItems private constructor(
    private val kind: Int,
    private val flags: Int,
    private val callback: () -> Unit,
    private val wordState: State<*>,
    private val queryState: Any?,
    private val context: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?
) {
    /**
     * Kind 0 slots: resultState goes to wordState, extraState to queryState, inputState to first,
     * optionState to second, selection to third, viewModel to fourth and keyboard to extra.
     */
    constructor(
        flags: Int,
        context: Context,
        selection: e2.a1_2,
        inputState: MutableState<TextFieldValue>,
        optionState: MutableState<Any?>,
        resultState: State<Any?>,
        extraState: State<Any?>,
        keyboard: m3.j1_2,
        viewModel: TranslateViewModel,
        callback: () -> Unit
    ) : this(
        0, flags, callback, resultState, extraState, context, inputState, optionState, selection, viewModel, keyboard
    )

    /**
     * Kind 2 slots: the filter goes to third as a plain value, navCallback to fourth and helper to
     * extra.
     */
    constructor(
        flags: Int,
        context: Context,
        wordState: State<Any?>,
        queryState: State<Any?>,
        viewModel: SearchViewModel,
        sharedData: SharedDataViewModel,
        filter: SearchFilter,
        helper: ActionHelper,
        callback: () -> Unit,
        navCallback: () -> Unit
    ) : this(
        2, flags, callback, wordState, queryState, context, viewModel, sharedData, filter, navCallback, helper
    )

    /**
     * Kind 1 slots: unlike kind 2, wordState holds the filter state, third holds navCallback, and
     * the word state goes to fourth.
     */
    constructor(
        viewModel: SearchViewModel,
        sharedData: SharedDataViewModel,
        callback: () -> Unit,
        navCallback: () -> Unit,
        flags: Int,
        filterState: State<Any?>,
        searchState: State<Any?>,
        wordState: State<Any?>,
        helper: ActionHelper,
        context: Context
    ) : this(
        1, flags, callback, filterState, searchState, context, viewModel, sharedData, navCallback, wordState, helper
    )

    /**
     * Kind 3 slots hold functions: queryState holds navCallback, context holds speedCallback and
     * extra holds filterCallback.
     */
    constructor(
        state: State<Any?>,
        viewModel: SearchViewModel,
        sharedData: SharedDataViewModel,
        onItemClick: (Any?) -> Unit,
        callback: () -> Unit,
        navCallback: () -> Unit,
        speakCallback: (Any?) -> Unit,
        speedCallback: (Any?) -> Unit,
        flags: Int,
        filterCallback: (Any?) -> Unit
    ) : this(
        3, flags, callback, state, navCallback, speedCallback, viewModel, sharedData, onItemClick, speakCallback, filterCallback
    )

    /**
     * Only callable inside a lazy list item scope. Kind 0 draws nothing while the input text is
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.drawItem() {
        when (kind) {
            0 -> {
                val input = first as MutableState<TextFieldValue>
                if (input.value.text.isNotEmpty()) {
                    AppDivider.Card(
                        androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(Modifier), false, 3),
                        AppShapes.current().card,
                        AppColors.cardBackground
                    ) {
                        TranslateCardContent(
                            flags,
                            context as Context,
                            third as e2.a1_2,
                            input,
                            second as MutableState<*>,
                            wordState,
                            queryState as State<*>,
                            extra as m3.j1_2,
                            fourth as TranslateViewModel,
                            callback
                        ).drawContent()
                    }
                }
            }
            1 -> {
                val filter = wordState.value as SearchFilter
                val searchState = queryState as State<*>
                // The search result and the word may both be null and are passed on unchecked.
                val wordSearch = searchState.value as WordSearch?
                val word = (fourth as State<*>).value as Word?
                val model = first as SearchViewModel
                val shared = second as SharedDataViewModel
                // The callback wrappers are built anew on each composition. Their integer
                // arguments differ from the kind 2 branch: 4 here versus 5, and 2 to 4 versus 5 to
                // 7.
                TranslatedHistoryItem(
                    model,
                    shared,
                    filter,
                    SearchViewModelCallback(model, 4),
                    wordSearch,
                    word,
                    WordActionCallback(model, searchState, extra as ActionHelper, context as Context, 0),
                    SharedDataCallback(shared, 2),
                    callback,
                    third as () -> Unit,
                    SharedDataCallback(shared, 3),
                    SharedDataCallback(shared, 4)
                )
            }
            2 -> {
                val wordSearch = wordState.value as WordSearch?
                val foundWord = (queryState as State<*>).value as Word?
                val model = first as SearchViewModel
                val shared = second as SharedDataViewModel
                // WordActionCallback receives the search-result state with a last argument of 1,
                // where kind 1 passes 0.
                FoundWordItem(
                    model,
                    shared,
                    third as SearchFilter,
                    SearchViewModelCallback(model, 5),
                    wordSearch,
                    foundWord,
                    WordActionCallback(model, wordState, extra as ActionHelper, context as Context, 1),
                    SharedDataCallback(shared, 5),
                    callback,
                    fourth as () -> Unit,
                    SharedDataCallback(shared, 6),
                    SharedDataCallback(shared, 7)
                )
            }
            else -> {
                // Kind 3 reads a Word straight from wordState and renders nothing while it is
                // null.
                val word = wordState.value as Word?
                if (word != null) {
                    val model = first as SearchViewModel
                    // Only filterCallback is wrapped, together with the model and wordState, in a
                    // SearchStateCallback. The other callbacks pass through unchanged.
                    SuggestionItems(
                        word,
                        model,
                        second as SharedDataViewModel,
                        SearchStateCallback(extra as (Any?) -> Unit, model, wordState, 15),
                        third as (Any?) -> Unit,
                        callback,
                        queryState as () -> Unit,
                        fourth as (Any?) -> Unit,
                        context as (Any?) -> Unit
                    )
                }
            }
        }
    }
}
