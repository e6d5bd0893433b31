/*
 * Requests the signed-in user's ID token after a Firebase sign-in, then sends a successful result
 * to AppleSignInCallback and a failure to onError.
 */
package app.auth.apple

import android.app.Activity
import com.belmevex.faztaa.data.models.PostBodyLoginApple
import com.google.firebase.auth.AuthResult

class AppleSignInStarter(
    private val callback: (PostBodyLoginApple) -> Unit,
    private val activity: Activity,
    private val nonce: String,
    private val onError: (Exception) -> Unit
) : (AuthResult) -> Unit {
    override fun invoke(authResult: AuthResult) {
        // With no user, neither callback ever runs.
        val firebaseUser = authResult.user ?: return
        val tokenTask = firebaseUser.getIdToken(false)
        val tokenCallback = AppleSignInCallback(authResult, callback, activity, nonce)
        tokenTask?.addOnSuccessListener { tokenCallback(it) }
            ?.addOnFailureListener { onError(it) }
    }
}
