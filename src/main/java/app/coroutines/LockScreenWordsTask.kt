/*
 * Reads the current word from the lock-screen view model on the caller's context, then runs
 * ExampleMapLoader over the given words on the IO dispatcher and returns its result.
 */
package app.coroutines

import app.data.ExampleMapLoader
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockScreenWordsTask(private val viewModel: LearnViaLockScreenViewModel, private val words: List<Any>) {
    suspend fun run() = run {
        val dictionary = viewModel.getCurrentWord()
        withContext(Dispatchers.IO) {
            ExampleMapLoader(words, dictionary).run()
        }
    }
}
