package app.coroutines

import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the example suggestions: the saved ones if there are any, else six random short
 * examples from the database, which are then saved together with the current time.
 */
class SearchExamplesLoader(private val viewModel: SearchViewModel) {
    suspend fun load() {
        // A non-empty saved list wins, so the database is queried only when nothing was saved
        // under "example".
        val cached = viewModel.savedState("example")
        if (cached.isNotEmpty()) {
            viewModel.examplesState.update { cached }
            return
        }

        val examples = viewModel.databaseHelper?.examples
        val list =
            if (examples == null) {
                emptyList()
            } else {
                // The random query runs on the IO dispatcher; a null result falls back to an empty
                // list.
                withContext(Dispatchers.IO) {
                    examples.queryExamples(
                        "SELECT * FROM example WHERE LENGTH(e)>=1 AND LENGTH(e)<=12 ORDER BY RANDOM() LIMIT 6",
                    )
                }?.map {
                    it.example.orEmpty()
                } ?: emptyList()
            }
        viewModel.examplesState.update { list }
        // An empty result is neither saved nor timestamped, so the next load queries the database
        // again.
        if (list.isNotEmpty()) {
            viewModel.appPreferences.saveHistories("example", list)
            viewModel.appPreferences.saveLastTrendingWordTime(nowEpochSeconds())
        }
    }
}
