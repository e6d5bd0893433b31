/*
 * Appends the last loaded id, with newlines removed, to the prefix and sends it with the stored
 * access token and language through editProfileImage; ChangeImageResultHandler then takes the
 * result on the main dispatcher.
 */
package app.coroutines

import app.auth3.CoroutineLauncher
import app.notebook.UserRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers

/** Sends the prefixed text through the repository and handles the result on the main dispatcher. */
suspend fun fetchTranslationCoroutine(
    sharedModel: SharedDataViewModel,
    prefix: String,
    language: String,
    onResult: (Any?) -> Any?,
    onError: (Any?) -> Any?
) {
    val repo = sharedModel.wordRepository
    val token = sharedModel.preferences.getAccessToken()
    val trimmedUrl = sharedModel.lastLoadedId.replace("\n", "")
    val textBody = prefix + trimmedUrl
    // The cast throws ClassCastException unless wordRepository is a UserRepositoryImpl.
    val res = (repo as UserRepositoryImpl).editProfileImage(token, textBody, language)
    val dispatcher = Dispatchers.Main
    CoroutineLauncher.withContext(dispatcher, ChangeImageResultHandler(res, sharedModel, null, onResult, onError))
}
