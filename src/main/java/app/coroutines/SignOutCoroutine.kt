/*
 * Signs the user out of the sign-in client, the social login session and Firebase. It then passes
 * the result of a repository request for the given email to SignOut on the main thread.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import signin.SignInClient

class SignOutCoroutine(
    private val viewModel: SharedDataViewModel,
    private val email: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (String) -> Unit,
) {
    suspend fun run() {
        val stringContext = viewModel.getContext()
        // Any exception from the sign-in client is swallowed, so the remaining sign-out steps
        // still run.
        try {
            SignInClient(stringContext, qd.i_2()).signOut()
        } catch (e: Exception) {
        }
        // Clears the stored social login session and disables express login
        val loginManager = hc.b0_2.c.m()
        jb.g_2.f.l().c(null, true)
        rb.c_2.D(null)
        jb.y0_2.d.q().a(null, true)
        val editor = loginManager.a.edit()
        editor.putBoolean("express_login_allowed", false)
        editor.apply()
        FirebaseAuth.getInstance().e()
        val result = viewModel.wordRepository.requestPasswordReset(viewModel.preferences.getToken(), email)
        // Only SignOut and its callbacks run on the main dispatcher; the request above runs in the
        // caller's context.
        withContext(Dispatchers.Main) {
            SignOut(result, viewModel, onSuccess, onError).run()
        }
    }
}
