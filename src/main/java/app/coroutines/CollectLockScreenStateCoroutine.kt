/*
 * Keeps the lock-screen study state in sync. Each emission of the detail state posts a playing
 * media notification, then refills that state with the last active notebook's name and the word at
 * the current index.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun collectLockScreenStateCoroutine(
    viewModel: LearnViaLockScreenViewModel
) {
    viewModel.detailState.collectLatest {
        updateMediaNotification(
            context = viewModel.context, isPlaying = true
        )
        viewModel._detailState.update { latestState ->
            val notebook = viewModel.notebookRepository.getLastActiveNotebook()
            // An index past the end of the list gives null, so the word fields become empty
            // strings; with no notebook, the repeat count falls back to 1.
            val word = notebook?.getListWords()?.getOrNull(latestState.wordIndex)
            latestState.copy(
                nameNotebook = notebook?.name ?: "",
                word = word?.word ?: "",
                phonetic = word?.phonetic ?: "",
                translate = word?.translate ?: "",
                countRepeatWord = notebook?.getCountRepeatWord() ?: 1,
            )
        }
    }
}
