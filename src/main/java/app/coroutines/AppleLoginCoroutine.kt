/*
 * Signs a user in through the Apple login request and mirrors each phase in the view model's user
 * state: loading with the old error cleared, then either the converted profile or the raw error
 * message.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyLoginApple
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel

suspend fun appleLoginCoroutine(
    viewModel: UserViewModel,
    login: PostBodyLoginApple
) {
    val user = viewModel.userState.value.copy(isLoading = true, error = null)
    viewModel.updateUser(user)

    when (val result = viewModel.userRepository.loginWithApple(login)) {
        is Resources.Success -> {
            viewModel.updateUser(
                viewModel.userState.value.copy(
                    data = result.data?.toUserProfile(), isLoading = false
                )
            )
            // A missing token is saved as an empty string rather than skipped, and unlike the
            // email login path the profile itself is not written to preferences.
            viewModel.preferenceHelper.saveUserToken(result.data?.token ?: "")
        }

        is Resources.Error -> {
            val error = result.message

            viewModel.updateUser(
                viewModel.userState.value.copy(
                    isLoading = false, error = error
                )
            )
        }

        else -> {}
    }
}
