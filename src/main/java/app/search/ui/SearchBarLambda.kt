/*
 * Calls SearchBar with the captured view models, title and items, and turns the stored index into
 * its flags; the second argument is read as a number, but its value is not used.
 */
package app.search.ui

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.auth3.g9_2

/** Recomposes [SearchBar] with the captured arguments. */
class SearchBarLambda(
    @JvmField val index: Int,
    @JvmField val searchViewModel: SearchViewModel,
    @JvmField val sharedViewModel: SharedDataViewModel,
    @JvmField val title: String,
    @JvmField val items: List<*>,
) : kotlin.jvm.internal.l_2(2), qp.e_2 {
    override fun invoke(content: Any?, changed: Any?): Any? {
        val composer = content as e2.k_2
        (changed as Number).toInt()
        // index or 1 forces the lowest bit on, so index 4 becomes 5 before g9_2.a.
        val changedFlags = g9_2.a(index or 1)
        SearchBar(changedFlags, composer, searchViewModel, sharedViewModel, title, items)
        return dp.n_2.a
    }
}
