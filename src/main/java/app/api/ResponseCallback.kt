/*
 * A Retrofit callback whose handling is chosen by kind; the untyped buildPromotionText is cast to
 * the function type that each kind expects. A transport failure always runs failureAction,
 * whatever the kind.
 */
package app.api

import com.belmevex.faztaa.data.models.PremiumVerify
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(
    private val failureAction: () -> Unit,
    private val buildPromotionText: Any?,
    private val kind: Int
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        failureAction.invoke()
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            // Kind 0: a null body is replaced by an empty list before the callback runs.
            0 -> {
                if (!response.isSuccessful) {
                    failureAction.invoke()
                } else {
                    val bodyResponse = response.body() as ArrayList<CategoryData.Content>? ?: arrayListOf()
                    (buildPromotionText as (ArrayList<CategoryData.Content>) -> Unit)(bodyResponse)
                }
            }

            // Kind 1 passes the raw body through unchanged, so the callback may receive null.
            1 -> {
                if (!response.isSuccessful) {
                    failureAction.invoke()
                } else {
                    (buildPromotionText as (Any?) -> Unit)(response.body())
                }
            }

            else -> {
                // The remaining kinds require exactly HTTP 200, so other 2xx codes fail. They also
                // need a non-null PremiumVerify body, whose isPremium and premiumExpired go to the
                // callback.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val verify = response.body() as PremiumVerify?
                    if (verify != null) {
                        (buildPromotionText as ((Boolean, Any?) -> Unit)?)?.invoke(verify.isPremium, verify.premiumExpired)
                        // This returns even when buildPromotionText is null and nothing was
                        // invoked, so failureAction is skipped in that case.
                        return
                    }
                }
                // Reached for any code other than 200, or a null body.
                failureAction.invoke()
            }
        }
    }
}
