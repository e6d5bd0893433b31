/*
 * Sends an error report tagged with the current language and runs exactly one of the two
 * callbacks, depending on the reply.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.notebook.ErrorRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class SearchResultHandler(
    private val viewModel: SearchViewModel,
    private val body: PostBodyError,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        val lang = viewModel.sharedPreferenceHelper.currentLanguage()

        val result = (viewModel.repository as ErrorRepositoryImpl).reportError(lang, body)

        // Only a Success whose data prints as "success" in any letter case, such as "SUCCESS",
        // counts as success; any other result or data, including null data printed as "null", runs
        // onFailure.
        val callback = when {
            result !is Resources.Success -> onFailure
            result.data.toString().lowercase() == "success" -> onSuccess
            else -> onFailure
        }
        callback()
    }
}
