/*
 * Fetches the user profile with the stored access token on the calling context, then hands the
 * result and callback to LoadedProfileHandler on the main thread.
 */
package app.coroutines

import app.notebook.UserRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserProfileLoader(model: SharedDataViewModel, result1: (String) -> Unit) {
    val repository = model.userRepository
    val token = model.sharedPreferenceHelper.getAccessToken()
    val resources = (repository as UserRepositoryImpl).fetchUserProfile(token)
    withContext(Dispatchers.Main) {
        LoadedProfileHandler(resources, model, result1)
    }
}
