/*
 * Searches examples for the query as typed and, when it holds a separate der, die or das, also for
 * the query with those articles removed, joining both lists.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Searches the current query and, when it contains der/die/das, also the query without
 * those articles; returns both results together.
 */
class SearchTranslationLoader(private val viewModel: SearchViewModel) {
    suspend fun load(): Result<List<Example>> {
        val query = viewModel.searchState.value.querySearch
        val lower = query.trim().replace("  ", " ").lowercase()
        val words =
            query
                .trim()
                .replace("  ", " ")
        // A one-word query gives an empty list, so a lone "die" never triggers the second search.
        val concats =
            if (lower.contains(" ")) {
                lower.split(" ")
            } else {
                emptyList()
            }
        val examples =
            if (
                concats.contains("der") ||
                concats.contains("die") ||
                concats.contains("das")
            ) {
                // Articles are removed from the case-kept text, so "der Hund" becomes " Hund" with
                // its leading space.
                viewModel.databaseHelper?.examples?.searchExamples(WORD_PATTERN.replace(words, ""))
            } else {
                null
            } ?: mutableListOf()
        val word =
            viewModel.databaseHelper
                ?.examples
                ?.searchExamples(query) ?: mutableListOf()
        // Results for the full query come first, and entries found by both searches appear twice.
        return Result.success(word + examples)
    }

    companion object {
        private val WORD_PATTERN = Regex("\\b(DER|DEr|Der|DeR|dER|dEr|deR|der|DIE|DIe|Die|DiE|dIE|dIe|diE|die|DAS|DAs|Das|DaS|dAS|dAs|daS|das)\\b")
    }
}
