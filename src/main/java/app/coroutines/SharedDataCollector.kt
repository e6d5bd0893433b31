/*
 * For each premium flow emission, adds one PREMIUM score and coin to the current profile, if there
 * is one.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun SharedDataViewModel.collectPremium() {
    premiumFlow.collectLatest {
        userProfile?.let { profile ->
            incrementLessonScoreAndCoin(PREMIUM, profile, 1)
        }
    }
}
