/*
 * Field-change listener that ignores the typed text and pushes a copy of the current form state,
 * with one error field nulled, back through the view model.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import app.state.ItemLoginState
import app.state.ItemRegisterState

class FieldChangeHandler(
    private val userViewModel: UserViewModel,
    private val state: MutableState<Any>,
    private val type: Int
) : (String) -> Unit {

    /**
     * Clears the error of the field that was edited.
     */
    override fun invoke(text: String) {
        // Types 0 and 1 cast to ItemLoginState and call updateProfile; 2, 3 and any other value
        // cast to ItemRegisterState and call updateLogin, so a state of the wrong class throws
        // ClassCastException.
        when (type) {
            0 -> userViewModel.updateProfile((state.value as ItemLoginState).copy(errorEmail = null))
            1 -> userViewModel.updateProfile((state.value as ItemLoginState).copy(errorPassword = null))
            2 -> userViewModel.updateLogin((state.value as ItemRegisterState).copy(errorEmail = null))
            3 -> userViewModel.updateLogin((state.value as ItemRegisterState).copy(errorPassword = null))
            else -> userViewModel.updateLogin((state.value as ItemRegisterState).copy(errorConfirmPassword = null))
        }
    }
}
