/*
 * Fills a lazy row with one item per in-house ad, each drawn by InhouseAdItemContent over the same
 * ads state.
 */
package app.ui2

import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import app.coroutines.ComposeLambdas

class InhouseAdRowContent(
    ads: e2.c1_2<List<ResponseAdsInhouse.Ads.TopAndroid>>
) : (n1.y_2) -> Unit {
    private val ads: e2.o3_2<List<ResponseAdsInhouse.Ads.TopAndroid>> = ads

    override fun invoke(lazyRow: n1.y_2) {
        // The count is the list's size at the moment the row is built.
        val size = ads.value.size
        jb.g0_2.l(
            lazyRow, size, ComposeLambdas.LAMBDA_INDEX_4,
            m2.c_2(645069748, InhouseAdItemContent(ads), true), 4
        )
    }
}
