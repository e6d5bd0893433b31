/*
 * Stores the arguments for showConjugations and makes that call when invoked. It passes state
 * through g9_2.a with bit 0x1 forced on, and it does not forward the incoming changed value.
 */
package app.search.ui

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.auth3.g9_2
import kotlin.jvm.functions.Function2

class SearchResultsLambda(
    val state: Int,
    val viewModel: SearchViewModel,
    val vm2: SharedDataViewModel,
    val conjugation: String,
    val translation: List<*>,
) : Function2<e2.k_2, Int, Unit> {
    override fun invoke(composer: e2.k_2, changed: Int) {
        showConjugations(
            g9_2.a(state or 0x1), composer,
            viewModel, vm2, conjugation, translation,
        )
    }
}
