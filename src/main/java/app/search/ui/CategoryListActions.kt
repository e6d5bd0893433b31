/*
 * Function object whose behaviour is fixed by the constructor used. It either returns one of three
 * list states or acts on the list entry at index. Each constructor stores different objects in the
 * same four untyped fields, and each branch casts them back to what its own constructor put there.
 * invoke dispatches on mode: mode 0 returns a list, and the other modes run run() and return Unit.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.coroutines.ComposeLambdas

// Mode 0 returns one of three lists, mode 1 opens the chosen notebook, mode 2 hands the chosen item to a callback.
class CategoryListActions : () -> Any? {
    /**
     * Set only by a constructor; run treats every mode other than 1 the same way as mode 2.
     */
    val mode: Int
    val index: Int
    val viewModel: Any
    val state: Any
    val onSelect: Any

    /**
     * Slot layout for mode 1: navController goes into state and categoriesState into onSelect,
     * which is where run reads them back.
     */
    constructor(index: Int, viewModel: NotebookViewModel, navController: d6.q_2, categoriesState: State<*>) {
        mode = 1
        this.index = index
        this.viewModel = viewModel
        this.state = navController
        this.onSelect = categoriesState
    }

    /**
     * For mode 0, invoke reads firstState from onSelect, secondState from viewModel and thirdState
     * from state.
     */
    constructor(index: Int, firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) {
        mode = 0
        this.index = index
        this.onSelect = firstState
        this.viewModel = secondState
        this.state = thirdState
    }

    constructor(onSelect: (Any?) -> Unit, items: List<*>, index: Int, state: MutableState<Boolean>) {
        mode = 2
        this.onSelect = onSelect
        this.viewModel = items
        this.index = index
        this.state = state
    }

    fun run() {
        if (mode == 1) {
            val categoriesState = onSelect as State<*>
            // An index past the end does nothing: with three categories, lastIndex is 2, so index
            // 3 neither selects a notebook nor navigates.
            if (index <= (categoriesState.value as List<*>).lastIndex) {
                (viewModel as NotebookViewModel).currentNotebook =
                    (categoriesState.value as List<*>)[index] as CategoryNotebook
                val navController = state as d6.q_2
                // currentNotebook is assigned before this call, so the chosen notebook is already
                // set when navigation starts.
                navController.k("notebook_words", ComposeLambdas.notebookWordsNavOptions)
            }
        } else {
            (onSelect as (Any?) -> Unit).invoke((viewModel as List<*>)[index])
            (state as MutableState<Boolean>).value = false
        }
    }

    override fun invoke(): Any? {
        if (mode == 0) {
            return if (index != 0) {
                // Index 0 picks firstState, 1 picks secondState, and any other value (2, 5, -1)
                // picks thirdState.
                if (index != 1) {
                    (state as State<*>).value as List<*>
                } else {
                    (viewModel as State<*>).value as List<*>
                }
            } else {
                (onSelect as State<*>).value as List<*>
            }
        } else if (mode == 1) {
            run()
            return Unit
        } else {
            run()
            return Unit
        }
    }
}
