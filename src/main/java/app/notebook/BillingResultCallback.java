/*
 * Reacts to a billing result from the billing client. Only a result whose b field is 0 marks the
 * SaleOffManager busy and launches SubscriptionSkuLoader in the manager's scope; any other value
 * is ignored.
 */
package app.notebook;

import app.auth3.CoroutineLauncher;
import xo.Intrinsics;

public final class BillingResultCallback {

    public final SaleOffManager manager;

    public BillingResultCallback(SaleOffManager saleOffManager) {
        this.manager = saleOffManager;
    }

    public final void onBillingResult(s8.e_2 billingResult) {
        Intrinsics.g(billingResult, "p0");
        if (billingResult.b == 0) {
            SaleOffManager saleOffManager = this.manager;
            // isBusy is set before the launch, so it is already true when the loader starts.
            saleOffManager.isBusy = true;
            CoroutineLauncher.i(saleOffManager.getScope(), null, 0, new SubscriptionSkuLoader(saleOffManager, null), 3);
        }
    }
}
