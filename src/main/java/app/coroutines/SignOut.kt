/*
 * Handles the result of a sign-out request. Errors become an error dialog. A successful reply
 * whose text contains "success", in any letter case, leads to the post-sign-out steps for the
 * current profile.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.UiText
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

internal suspend fun signOut(
    resources: Resources<String>,
    shared: SharedDataViewModel,
    showErrorDialog: (UiText) -> Unit,
    showLoadingDialog: (UiText) -> Unit
) {
    when (resources) {
        is Resources.Success -> {
            // Null data on success is treated as a failure with a generic message.
            if (resources.data == null) {
                showErrorDialog(UiText.StringResource(R.string.something_went_wrong))
                return
            }
            (resources.data as String).lowercase().let {
                // Any other reply, such as "Failed", returns without showing a dialog.
                if (!it.contains("success")) {
                    return
                }
            }
            // Without a current profile id nothing more happens. With one, the count call, the
            // success dialog and clearing the saved profile run in that order.
            shared.preferences.currentProfile()?.id?.let { profileId ->
                shared.purchaseRepository.countGoetheTestsOfLevel(profileId)
                showLoadingDialog(
                    UiText.StringResource(R.string.sign_out_successful)
                )
                shared.saveUserProfile(null)
            }
        }

        is Resources.Error -> {
            showErrorDialog(UiText.StringValue(resources.message))
        }

        else -> {}
    }
}
