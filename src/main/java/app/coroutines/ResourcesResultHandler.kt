/*
 * Turns a profile-update response into callbacks. A success that carries a profile reports the
 * success message through onRefresh and stores the converted profile in premiumState. A success
 * without data reports through onDelete, and an error passes its message to onDelete.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseUserProfile
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.flow.update

suspend fun ResourcesResultHandler(profileResponse: Resources<ResponseUserProfile>, model: SharedDataViewModel, onDelete: (String?) -> Unit, onRefresh: (String?) -> Unit) {
    if (profileResponse is Resources.Success) {
        val userProfile = profileResponse.data
        if (userProfile != null) {
            onRefresh(model.getContext().getString(R.string.change_information_successfully))
            model.premiumState.update { userProfile.toUserProfile() }
        } else {
            onDelete(model.getContext().getString(R.string.change_information_successfully))
        }
    } else if (profileResponse is Resources.Error) {
        onDelete(profileResponse.message)
    }
}
