/*
 * Logs in through a social provider: it marks the user state as loading and clears the error,
 * calls the repository, then ends loading with either the mapped profile or the error message.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyLoginSocial
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel

// Auth
internal suspend fun socialLoginJob(viewModel: UserViewModel, loginBody: PostBodyLoginSocial) {
    viewModel.updateUser(
        viewModel.userState.value.copy(
            isLoading = true,
            error = null
        )
    )

    when (val result = viewModel.userRepository.loginWithSocial(loginBody)) {
        is Resources.Success -> {
            viewModel.updateUser(
                viewModel.userState.value.copy(
                    isLoading = false,
                    data = result.data?.toUserProfile()
                )
            )
            // If a success carries no data, the profile becomes null and an empty token is stored.
            val token = result.data?.token ?: ""
            viewModel.preferenceHelper.setToken(token)
        }

        is Resources.Error -> {
            // On failure the profile already in the state and the stored token stay as they were.
            viewModel.updateUser(
                viewModel.userState.value.copy(
                    isLoading = false,
                    error = result.message
                )
            )
        }
    }
}
