/*
 * Fetches the given number of random dictionary words on the IO dispatcher, off the caller's
 * thread.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LearnViaLockScreenViewModel.loadLockScreenWords(limit: Int): Any? {
    return withContext(Dispatchers.IO) {
        dictionary.getRandomWords(limit)
    }
}
