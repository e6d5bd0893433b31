/*
 * Builds word suggestions from the current query by searching the words database with the raw
 * query. When the query has a standalone der, die or das, it also searches with those articles
 * removed.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import java.util.regex.Pattern

class SearchSuggestionJob(
    private val viewModel: SearchViewModel,
) {
    suspend fun run(): Result<List<Any?>> {
        val querySearch = viewModel.searchUiState.value.querySearch
        // Each pair of spaces becomes one space per pass, so a run of three spaces becomes two.
        val query = querySearch.trim().replace("  ", " ")
        val queryLower = query.lowercase()

        var isArticle = false
        var normalizedQuery = query

        // Articles are only checked in multi-word queries. For example, "der hund" becomes "
        // hund", with its leading space kept, and is searched alongside "der hund".
        if (queryLower.contains(" ")) {
            val words = queryLower.split(" ")
            if (words.contains("der") || words.contains("die") || words.contains("das")) {
                isArticle = true
                // Strip German articles in any letter case
                normalizedQuery = Pattern.compile(
                    "\\b(DER|DEr|Der|DeR|dER|dEr|deR|der|DIE|DIe|Die|DiE|dIE|dIe|diE|die|DAS|DAs|Das|DaS|dAS|dAs|daS|das)\\b",
                ).matcher(query).replaceAll("")
            }
        }

        val resultsWithArticle = if (isArticle) {
            viewModel.database?.words?.searchWithLimit(normalizedQuery) ?: listOf()
        } else {
            listOf()
        }

        val resultsFull = viewModel.database?.words?.searchWithLimit(querySearch) ?: listOf()

        // Full-query matches come first. A null database or words source gives an empty success,
        // not a failure.
        return Result.success(resultsFull + resultsWithArticle)
    }
}
