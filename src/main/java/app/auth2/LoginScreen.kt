/*
 * Renders a login form in Jetpack Compose from state and callbacks that the caller passes in. Each
 * keystroke goes to the caller's change callback and into one of the two MutableState holders. The
 * login button later reads both holders and passes them to onLogin. Error text and the loading
 * flag come from the ItemLoginState the caller supplies, so the caller decides what errors appear
 * and when login is blocked. The Google and Facebook buttons start their own sign-in objects,
 * while the Apple button hands off to signInWithApple.
 */
package app.auth2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Facebook
import androidx.compose.material.icons.rounded.Mail
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.R
import common.VerticalSpacer
import components.BodyText
import components.LoginButton
import components.TextLabelField
import facebook.FacebookSignInState
import google.GoogleSignInState
import input.InputType
import navigation.ScreenNavigator
import palette.appColors
import app.media.AppPreferences
import app.state.ItemLoginState
import theme.FacebookButtonColor
import theme.GoogleButtonColor
import theme.spacing

class LoginScreen(
    val emailState: MutableState<String>,
    val onEmailChanged: (String) -> Unit,
    val credentials: ItemLoginState,
    val passwordState: MutableState<String>,
    val onPasswordChanged: (String) -> Unit,
    val onLogin: (String, String) -> Unit,
    val onSignUp: () -> Unit,
    val googleState: GoogleSignInState,
    val facebookState: FacebookSignInState,
    val navigator: ScreenNavigator,
    val context: Context,
    val viewModel: AppPreferences,
    val onAppleSignIn: (String) -> Unit,
) {

    @Composable
    fun Content() {

        // The outer column spans 80% of the available width and is only as tall as its children,
        // which are centered horizontally.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(fraction = 0.8f)
                .padding(spacing().normal),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The error shows only when emailError is non-null and non-empty: both null and ""
            // hide it, while "Invalid email" shows it.
            TextLabelField(
                InputType.EMAIL,
                { email ->
                    onEmailChanged(email)
                    // The caller's callback runs before emailState is written, so during that call
                    // emailState still holds the previous text and the argument holds the new
                    // text.
                    emailState.value = email
                },
                showError = credentials.emailError?.isNotEmpty() == true,
                errorMessage = credentials.emailError,
            )

            TextLabelField(
                InputType.PASSWORD,
                { password ->
                    onPasswordChanged(password)
                    // onLogin reads passwordState later, so without this write it would get
                    // whatever the caller last put there instead of the typed text.
                    passwordState.value = password
                },
                showError = credentials.passwordError?.isNotEmpty() == true,
                errorMessage = credentials.passwordError,
            )

            VerticalSpacer(spaceHeight = spacing().normal)

            // The lambda reads both states when clicked, not during composition, so it sends the
            // latest typed text. The button is disabled while credentials.isLoading is true, which
            // prevents repeated submits.
            LoginButton(
                stringResource(R.string.login),
                true,
                textColor = appColors().onPrimary,
                backgroundColor = appColors().primary,
                enabled = !credentials.isLoading,
            ) { onLogin(emailState.value, passwordState.value) }

            VerticalSpacer(spaceHeight = spacing().normal)

            // Items in this column are spaced 8 dp apart, separately from the spacing().normal
            // gaps above it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                BodyText(
                    text = stringResource(R.string.i_dont_have_account),
                    color = appColors().onBackground.copy(alpha = 0.6f),
                )

                LoginButton(
                    stringResource(R.string.create_an_account),
                    true,
                    textColor = appColors().onPrimary,
                    backgroundColor = appColors().primary,
                ) { onSignUp() }

                // inProgress is read as state during composition, so the button is disabled while
                // the Google sign-in runs and is enabled again once the flag becomes false.
                LoginButton(
                    stringResource(R.string.sign_in_with_google),
                    true,
                    textColor = Color.White,
                    backgroundColor = GoogleButtonColor,
                    icon = Icons.Rounded.Mail,
                    iconTint = Color.White,
                    enabled = !googleState.inProgress.value,
                ) {
                    googleState.signIn()
                }

                LoginButton(
                    stringResource(R.string.sign_in_with_facebook),
                    true,
                    textColor = Color.White,
                    backgroundColor = FacebookButtonColor,
                    icon = Icons.Rounded.Facebook,
                    iconTint = Color.White,
                    enabled = !facebookState.inProgress.value,
                ) {
                    facebookState.signIn()
                }

                // This button has no in-progress flag, unlike the Google and Facebook buttons, so
                // it stays enabled.
                LoginButton(
                    stringResource(R.string.sign_in_with_apple),
                    true,
                    textColor = Color.White,
                    backgroundColor = Color.Black,
                    icon = ImageVector.vectorResource(R.drawable.apple),
                    iconTint = Color.White,
                    enabled = true,
                ) {
                    // navigator, context, viewModel and onAppleSignIn are used nowhere else in
                    // this class. onAppleSignIn is passed along here rather than called directly.
                    signInWithApple(navigator, context, viewModel, onAppleSignIn)
                }
            }
        }

    }


}
