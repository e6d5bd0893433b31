/*
 * Restores the lock-screen word list from a comma-separated id string in preferences, capping it
 * at maxWords and writing the shortened string back. The first id is loaded on IO and published as
 * the selected word; then each id is loaded and the non-null words become the word list.
 */
package app.coroutines

import app.data.WordRepository
import app.multi.getViewModelCoroutineScope
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

public suspend fun loadLockScreenWords(viewModel: LearnViaLockScreenViewModel, maxWords: Int) {
  val wordIdsString = viewModel.preferences.prefs.getString("list_word_ids", "") ?: ""
  val idsList = wordIdsString.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
  // For stored ids 3,7,9 and maxWords 2, the list becomes 3,7 and "3,7" is saved.
  val trimmedIdsList = if (idsList.size > maxWords) {
    val newList = idsList.subList(0, maxWords)
    viewModel.preferences.prefs.edit().putString("list_word_ids",
        newList.joinToString(",")).apply()
    newList
  } else {
    idsList
  }
  if (trimmedIdsList.isNotEmpty()) {
    val repository = viewModel.learningWordsFlow.value as WordRepository
    val firstId = trimmedIdsList.first()
    val initialWord = withContext(Dispatchers.IO) {
      loadWordById(firstId, repository)
    }
    viewModel.selectedWordIdState.value = initialWord
  }
  val words = ArrayList<Word>()
  for (id in trimmedIdsList) {
    // Awaiting each async right away keeps the loads sequential and in id order.
    val word = getViewModelCoroutineScope(viewModel).async {
      loadWordFor(id, viewModel)
    }.await()
    if (word != null) {
      words.add(word)
    }
  }
  viewModel.wordListState.value = words
}
