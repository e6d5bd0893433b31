/*
 * CardAnimator is a zero-argument function whose result is chosen by the integer kind fixed at
 * construction. Each call reads the shared state's current value, so results follow later changes
 * to that state. Depending on kind, it wraps the value in a new object, filters, trims or
 * deduplicates a list, counts notebooks, or returns a flag computed by suggestFlag. Every cast
 * assumes the state holds the type that kind expects, and a mismatch throws ClassCastException.
 */
package app.feature.notebook

import app.coroutines.SearchFilter
import app.examples.exampleState
import app.navigation2.MainRoute
import app.notebook.ui.shareDetailOf
import app.search.ui.getSearchState
import app.search.ui.tabOf
import app.state.AudioToTextState
import app.state.ExampleSearchState
import app.state.GrammarSearchState
import app.state.StatusType
import app.state.VocabularySearchState
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.UserProfile

class CardAnimator(val state: e2.o3_2, val kind: Int) : () -> Any? {

    /**
     * Kinds with no branch here fall to the else case, which returns the state's value cast to
     * Boolean; invoke sends kinds 4 and 28 and any unknown kind this way.
     */
    fun suggestFlag(): Boolean = when (kind) {
        8 -> {
            // true when the current destination is one of the main routes
            val routes = MainRoute.entries.map { it.route }
            val active = (state.value as d6.k_2?)?.b?.Z
            routes.contains(active)
        }
        // An error, or a finished load that produced no data, both count as true.
        9 -> (state.value as AudioToTextState).let { it.status == StatusType.ERROR || (it.status == StatusType.LOADED && it.data == null) }
        // True only when neither a page load nor an initial load is running, for example
        // isLoadingMore false with status LOADED.
        11 -> !(state.exampleState().isLoadingMore || (state.value as ExampleSearchState).status == StatusType.LOADING)

        15 -> !(state.getSearchState().isLoadingMore || (state.value as VocabularySearchState).status == StatusType.LOADING)
        16 -> state.getSearchState().status == StatusType.LOADING

        17 -> state.tabOf() == SearchFilter.ALL
        18 -> state.tabOf() == SearchFilter.CONJUGATION || (state.value as SearchFilter?) == SearchFilter.ALL
        19 -> state.tabOf() == SearchFilter.DICT || (state.value as SearchFilter?) == SearchFilter.ALL
        20 -> state.tabOf() == SearchFilter.PRACTICAL_EXAMPLE
        21 -> state.tabOf() == SearchFilter.GRAMMAR || (state.value as SearchFilter?) == SearchFilter.ALL
        22 -> state.tabOf() == SearchFilter.SYNONYM || (state.value as SearchFilter?) == SearchFilter.ALL
        else -> state.value as Boolean
    }

    override fun invoke(): Any? = when (kind) {
        0 -> n1.h_2(state.value as qp.c_2)
        1 -> o1.j_2(state.value as qp.c_2)
        2 -> (state.value as () -> Any?)() as p1.e0_2
        3 -> q1.e_2(state.value as qp.c_2)
        4 -> suggestFlag()
        5, 6 -> v2.c_2((state.value as v2.c_2).a)
        7 -> (state.value as List<d6.k_2>).filter { it.b.a == "composable" }
        8 -> suggestFlag()
        9 -> suggestFlag()
        10 -> {
            // newest entries first, at most ten
            val items = state.value as List<*>
            // Returns views over the list rather than copies; with 4 items all four come back
            // reversed, and with 25 the last ten come back newest first.
            items.asReversed().subList(0, if (items.size < 10) items.size else 10)
        }
        11 -> suggestFlag()
        // distinctBy keeps the first element seen for each id and preserves the original order.
        12 -> state.exampleState().data.distinctBy { it.id }
        13 -> (state.value as GrammarSearchState).grammars.distinctBy { it.id }
        14 -> {
            val name = (state.value as UserProfile?)?.name ?: ""
            kotlin.jvm.internal.k_2.t(name)
        }
        15 -> suggestFlag()
        16 -> suggestFlag()
        17 -> suggestFlag()
        18 -> suggestFlag()
        19 -> suggestFlag()
        20 -> suggestFlag()
        21 -> suggestFlag()
        22 -> suggestFlag()
        // Categories whose word list is empty are dropped, and kinds 23 to 25 all share this rule.
        23 -> (state.value as List<CategoryNotebook>).filter { it.listWord.isNotEmpty() }
        24 -> (state.value as List<CategoryNotebook>).filter { it.listWord.isNotEmpty() }
        25 -> (state.value as List<CategoryNotebook>).filter { it.listWord.isNotEmpty() }
        // Yields 0 when either the share detail or its notebooks list is null.
        26 -> state.shareDetailOf()?.notebooks?.size ?: 0
        27 -> state.value as List<*>
        28 -> suggestFlag()
        else -> suggestFlag()
    }
}
