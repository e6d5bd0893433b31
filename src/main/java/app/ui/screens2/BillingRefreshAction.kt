/*
 * Callback that, when invoked, starts a purchase-restore coroutine in the billing repository's own
 * coroutine scope, but only while the repository reports isBusy. invoke hands off to
 * refreshPurchases, and every mode value runs the same steps.
 */
package app.ui.screens2

import app.notebook.RestorePurchasesCoroutine
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import kotlinx.coroutines.launch

class BillingRefreshAction(
    val viewModel: BillingViewModel,
    val mode: Int,
) : () -> Unit {

    fun refreshPurchases() {
        when (this.mode) {
            0 -> {
                val billingRepository = viewModel.billingRepository
                // When isBusy is false nothing is launched and the call does nothing. The launched
                // block gets the repository and true, and its last two arguments are null.
                if (billingRepository.isBusy) {
                    billingRepository.coroutineScope().launch(
                        block = RestorePurchasesCoroutine(billingRepository, true, null, null),
                    )
                }
            }
            else -> {
                val billingRepository2 = viewModel.billingRepository
                if (billingRepository2.isBusy) {
                    billingRepository2.coroutineScope().launch(
                        block = RestorePurchasesCoroutine(billingRepository2, true, null, null),
                    )
                }
            }
        }
    }

    override fun invoke() {
        when (this.mode) {
            0 -> {
                refreshPurchases()
            }
            else -> {
                refreshPurchases()
            }
        }
    }
}
