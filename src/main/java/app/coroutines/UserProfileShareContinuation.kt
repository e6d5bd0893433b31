/*
 * Sets the view model's progress state from the profile, then passes its rating text and a filter
 * to j8_2.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.auth3.j8_2

class UserProfileShareContinuation(
	private val profile: UserProfile?,
	private val viewModel: SharedDataViewModel,
) {
	suspend fun run() {
		// No profile or no rating gives false; a rating with share gives null; a rating without
		// share gives true.
		when {
			profile?.rating == null -> viewModel.progressState.value = false
			else -> {
				if (profile.share != null) {
					viewModel.progressState.value = null
				} else {
					viewModel.progressState.value = true
				}
			}
		}
		j8_2.f(j8_2.j(viewModel.ratingText), ShareRatingTextFilter(viewModel))
	}
}
