/*
 * Registers a user through the repository while keeping userState in step. On success the token
 * and profile are saved to preferences and the profile is published. On error the repository
 * message is published, unless it contains "exist", in which case a localized already-exists
 * string replaces it.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.data.models.PostBodyRegister
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import kotlinx.coroutines.launch

fun UserViewModel.registerUserJob(registerData: PostBodyRegister) =
    viewModelScope.launch {
        updateUser(userState.value.copy(isLoading = true, error = null))
        val registerResult = userRepository.register(postBodyRegister = registerData)
        when (registerResult) {
            is Resources.Success -> {
                preferenceHelper.saveUserToken(
                    userToken = registerResult.data?.token ?: ""
                )
                preferenceHelper.saveUserProfile(
                    userProfile = registerResult.data?.toUserProfile()
                )
                updateUser(userState.value.copy(isLoading = false, data = registerResult.data?.toUserProfile()))
            }

            is Resources.Error -> {
                var msgError = registerResult.message
                // The check is case-sensitive, so "exist" must appear in lowercase to be replaced.
                if(registerResult.message.contains("exist")) {
                    msgError = getApplication<MyApplication>().applicationContext.getString(R.string.this_account_already_exists)
                }

                updateUser(userState.value.copy(isLoading = false, error = msgError))
            }
        }
    }
