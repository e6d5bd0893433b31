/*
 * Runs until its coroutine is cancelled, drawing ads from the shared list and writing the chosen
 * ad into selectedAd for the UI to read.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.belmevex.faztaa.domain.models.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.random.Random

// Shows a random top ad every 10 seconds; a premium ad is cleared at once for premium users.
suspend fun CoroutineScope.topAdRotator(
    ads: State<List<ResponseAdsInhouse.Ads.TopAndroid>>,
    userProfile: State<UserProfile?>,
    selectedAd: MutableState<ResponseAdsInhouse.Ads.TopAndroid?>,
) {
    while (true) {
        // ads must be non-empty, because nextInt(0, 0) throws IllegalArgumentException.
        val index = Random.nextInt(0, ads.value.size)
        val isPremiumCheck =
            ads.value[index].action == "premium" && (userProfile.value?.isUserPremium == true)
        if (isPremiumCheck) {
            selectedAd.value = null
            // continue skips both the delay and ensureActive, so the next draw happens
            // immediately.
            continue
        }
        selectedAd.value = ads.value[index]
        // delay is a cancellation point, so disposal usually ends the loop here; ensureActive then
        // checks again before the next draw.
        delay(10000)
        ensureActive()
    }
}
