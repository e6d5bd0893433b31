/*
 * Fetches the current sale, publishes it to purchasesFlow and builds product ids from each plan's
 * discount percent. It starts the inapp product query and passes the prepared subs query to its
 * callback.
 */
package app.notebook

import billing.PurchaseParamsBuilder
import callbacks.SkuListCallback
import kotlinx.coroutines.flow.update
import java.util.Locale

class SubscriptionSkuLoader(private val viewModel: SaleOffViewModel) {

    suspend fun load() {
        val saleOff = viewModel.fetchSaleOff()
        var maxDiscount = saleOff.sale
        var forever = 0
        var oneYear = 0
        var threeMonths = 0
        for (pkg in saleOff.salePackage.orEmpty()) {
            if (pkg.percent > maxDiscount) maxDiscount = pkg.percent
            // Plan names match case-insensitively; unknown names are ignored, and a repeated name
            // keeps its last percent.
            when (pkg.premium.lowercase(Locale.getDefault())) {
                "3_months" -> threeMonths = pkg.percent
                "1_year" -> oneYear = pkg.percent
                "forever" -> forever = pkg.percent
            }
        }
        viewModel.purchasesFlow.update { saleOff }

        val inapp = mutableListOf<String>()
        val subs = mutableListOf<String>()
        // A forever discount of 25 gives com.faztaa.premium_25; no discount gives the suffix _0.
        inapp.add("com.faztaa.premium" + if (forever != 0) "_$forever" else "_0")
        // Unlike the inapp id, a zero discount leaves no suffix here.
        subs.add("com.faztaa.sub12" + if (oneYear != 0) "_$oneYear" else "")
        subs.add("com.faztaa.sub3" + if (threeMonths != 0) "_$threeMonths" else "")

        val inappQuery = PurchaseParamsBuilder().apply {
            skuList = ArrayList(inapp)
            productType = "inapp"
        }.build()

        val subsQuery = PurchaseParamsBuilder().apply {
            skuList = ArrayList(subs)
            productType = "subs"
        }.build()

        // Nothing is queried when billingClient is null.
        viewModel.billingClient?.querySkuDetailsAsync(inappQuery, SkuListCallback(ArrayList(), viewModel, subsQuery, 6))
    }
}
