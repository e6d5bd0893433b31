/*
 * Replays an AdsInhouseBanner call for a top ad whenever it is invoked with a Composer. It keeps
 * the two modifiers, the ad, the label switch and the two padding floats in their call order.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import kotlin.jvm.internal.Lambda

// Restarts AdsInhouseBanner with the captured arguments on recomposition.
class TopAdBanner(
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val ad: ResponseAdsInhouse.Ads.TopAndroid,
    private val showLabel: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The captured changedFlags gets its lowest bit set before updateChangedFlags,
        // defaultFlags is passed unchanged, and the incoming p2 is ignored.
        AdsInhouseBanner(modifier, contentModifier, ad, showLabel, horizontalPadding, verticalPadding, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
