/*
 * Handles a click on a top in-house ad. The action "test" calls the fragment's n0 and sets
 * isSyncingState to true. Any other action runs the ad's triggerAction with the slider's context.
 */
package app.ui2

import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.smarteist.autoimageslider.SliderView

class AdActionClickHandler(
    private val fragment: PremiumSaleFragment, private val sliderView: SliderView
) : (ResponseAdsInhouse.Ads.TopAndroid) -> Unit {
    override fun invoke(ad: ResponseAdsInhouse.Ads.TopAndroid) {
        if (ad.action == "test") {
            fragment.n0();
            fragment.sharedDataViewModel.value.isSyncingState.value = true
        } else {
            ad.triggerAction(sliderView.context)
        }
    }

}
