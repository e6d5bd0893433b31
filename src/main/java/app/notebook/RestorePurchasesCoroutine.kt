/*
 * Checks the billing client for an owned purchase, first among one-time products and then among
 * subscriptions. The first purchase in the PURCHASED state goes to the manager to be acknowledged
 * or verified, and then events are posted. When neither query finds one, a stored profile whose
 * premium day has passed is downgraded and a restore is reported as failed. run suspends on both
 * queries, so it must be called from a coroutine.
 */
package app.notebook

import app.state.AdEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync
import org.greenrobot.eventbus.EventBus

class RestorePurchasesCoroutine(val manager: SaleOffManager, val isRestore: Boolean, val onComplete: (() -> Unit)?) {

    suspend fun run() {
        val inApp = manager.billingClient?.queryPurchasesAsync(BillingClient.ProductType.INAPP)
        val product = if (inApp != null && BillingClient.BillingResponseCode.OK == inApp.billingResult.responseCode) {
            inApp.purchasesList.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        } else null
        // Returning from this branch means subscriptions are never queried once a one-time
        // purchase is found.
        if (product != null) {
            // Acknowledging and verifying never both happen: an unacknowledged purchase is only
            // acknowledged, and an acknowledged one with a product id is only sent for
            // verification.
            if (!product.isAcknowledged) {
                manager.acknowledgePurchase(product)
            } else if (product.products.isNotEmpty()) {
                manager.verifyPurchase(product)
            }
            if (isRestore) EventBus.getDefault().post(AdEvent.RESTORE_SUCCESS)
            if (onComplete != null) {
                onComplete.invoke()
                EventBus.getDefault().post(AdEvent.LOGIN)
            } else {
                EventBus.getDefault().post(AdEvent.LOGIN)
            }
            return
        }
        val subs = manager.billingClient?.queryPurchasesAsync(BillingClient.ProductType.SUBS)
        val product2 = if (subs != null && 0 == subs.billingResult.responseCode) {
            subs.purchasesList.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        } else null
        if (product2 != null) {
            if (!product2.isAcknowledged) {
                manager.acknowledgePurchase(product2)
            } else if (product2.products.isNotEmpty()) {
                manager.verifyPurchase(product2)
            }
            if (isRestore) EventBus.getDefault().post(AdEvent.RESTORE_SUCCESS)
            if (onComplete != null) {
                onComplete.invoke()
                EventBus.getDefault().post(AdEvent.LOGIN)
            } else {
                EventBus.getDefault().post(AdEvent.LOGIN)
            }
            return
        }
        val profile = manager.preferences.getUserProfile()
        val premiumDay = profile?.premiumDay ?: 0L
        val isUserPremium = manager.preferences.getUserProfile()?.isUserPremium ?: false
        // With no stored profile the premium day counts as 0, so only the premium flag decides;
        // for example premiumDay 1000, now 2000 and no premium flag saves status 1 and premiumType
        // 0.
        if (premiumDay <= app.ui.callbacks2.nowEpochSeconds() && !isUserPremium) {
            manager.preferences.saveUserProfile(manager.preferences.getUserProfile()?.copy(status = 1, premiumType = 0))

            EventBus.getDefault().post(AdEvent.LOGIN)
        }

        // On this path a restore never invokes the completion callback, and a non-restore run
        // posts no failure event.
        if (isRestore) {
            EventBus.getDefault().post(AdEvent.RESTORE_FAILED)
        } else {
            onComplete?.invoke()
        }
    }
}
