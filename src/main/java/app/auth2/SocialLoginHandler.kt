/*
 * Callable that starts a social sign-in by launching the view model's loginCoroutine on the IO
 * dispatcher inside viewModelScope, tying the call to the view model's lifetime.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.PostBodyLoginApple
import com.belmevex.faztaa.data.models.PostBodyLoginSocial
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialLoginHandler(
    private val userViewModel: UserViewModel,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(param: Any) {
        // Type 0 expects PostBodyLoginSocial and any other type PostBodyLoginApple; a wrong
        // parameter class throws ClassCastException before anything launches.
        when (type) {
            0 -> {
                val body = param as PostBodyLoginSocial
                userViewModel.viewModelScope.launch(Dispatchers.IO) {
                    userViewModel.loginCoroutine(body)
                }
            }
            else -> {
                val body = param as PostBodyLoginApple
                userViewModel.viewModelScope.launch(Dispatchers.IO) {
                    userViewModel.loginCoroutine(body)
                }
            }
        }
    }
}
