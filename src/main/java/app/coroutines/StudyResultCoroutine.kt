/*
 * Sends an error report tagged with the stored language code, then calls exactly one of the two
 * callbacks depending on the response.
 */
package app.coroutines

import app.api.ErrorRepository
import app.notebook.ErrorRepositoryImpl
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

suspend fun studyResultCoroutine(
    viewModel: StudyViewModel,
    postBody: PostBodyError,
    onFailure: () -> Unit,
    onSuccess: () -> Unit
) {
    val repo: ErrorRepository = viewModel.repository
    // The cast throws ClassCastException for any other ErrorRepository implementation.
    val repoConcrete: ErrorRepositoryImpl = repo as ErrorRepositoryImpl

    val lang = viewModel.sharedPreferenceHelper.getLanguageCode()
    val resource = repoConcrete.reportError(lang, postBody)

    // Only a successful response whose data reads "success" counts as success
    val callback: () -> Unit = when (resource) {
        is Resources.Success -> {
            // Lowercasing makes the match case-insensitive, so "Success" also counts.
            val data = resource.data.toString().lowercase()
            when (data) {
                "success" -> onSuccess
                else -> onFailure
            }
        }
        else -> onFailure
    }
    // The chosen callback runs only after the request has finished.
    callback()
}
