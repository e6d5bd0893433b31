/*
 * Turns a finished Firebase sign-in and its ID token result into a PostBodyLoginApple login body
 * and hands it to onSuccess. AppleSignInStarter builds this callback and runs it when the token
 * request succeeds. A null or empty token ends the call and passes nothing on.
 */
package app.auth.apple

import android.app.Activity
import app.util.AppUtils
import com.belmevex.faztaa.data.models.PostBodyLoginApple
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GetTokenResult

class AppleSignInCallback(
    private val authResult: AuthResult,
    private val onSuccess: (PostBodyLoginApple) -> Unit,
    private val activity: Activity,
    private val nonce: String
) : (GetTokenResult) -> Unit {
    override fun invoke(result: GetTokenResult) {
        // A null token becomes an empty string, so the single isNotEmpty check covers both the
        // null and the empty case.
        val token = result.token ?: ""
        if (token.isNotEmpty()) {
            // The "sub" claim of the sign-in profile wins over the Firebase user id
            val authUuid =
                (authResult.additionalUserInfo?.profile?.get("sub") ?: authResult.user?.uid ?: "").toString()
            val deviceId = AppUtils.getDeviceId(activity)
            val firebaseUser = authResult.user
            val email = firebaseUser?.email ?: ""
            val name = firebaseUser?.displayName ?: authResult.additionalUserInfo?.username ?: ""

            onSuccess(
                PostBodyLoginApple(
                    authUuid = authUuid,
                    deviceId = deviceId,
                    email = email,
                    nonce = nonce,
                    name = name,
                    idToken = token,
                )
            )
        }
    }
}
