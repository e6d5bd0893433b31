/*
 * Chooses the words for the lock screen and publishes them to the selected-word and word-list
 * states, then saves their ids and loads them. With an empty detail state it asks for 100 random
 * words and launches a clear-map task. Otherwise it reads a page of repository entries and keeps
 * those that the current word finds.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.notebook.EntryRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LockScreenWordLoader(
    private val viewModel: LearnViaLockScreenViewModel,
    private val useCurrentWord: Boolean,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (viewModel.detailState.value.isEmpty()) {
            val random = viewModel.learningWordsFlow.value.randomWords("devi", 100)
            viewModel.selectedWordIdState.value = random.firstOrNull()
            viewModel.wordListState.value = random

            LearnViaLockScreenViewModel.saveWordIds(viewModel, random)
            // Launched separately in viewModelScope, so loadWords below does not wait for it.
            viewModel.viewModelScope.launch {
                ClearMapStateTask(viewModel)()
            }
            LearnViaLockScreenViewModel.loadWords(viewModel, viewModel.wordListState.value)
            return
        }

        // A repeat count of 0 falls back to 5, so a page never asks for zero entries; for example,
        // 0 gives a limit of 5 and 3 gives 3.
        val limit = viewModel.repeatCountState.value.takeIf { it != 0 } ?: 5
        // The page starts at the selected word's id only when useCurrentWord is set and a word is
        // selected; otherwise it starts at 0.
        val fromId = if (useCurrentWord) {
            viewModel.selectedWordIdState.value?.id ?: 0
        } else {
            0
        }

        // The repository must be an EntryRepositoryImpl or the cast throws ClassCastException;
        // entries without a word are dropped.
        val words = (viewModel.repository as EntryRepositoryImpl)
            .getEntriesPage(viewModel.detailState.value, fromId, limit)
            .mapNotNull { it.word }
        val wordEntries = LearnViaLockScreenViewModel.getCurrentWord(viewModel).findWordsIn(words)

        viewModel.selectedWordIdState.value = wordEntries.firstOrNull()
        viewModel.wordListState.value = wordEntries

        LearnViaLockScreenViewModel.saveWordIds(viewModel, wordEntries)
        LearnViaLockScreenViewModel.loadWords(viewModel, viewModel.wordListState.value)
    }
}
