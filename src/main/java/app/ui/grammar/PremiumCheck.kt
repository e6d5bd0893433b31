/*
 * Returns true only when the current ad's action is "premium" and the profile exists and is marked
 * premium; a null ad or profile gives false.
 */
package app.ui.grammar

import androidx.compose.runtime.State
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.belmevex.faztaa.domain.models.UserProfile

fun premiumCheck(
    valueState: State<ResponseAdsInhouse.Ads.TopAndroid?>,
    userState: State<UserProfile?>,
): Boolean {
    return valueState.value?.action == "premium" && (userState.value?.isUserPremium == true)
}
