/*
 * Fetches a page for the query from the example repository, with fixed "grammar" and "de"
 * arguments.
 */
package app.coroutines

import app.multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun loadGrammarTask(vm: SearchViewModel, query: String) =
    fetchPage(vm.exampleRepository, query, "grammar", "de")
