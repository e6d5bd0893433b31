/*
 * Moves the lock-screen word held by the view model to the next word in its list, under the
 * model's mutex so that overlapping calls cannot interleave. At the last word, and only if
 * shouldShowRepeat allows it, it fetches one more entry from the repository and merges it into the
 * list before moving on.
 */
package app.coroutines

import android.util.Log
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.sync.withLock

suspend fun learnLockScreenNextWordJob(model: LearnViaLockScreenViewModel) {
    model.mutex.withLock {
        val words = model.wordListState.value
        // The index is found by equality, so a current word that is not in the list gives -1 and
        // the job changes nothing.
        val index = words.indexOf(model.wordCountState.value)
        Log.d("DevTag", "currentIndex: $index")
        if (index == -1) return
        if (index == words.size - 1) {
            if(!shouldShowRepeat(model)) return
            // Past the last word: load the next page and merge it into the list
            val entries = model.repository.getEntriesPage(
                model.selectedWordIdState.value,
                (ep.s_2.R(model.wordListState.value)?.id ?: 0) + 1,
                1
            ).takeIf { it.isNotEmpty() }?.map { it.word }?.filterNotNull() ?: return
            val newWords = getCurrentWord(model).insertWords(entries)
            // If insertWords yields nothing, the list and the current word stay as they were.
            if (newWords.isEmpty()) return
            model.wordListState.value = ep.s_2.X(ep.s_2.I(newWords), model.wordListState.value)
            onWordsLoaded(model, model.wordListState.value)
            model.wordCountState.value = ep.s_2.R(model.wordListState.value)
            updateWords(model, model.wordListState.value)
        } else {
            // For example, index 2 of a five-word list moves the current word to words[3].
            model.wordCountState.value = words[index + 1]
        }
    }
}
