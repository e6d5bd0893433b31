/*
 * Updates the favorite flag, note or remember count inside a history entry's additionData, saves
 * the entry, then puts it into historyList. It returns without changes when no entry exists for
 * the word or when decoding additionData gives null. A null argument keeps that field's current
 * value.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.AdditionData
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun SearchViewModel.updateAddition(
    word: String,
    isFavorite: Boolean? = null,
    note: String? = null,
    remember: Int? = null
) {
    val repo = historyRepository as HistoryRepositoryImpl
    val history = repo.getHistoryByWord(word) ?: return
    var additionData = com.google.gson.n_2().b(AdditionData::class.java, history.additionData) ?: return
    
    additionData = additionData.copy(
        isFavorite = isFavorite ?: additionData.isFavorite,
        note = note ?: additionData.note,
        remember = remember ?: additionData.remember
    )
    
    val updatedHistory = history.copy(
        additionData = com.google.gson.n_2().f(additionData)
    )
    repo.upsertHistory(updatedHistory, syncToFirebase = true)
    
    // Replace the updated entry in the local history list
    historyList.value = historyList.value.map {
        if (it.id == updatedHistory.id) updatedHistory else it
    }
}
