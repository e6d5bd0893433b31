/*
 * Calls ApiCalls.fetchUserPremium with an ActionLambda built from the fragment and 0, plus the
 * shared PremiumFlagAction instance.
 */
package app.ui2

import app.api.ApiCalls
import app.notebook.ui2.PremiumFlagAction

class FlowCollectRunner(private val fragment: PremiumSaleFragment) {
    suspend fun run() {
        ApiCalls.fetchUserPremium(ActionLambda(fragment, 0), PremiumFlagAction.INSTANCE)
    }
}
