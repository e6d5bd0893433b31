/*
 * Builds search suggestions from the dictionary: matches for the raw query come first, then
 * matches for the query with German articles removed if it contains der, die or das as a separate
 * word. With no dictionary the result is an empty list, and the two lists are joined without
 * removing duplicates.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchSuggestionsTask(private val viewModel: SearchViewModel) {
    suspend fun run(): Result<List<Any>> = run {
        val repo = viewModel.databaseHelper?.dictionary ?: return@run Result.success(emptyList())
        val query = viewModel.searchState.value.querySearch
        var trimmed = query.trim().replace("  ", " ").lowercase()
        var eltQuery = query.trim().replace("  ", " ")
        var hasElt = false
        if (trimmed.contains(" ")) {
            val words = trimmed.split(" ")
            // Example: "Der Hund" lowercases to "der hund", which contains "der", so the article
            // pass runs and the regex turns "Der Hund" into " Hund".
            hasElt = words.contains("der") || words.contains("die") || words.contains("das")
            if (hasElt) {
                // Strip German articles before searching
                eltQuery = "\\b(DER|DEr|Der|DeR|dER|dEr|deR|der|DIE|DIe|Die|DiE|dIE|dIe|diE|die|DAS|DAs|Das|DaS|dAS|dAs|daS|das)\\b"
                    .toRegex()
                    .replace(eltQuery, "")
            }
        }
        var eltSuggestions: List<Any> = emptyList()
        if (hasElt) {
            val isAccent = viewModel.matchAccentsState.value
            eltSuggestions = repo.searchWords(eltQuery, isAccent = isAccent) ?: emptyList()
        }
        var sug3: List<Any>? = null
        val dictRepo = viewModel.databaseHelper?.dictionary
        if (dictRepo != null) {
            val isAccent = viewModel.matchAccentsState.value
            sug3 = dictRepo.searchWords(query, isAccent = isAccent)
        }
        Result.success((sug3 ?: emptyList<Any>()) + eltSuggestions)
    }
}
