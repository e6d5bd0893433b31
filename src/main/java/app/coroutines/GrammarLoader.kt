package app.coroutines

import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the grammar suggestions: the saved ones if there are any, else six random grammar
 * titles from the database, which are then saved together with the current time.
 */
class GrammarLoader(private val viewModel: SearchViewModel) {
    suspend fun load() {
        // A non-empty saved list wins, so the database is queried only when nothing was saved
        // under "grammar".
        val cached = viewModel.savedState("grammar")
        if (cached.isNotEmpty()) {
            viewModel.grammarState.update { cached }
            return
        }

        val list =
            viewModel.databaseHelper?.words
                ?.randomGrammar(6)
                ?.map { it.title.orEmpty() } ?: emptyList()
        viewModel.grammarState.update { list }
        // An empty list is not saved, so the next load asks the database again; saving also resets
        // the shared trending time.
        if (list.isNotEmpty()) {
            viewModel.appPreferences.saveHistories("grammar", list)
            viewModel.appPreferences.saveLastTrendingWordTime(nowEpochSeconds())
        }
    }
}
