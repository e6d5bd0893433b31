/*
 * Passes the entry to the repository's saveHistory, then removes it from the view model's
 * in-memory lists. historyList drops the first element equal to the entry. Exactly one category
 * flow, chosen by the entry's type, drops every element with the same id. Each list is replaced by
 * a new copy, so collectors see a new value.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun SearchViewModel.removeHistory(baseHistory: BaseHistoryData) {
    (historyRepository as HistoryRepositoryImpl).saveHistory(baseHistory)
    
    // Remove from state list
    historyList.value = historyList.value.toMutableList().apply {
        remove(baseHistory)
    }.toList()
    
    // Remove from type-specific flows
    when (baseHistory.type) {
        CategoryType.Word -> {
            wordHistoryList.value = wordHistoryList.value.toMutableList().apply {
                removeIf { it.id == baseHistory.id }
            }.toList()
        }
        CategoryType.Example -> {
            exampleHistoryList.value = exampleHistoryList.value.toMutableList().apply {
                removeIf { it.id == baseHistory.id }
            }.toList()
        }
        CategoryType.Grammar -> {
            grammarHistoryList.value = grammarHistoryList.value.toMutableList().apply {
                removeIf { it.id == baseHistory.id }
            }.toList()
        }
        else -> {
            // Any type other than Word, Example or Grammar is removed from this shared list.
            otherHistoryList.value = otherHistoryList.value.toMutableList().apply {
                removeIf { it.id == baseHistory.id }
            }.toList()
        }
    }
}
