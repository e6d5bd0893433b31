/*
 * Applies the result of an avatar change: on success it saves the returned value as the profile
 * avatar and reports a localized success message, on error it reports a localized error message,
 * and any other result calls neither callback.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class ChangeImageResultHandler(
    private val result: Resources<*>,
    private val viewModel: SharedDataViewModel,
    private val onSuccess: (String) -> Unit,
    private val onError: (String) -> Unit,
) {
    fun handle() {
        if (result is Resources.Success) {
            // premiumState must hold a UserProfile at this point, or the cast throws.
            val userProfile = viewModel.premiumState.value as UserProfile
            viewModel.saveUserProfile(
                userProfile.copy(
                    avatar = "${result.data}"
                )
            )
            onSuccess(viewModel.getContext().getString(R.string.change_image_successfully))
        } else if (result is Resources.Error) {
            // The match ignores case, so an error such as "Image too LARGE" selects maximum_image,
            // and any other text gives something_went_wrong.
            val message = if (result.message.contains(
                    "large",
                    true
                )
            ) com.belmevex.faztaa.R.string.maximum_image else com.belmevex.faztaa.R.string.something_went_wrong
            onError(viewModel.getContext().getString(message))
        }
    }
}
