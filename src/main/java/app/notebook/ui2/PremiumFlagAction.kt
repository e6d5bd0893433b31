/*
 * Maps an integer index to either a tracking side effect or a newly built value, returned as Any?
 * so callers must cast to whatever their index yields. Premium-group indices log events and return
 * Unit; most others return a new Compose MutableState, and a few return an ApiModel, WorkManager
 * network constraints, the number 4 or an int holder.
 */
package app.notebook.ui2

import analytics.AppAnalytics
import androidx.compose.runtime.mutableStateOf
import androidx.work.Constraints
import androidx.work.NetworkType
import app.api2.ApiModel
import app.core.intHolderOf
import app.state.AdEvent
import app.tracking.AnalyticsTracker

class PremiumFlagAction(val index: Int) : () -> Any? {
 // Return type can vary
    override fun invoke(): Any? {
        when (index) {
            // 0 and 6 each record SHOW_UP_PREMIUM and a "premium" analytics entry whose label
            // names where the prompt came from; 18 records only the tracker event.
            0, 6, 10, 13, 14, 15, 18, 20, 22, 23 -> {
                // Premium prompts; indices without a branch here do nothing
                when (index) {
                    0 -> {
                        AnalyticsTracker.getInstance().trackEvent(AdEvent.SHOW_UP_PREMIUM)
                        val analytics = AppAnalytics.getAnalytics()
                        analytics.logEvent("premium", "notebook_bottom -> premium")
                    }
                    6 -> {
                        AnalyticsTracker.getInstance().trackEvent(AdEvent.SHOW_UP_PREMIUM)
                        val analytics = AppAnalytics.getAnalytics()
                        analytics.logEvent("premium", "notebook -> premium")
                    }
                    18 -> {
                        AnalyticsTracker.getInstance().trackEvent(AdEvent.SHOW_UP_PREMIUM)
                    }
                }
                // Every index in this group returns Unit, whether or not it logged anything, so
                // callers get no state object back.
                return Unit
            }
            // Each call creates a new state holder starting at false, so callers of the same
            // companion instance do not share state.
            1 -> {
                return mutableStateOf(false)
            }
            2 -> {
                return mutableStateOf(false)
            }
            3 -> {
                return mutableStateOf(false)
            }
            4 -> {
                return mutableStateOf(false)
            }
            5 -> {
                return mutableStateOf(false)
            }
            7 -> {
                return mutableStateOf(false)
            }
            8 -> {
                return mutableStateOf(false)
            }
            9 -> {
                return mutableStateOf(false)
            }
            11 -> {
                return mutableStateOf(false)
            }
            12 -> {
                return mutableStateOf(false)
            }
            24 -> {
                return mutableStateOf(false)
            }
            // Indices 25 and 27 yield string state starting empty, unlike the boolean ones around
            // them.
            25 -> {
                return mutableStateOf("")
            }
            26 -> {
                return mutableStateOf(false)
            }
            27 -> {
                return mutableStateOf("")
            }
            // Index 19 is the only listed boolean state that starts true.
            19 -> {
                return mutableStateOf(true)
            }
            16 -> {
                return ApiModel()
            }
            // Builds WorkManager constraints that require a connected network before work runs.
            17 -> {
                return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            }
            // Returns the plain number 4 boxed as Any?, not a state object.
            21 -> {
                return 4
            }
            // Index 28 returns an int holder starting at 0; any index not listed, such as 29 or a
            // negative one, falls to the default and gets state starting true.
            28 -> {
                return intHolderOf(0)
            }
            else -> {
                // Default case for any additional indices
                return mutableStateOf(true)
            }
        }
    }

    /**
     * Instances exist for indices 0 to 29 except 16; each invoke still builds a new result, so
     * sharing these instances shares no state.
     */
    companion object {
        val PREMIUM_BOTTOM_ACTION = PremiumFlagAction(0)
        val PREMIUM_FLAG_1 = PremiumFlagAction(1)
        val PREMIUM_FLAG_2 = PremiumFlagAction(2)
        val PREMIUM_FLAG_3 = PremiumFlagAction(3)
        val PREMIUM_FLAG_4 = PremiumFlagAction(4)
        val PREMIUM_FLAG_5 = PremiumFlagAction(5)
        val PREMIUM_NOTEBOOK_ACTION = PremiumFlagAction(6)
        val PREMIUM_FLAG_7 = PremiumFlagAction(7)
        val PREMIUM_FLAG_8 = PremiumFlagAction(8)
        val PREMIUM_FLAG_9 = PremiumFlagAction(9)
        val PREMIUM_FLAG_10 = PremiumFlagAction(10)
        val PREMIUM_FLAG_11 = PremiumFlagAction(11)
        val PREMIUM_FLAG_12 = PremiumFlagAction(12)
        val PREMIUM_FLAG_13 = PremiumFlagAction(13)
        val PREMIUM_FLAG_14 = PremiumFlagAction(14)
        val PREMIUM_FLAG_15 = PremiumFlagAction(15)
        val PREMIUM_FLAG_17 = PremiumFlagAction(17)
        val PREMIUM_SHOW_ACTION = PremiumFlagAction(18)
        val PREMIUM_FLAG_19 = PremiumFlagAction(19)
        val PREMIUM_FLAG_20 = PremiumFlagAction(20)
        val PREMIUM_FLAG_21 = PremiumFlagAction(21)
        val PREMIUM_FLAG_22 = PremiumFlagAction(22)
        val PREMIUM_FLAG_23 = PremiumFlagAction(23)
        val PREMIUM_FLAG_24 = PremiumFlagAction(24)
        val PREMIUM_FLAG_25 = PremiumFlagAction(25)
        val PREMIUM_FLAG_26 = PremiumFlagAction(26)
        val PREMIUM_FLAG_27 = PremiumFlagAction(27)
        val PREMIUM_FLAG_28 = PremiumFlagAction(28)
        val PREMIUM_FLAG_29 = PremiumFlagAction(29)
    }
}
