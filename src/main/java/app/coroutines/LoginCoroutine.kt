/*
 * Signs a user in with the email login body, first marking the user state as loading and clearing
 * any old error. On success the converted profile goes into state and, with the token, into
 * preferences; on error a localized message is chosen and loading ends.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.PostBodyLogin
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel

suspend fun loginCoroutine(
    viewModel: UserViewModel,
    login: PostBodyLogin
) {

    val user = viewModel.userState.value.copy(isLoading = true, error = null)
    viewModel.updateUser(user)

    when (val result = viewModel.userRepository.login(login)) {
        is Resources.Success -> {
            viewModel.updateUser(
                viewModel.userState.value.copy(
                    data = result.data?.toUserProfile(), isLoading = false
                )
            )
            viewModel.preferenceHelper.saveUserToken(result.data?.token ?: "")
            viewModel.preferenceHelper.saveUserProfile(result.data?.toUserProfile())
        }

        is Resources.Error -> {
            // Any message containing "401" maps to the incorrect email or password text and
            // everything else to the generic sign-in error; a null message throws.
            val error = viewModel.context.getString(
                if (result.message!!.contains("401")) R.string.incorrect_email_or_password
                else R.string.sign_in_error

            )
            viewModel.updateUser(
                viewModel.userState.value.copy(
                    isLoading = false, error = error
                )
            )
        }

        else -> {}
    }
}
