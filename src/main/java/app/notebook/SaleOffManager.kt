/*
 * Holds the billing client, preferences and a main-thread coroutine scope used to acknowledge and
 * verify store purchases, and fetches the current sale offer. acknowledgePurchase launches an
 * acknowledgement coroutine, while verifyPurchase sends the purchase token to the API with the
 * stored user token. fetchSaleOff first updates a locally started auto-sale window in preferences
 * and then asks the sale server. If the server gives no active sale, it builds an auto-sale offer
 * instead. The country helpers supply the country parameter for that request.
 */
package app.notebook

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.handlers.ErrorCallback
import app.lambdas.SuccessCallback
import app.listeners.ManagerListener
import app.media.AppPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.SaleOffObject
import com.belmevex.faztaa.domain.models.SalePackage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SaleOffManager(
    val context: Context,
    val preferences: AppPreferences,
) {
    val httpClient by lazy { OkHttpClient() }
    val networkHelper = app.ui.callbacks.NetworkChangeCallback()
    /**
     * Starts at null and holds no purchase until a value is assigned.
     */
    val _purchaseUpdates = MutableStateFlow<Purchase?>(null)



    var isBusy = false

    val saleCache = hashMapOf<String, SaleOffObject>()

    // Scope
    val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Stays null until assigned; RestorePurchasesCoroutine then gets no query result and treats it
     * as no purchase found.
     */
    var billingClient: BillingClient? = null


    val listener = ManagerListener(this, 18)


    /**
     * Only a purchase in the PURCHASED state that is not yet acknowledged goes further; null,
     * pending and already acknowledged purchases return at once.
     */
    fun acknowledgePurchase(purchase: Purchase?) {
        if (purchase == null) return
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) return

        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(purchase.purchaseToken)

        // The params builder is passed unbuilt, along with the purchase, to PurchaseAcknowledger,
        // which runs in the main-dispatcher scope.
        scope.launch { PurchaseAcknowledger(this@SaleOffManager, params, purchase).run() }
    }



    fun verifyPurchase(purchase: Purchase?) {
        if (purchase == null || purchase.products.isEmpty()) return
        val productId = purchase.products.first()
        val purchaseTime = purchase.purchaseTime
        // Only the first product id decides. The premium prefix always qualifies. The two
        // subscription prefixes qualify while purchase time in milliseconds plus a fixed offset,
        // divided by 1000, is still later than the current epoch seconds. Any other id is skipped.
        val shouldVerify = if (productId.startsWith("com.faztaa.premium", false)) {
            true
        } else if (productId.startsWith("com.faztaa.sub3", false)) {
            (7889231490L + purchaseTime) / 1000 > app.ui.callbacks2.nowEpochSeconds()
        } else if (productId.startsWith("com.faztaa.sub12", false)) {
            (31556926000L + purchaseTime) / 1000 > app.ui.callbacks2.nowEpochSeconds()
        } else {
            false
        }
        if (!shouldVerify) return
        // The stored user token is preferred; when it is empty the profile token is used, and a
        // null or empty result stops verification.
        val token = preferences.getUserToken().ifEmpty { preferences.getUserProfile()?.token }
        if (token.isNullOrEmpty()) return
        val productIdValue = purchase.products.let { if (it.isEmpty()) null else it[0] } ?: return
        val purchaseToken = purchase.purchaseToken
        val callback = SuccessCallback(this, 13)
        val receiver = ErrorCallback(this, 11)
        val headers = mutableMapOf<String, String>()
        if (!token.isNullOrEmpty()) {
            headers["Authorization"] = token
        }
        val params = hashMapOf(
            "packageName" to "com.belmevex.faztaa",
            "productId" to productIdValue,
            "purchaseToken" to purchaseToken,
        )
        // The request is enqueued, so verifyPurchase returns before any response arrives; the
        // outcome reaches the success or error callback.
        app.api.ApiCalls.getApi().verifyPurchase(headers, params).enqueue(app.api.ResponseCallback(callback, receiver, 2))
    }

    companion object {

        suspend fun fetchSaleOff(manager: SaleOffManager): SaleOffObject? {
        // 1. Store the auto-sale start time after a banner click
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sharedPref = manager.preferences
        val prefs = sharedPref.prefs

        // A pending banner-click flag is used only once: it is cleared, and the current time
        // becomes the auto-sale start.
        if (prefs.getBoolean("is_open_app_after_click_banner_sale", false)) {
            prefs.edit().putBoolean("is_open_app_after_click_banner_sale", false).apply()
            val dateStr = dateFormat.format(Calendar.getInstance().time)
            prefs.edit().putString("time_start_auto_sale", dateStr).apply()
        }

        // 2. Parse the start time and compute the end one day later
        var startTime = sharedPref.getAutoSaleStartTime() ?: return SaleOffObject.none()
        // Reaching this line needs a stored start time; without one the function returned none
        // before contacting the server. The current time is the default end, so a start that fails
        // to parse makes the window end now and leaves is_auto_sale unchanged.
        var startPlus1 = dateFormat.format(Calendar.getInstance().time)
        try {
            val start = dateFormat.parse(startTime)
            val cal = Calendar.getInstance()
            if (start != null) {
                cal.time = start
                cal.add(Calendar.DATE, 1)
                // The flag is true while the current time is not after start plus one day; a start
                // 20 hours ago gives an end 4 hours ahead, so is_auto_sale becomes true.
                val isSale = cal.time.before(Calendar.getInstance().time).not()
                prefs.edit().putBoolean("is_auto_sale", isSale).apply()
                startPlus1 = dateFormat.format(cal.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 3. Pick UI language string
        val languageCode = sharedPref.getCurrentLanguage()
        // Any other language code sends en.
        val selectedLang = if (languageCode in listOf("ko", "vi", "zh-CN", "zh-TW")) languageCode else "en"

        // 4. Request the sale from the server with the country (coroutine)
        val country = withContext(Dispatchers.IO) { getCountryFromSim(manager.context) }
        // The country lookup ran on the IO dispatcher, but this request executes synchronously on
        // the caller's dispatcher.
        val request = Request.Builder()
            .url(String.format("https://api.sale.example/api/saleoff?lang=%s&country=%s&version=android", selectedLang, country))
            .build()

        try {
            val call = FirebasePerfOkHttpClient.execute(manager.httpClient.newCall(request))
            if (call.isSuccessful && call.body != null) {
                val body = call.body!!.string()
                var saleOffObj: SaleOffObject? = null
                try { saleOffObj = Gson().fromJson(body, SaleOffObject::class.java) } catch (ignored: Exception) {}
                if (saleOffObj != null) {
                    if (saleOffObj.image.length > 0 && !saleOffObj.image.startsWith("http:", false) && !saleOffObj.image.startsWith("https:", false)) {
                        saleOffObj.image = "http:" + saleOffObj.image
                    }
                    if (saleOffObj.version.length > 0) manager.preferences.saveAppVersion(saleOffObj.version)
                    // A server offer is returned only when isSale() holds; otherwise, as on an
                    // HTTP failure or unparseable JSON, control falls through to the auto-sale
                    // fallback.
                    if (saleOffObj.isSale()) return saleOffObj
                }
            } else {
                call.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 5. Auto sale fallback
        if (manager.preferences.prefs.getBoolean("is_auto_sale", false)) {
            val countSaleAuto = sharedPref.prefs.getInt("num_auto_sale", 0)
            // A stored count of 0 or 1 gives 30, exactly 2 gives 40, and 3 or more, or a negative
            // count, gives 50.
            val disco = when {
                countSaleAuto in 0..1 -> "30"
                countSaleAuto == 2 -> "40"
                else -> "50"
            }
            val activePackages = ArrayList<SalePackage>()

            val autoSale = SaleOffObject(
                "",
                sharedPref.getCurrentLanguage(),
                disco,
                "",
                manager.context.getString(R.string.special_discount),
                String.format(manager.context.getString(R.string.discount_50_for_you), disco),
                "https://is1-ssl.mzstatic.com/image/thumb/Purple116/v4/50/e2/72/50e272ea-a4a1-78dd-84ab-822a67536720/AppIcon-0-0-1x_U007emarketing-0-0-0-7-0-0-sRGB-0-0-0-GLES2_U002c0-512MB-85-220-0-0.png/1200x600wa.png",
                0,
                app.ui.callbacks2.parseTimestamp(startTime).toString(),
                app.ui.callbacks2.parseTimestamp(startPlus1).toString(),
                activePackages
            )
            autoSale.isAutoSale = true
            // When the built offer is on sale, three packages at the chosen discount are added and
            // set as autoSalePackage; otherwise sale becomes "0" and the package list is empty.
            if (autoSale.isSale()) {
                activePackages.add(SalePackage("3_months", disco))
                activePackages.add(SalePackage("1_year", disco))
                activePackages.add(SalePackage("forever", disco))
                autoSale.autoSalePackage = activePackages
            } else {
                autoSale.sale = "0"
                autoSale.autoSalePackage = ArrayList<SalePackage>()
            }
            return autoSale
        }

        // Reached when the server gave no active sale and is_auto_sale is false.
        return SaleOffObject.none()
    }

        fun getCountryCode(context: Context): String {
            // From API 24 the first configured locale supplies the country, while older versions
            // read the single locale; the result is lower-cased and may be empty.
            val country = if (Build.VERSION.SDK_INT >= 24) {
                val locales = context.resources.configuration.locales
                locales[0].country
            } else {
                context.resources.configuration.locale.country
            }
            return country.lowercase(Locale.ROOT)
        }


         fun getCountryFromSim(context: Context): String {
             return try {
                 // networkCountryIso reports the registered network's country; when it is null or
                 // empty, or the lookup throws, the locale country is used instead.
                 val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                 val iso = tm?.networkCountryIso
                 if (iso.isNullOrEmpty()) getCountryCode(context) else iso.lowercase(Locale.ROOT)
             } catch (e: Exception) {
                 getCountryCode(context)
             }
         }

    }
}
