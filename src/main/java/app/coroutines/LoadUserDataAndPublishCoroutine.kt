/*
 * Sends the chosen source and target languages, the stored token and the premium state's language
 * to the profile edit call, then passes the result to the result handler on the main thread.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserDataAndPublishCoroutine(
    viewModel: SharedDataViewModel,
    sourceLanguage: String,
    targetLanguage: String,
    onError: ComposableFunction1,
    onSuccess: ComposableFunction1
) {
    val resources = viewModel.wordRepository.editProfile(
        token = viewModel.preferences.getUserToken(),
        cloneVoice = viewModel.premiumState.value?.language!!,
        sourceLanguage = sourceLanguage,
        targetLanguage = targetLanguage
    )
    withContext(Dispatchers.Main){
        ResourcesResultHandler(resources,viewModel = viewModel, onError = onError, onSuccess = onSuccess)
    }
}
