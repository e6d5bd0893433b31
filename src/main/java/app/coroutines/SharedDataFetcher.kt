/*
 * Calls changePassword on the word repository with the current language, text and lang. It then
 * hands the result and both callbacks to SharedDataResultHandler on the main dispatcher.
 */
package app.coroutines

import app.notebook.UserRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SharedDataFetcher(
    private val viewModel: SharedDataViewModel,
    private val text: String,
    private val lang: String,
    private val onResult: (payload: Any?) -> Unit,
    private val onError: (throwable: Any?) -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        val language = viewModel.preferences.currentLanguage()
        val res = (viewModel.wordRepository as UserRepositoryImpl).changePassword(language, text, lang)

        // The repository call runs on the caller's dispatcher; only the result handling, and so
        // the callbacks, moves to Main.
        withContext(Dispatchers.Main) {
            SharedDataResultHandler(res, viewModel, onResult, onError)()
        }
    }
}
