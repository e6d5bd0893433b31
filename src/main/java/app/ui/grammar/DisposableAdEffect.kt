/*
 * Acts as a disposable-effect callback that starts top-ad rotation on the IO dispatcher and stops
 * it when the effect leaves composition. Each invocation launches topAdRotator in the supplied
 * scope with the shared ads, profile and selected-ad states, and disposal cancels that whole scope
 * rather than only the launched job.
 */
package app.ui.grammar

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.belmevex.faztaa.domain.models.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DisposableAdEffect(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val ads: State<List<ResponseAdsInhouse.Ads.TopAndroid>>,
    private val userProfile: State<UserProfile?>,
    private val selectedAd: MutableState<ResponseAdsInhouse.Ads.TopAndroid?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        scope.launch(Dispatchers.IO) {
            topAdRotator(ads, userProfile, selectedAd)
        }
        // Cancelling the scope also cancels any sibling work in it, and any later launch in that
        // scope is cancelled at once.
        return effect.onDispose { scope.cancel() }
    }
}
