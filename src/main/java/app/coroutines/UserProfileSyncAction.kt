/*
 * Fetches a user's profile and updates the shared view model's saved profile, userProfileState and
 * premiumState from the outcome, then calls onResult on the main dispatcher. When checkDevice is
 * set, the first fetch only decides whether this device's id appears in the profile's deviceId. A
 * match triggers a second, key-based fetch whose result handleByKeyResult applies. A mismatch or a
 * missing deviceId clears the saved profile.
 */
package app.coroutines

import app.notebook.NetworkConnectivityChecker
import app.notebook.UserRepositoryImpl
import app.util.AppUtils
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseUserProfile
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileSyncAction(
  private val viewModel: SharedDataViewModel,
  private val userId: String,
  private val checkDevice: Boolean,
  private val onResult: () -> Unit
) {
  suspend operator fun invoke() {
    val repo = viewModel.userRepository as UserRepositoryImpl
    val userProfileResource = repo.fetchUserProfile(userId)

    when (userProfileResource) {
      is Resources.Success -> {
        if (checkDevice) {
          // The profile is only reloaded when its device id matches this device; otherwise it is cleared.
          if (userProfileResource.data?.deviceId != null) {
            if (userProfileResource.data.deviceId.contains(AppUtils.getDeviceId(viewModel.appContext))) {
              // The same AppUtils device id that was matched is passed as the key for the second
              // fetch.
              val byKey = repo.fetchUserProfileByKey(userId, AppUtils.getDeviceId(viewModel.appContext))
              handleByKeyResult(byKey)
              return
            } else {
              viewModel.saveUserProfile(null)
              viewModel.userProfileState.value = false
              withContext(Dispatchers.Main) { onResult() }
              return
            }
          }
          viewModel.saveUserProfile(null)
          viewModel.userProfileState.value = false
          withContext(Dispatchers.Main) { onResult() }
          return
        }

        // Without checkDevice, the first fetch's profile is saved directly. A null body saves null
        // but still sets the state to true.
        viewModel.saveUserProfile(userProfileResource.data?.toUserProfile())
        viewModel.userProfileState.value = true
        withContext(Dispatchers.Main) { onResult() }
      }
      is Resources.Error -> {
        // A host lookup failure returns without calling onResult, so the caller gets no callback
        // in that case.
        if (userProfileResource.message.orEmpty().contains("UnknownHostException")) return
        // A 403 status found in the error text is exposed through premiumState as a UserProfile
        // carrying the message.
        if (userProfileResource.message.orEmpty().contains("\"statusCode\":403")) {
          viewModel.premiumState.value = UserProfile(message = userProfileResource.message)
          withContext(Dispatchers.Main) { onResult() }
          return
        }
        withContext(Dispatchers.Main) { onResult() }
      }
    }
  }

  private suspend fun handleByKeyResult(byKey: Resources<ResponseUserProfile>) {
    when (byKey) {
      is Resources.Success -> {
        viewModel.saveUserProfile(byKey.data?.toUserProfile())
        viewModel.userProfileState.value = true
        withContext(Dispatchers.Main) { onResult() }
      }
      is Resources.Error -> {
        // Unlike a 403 from the first fetch, a 403 from the key-based fetch also sets
        // userProfileState to false.
        if (byKey.message.orEmpty().contains("\"statusCode\":403")) {
          viewModel.premiumState.value = UserProfile(message = byKey.message)
          viewModel.userProfileState.value = false
          withContext(Dispatchers.Main) { onResult() }
          return
        }
        if ((viewModel.networkChecker as NetworkConnectivityChecker).isNetworkAvailable()) {
          viewModel.premiumState.value = UserProfile(viewModel.appContext.getString(R.string.no_internet_connection))
        }
        viewModel.userProfileState.value = false
        withContext(Dispatchers.Main) { onResult() }
      }
    }
  }
}
