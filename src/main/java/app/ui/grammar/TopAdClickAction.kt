/*
 * When invoked, passes the captured context to the ad's triggerAction, so a click runs whatever
 * action that ad defines.
 */
package app.ui.grammar

import android.content.Context
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import kotlin.jvm.internal.Lambda

class TopAdClickAction(
    private val ad: ResponseAdsInhouse.Ads.TopAndroid,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ad.triggerAction(context)
    }
}
