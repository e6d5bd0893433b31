/*
 * Registration form that keeps the typed email, passwords and agreement tick in remembered local
 * state, forwards each keystroke to the caller, and shows errors from the ItemRegisterState passed
 * in. Validation and loading belong to the caller: the register button hands over all four local
 * values, and while isLoading is true a spinner replaces it.
 */
package app.auth2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import app.cards.InputType
import app.state.ItemRegisterState
import app.ui.callbacks.AppColors
import app.mlmodel.AppTheme
import app.ui.compose.VerticalSpacer
import app.widgets.LoginButton
import app.widgets.TextLabelField
import app.widgets.drawAuthField

@Composable
fun RegisterContent(
    state: ItemRegisterState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onRegisterClick: (String, String, String, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Typed values are kept here rather than in ItemRegisterState, so each change lambda below
    // updates this copy before notifying the caller, and onRegisterClick can receive them.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // The agreement flag starts unchecked and is only passed along on submit, never checked here.
    var isAgree by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(0.8f)
            .padding(AppTheme.spacing.normal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An error shows only when its message is non-null and non-empty, so resetting it to null
        // or an empty string hides it.
        drawAuthField(
            type = InputType.EMAIL,
            onValueChange = {
                email = it
                onEmailChange(it)
            },
            isError = !state.errorEmail.isNullOrEmpty(),
            errorMessage = state.errorEmail
        )
        drawAuthField(
            type = InputType.PASSWORD,
            onValueChange = {
                password = it
                onPasswordChange(it)
            },
            isError = !state.errorPassword.isNullOrEmpty(),
            errorMessage = state.errorPassword
        )
        drawAuthField(
            type = InputType.CONFIRM_PASSWORD,
            onValueChange = {
                confirmPassword = it
                onConfirmPasswordChange(it)
            },
            isError = !state.errorConfirmPassword.isNullOrEmpty(),
            errorMessage = state.errorConfirmPassword
        )
        VerticalSpacer(height = AppTheme.spacing.large)
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Checkbox(
                checked = isAgree,
                onCheckedChange = { isAgree = it }
            )
            val txt = stringResource(R.string.you_need_to_agree)
            val fragments = listOf(stringResource(R.string.term_of_services))
            val color = AppTheme.appColors.white
            // The clickable modifier covers the whole label, so a tap anywhere on it, not just the
            // term-of-services fragment, calls openTerms.
            TextLabelField(
                modifier = Modifier.clickable {
                    openTerms(context)
                },
                text = txt,
                links = fragments,
                style = TextStyle(color = color, fontSize = 14.sp),
                linkColor = AppColors.link
            )
        }
        VerticalSpacer(height = AppTheme.spacing.normal)
        // While loading, the button is removed rather than disabled, so no second submit is
        // possible until the caller clears isLoading.
        if (!state.isLoading)
            // Always enabled; onRegisterClick receives email, password, confirmation and isAgree
            // in that order and decides what to accept.
            LoginButton(
                text = stringResource(R.string.register),
                enabled = true,
                backgroundColor = AppTheme.appColors.buttonBackground,
                contentColor = AppTheme.appColors.buttonText,
                onClick = { onRegisterClick(email, password, confirmPassword, isAgree) }
            )
        else
            CircularProgressIndicator(
                modifier = Modifier.graphicsLayer {
                    // Scaling in the graphics layer draws the spinner at 60 percent without
                    // changing its measured layout size.
                    scaleX = 0.6f
                    scaleY = 0.6f
                },
                color = AppTheme.appColors.divider
            )
    }
}
