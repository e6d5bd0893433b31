/*
 * When invoked, calls triggerAction on the captured top ad with the stored context; it keeps no
 * state of its own between calls.
 */
package app.ui.grammar

import android.content.Context
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import kotlin.jvm.internal.Lambda

class TopAdTriggerAction(
    private val ad: ResponseAdsInhouse.Ads.TopAndroid,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ad.triggerAction(context)
    }
}
