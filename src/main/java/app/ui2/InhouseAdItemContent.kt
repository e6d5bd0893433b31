/*
 * Draws the in-house ad at one list index, reading that ad from the ads state on each call.
 */
package app.ui2

import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import app.ui.grammar.ScreenComposables

class InhouseAdItemContent(
    private val ads: e2.o3_2<List<ResponseAdsInhouse.Ads.TopAndroid>>
) : (n1.b_2, Int, e2.k_2, Int) -> Unit {
    override fun invoke(items: n1.b_2, index: Int, composer: e2.k_2, flags: Int) {
        // If the bits under 0x70 are clear, composer.e(index) adds 32 when it returns true and 16
        // when it returns false.
        val dirty = if ((flags and 0x70) == 0) {
            flags or (if ((composer as e2.o_2).e(index)) 32 else 16)
        } else {
            flags
        }
        // U() runs only when dirty masked by 0x2d1 equals 144 and G() is true; for example, dirty
        // 16 masks to 16, so the banner is drawn.
        if ((dirty and 0x2d1) == 144 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            // The index must lie within ads.value, or the lookup throws.
            val android = ads.value[index]
            val modifier = q2.j_2.a
            ScreenComposables.AdsInhouseBanner(
                androidx.compose.foundation.layout.d_2.g(modifier),
                androidx.compose.foundation.layout.d_2.g(modifier),
                android,
                false, 18, 48, composer, 224310, 0
            )
        }
    }
}
