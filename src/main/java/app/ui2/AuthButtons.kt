/*
 * Builds the guest-account row with Jetpack Compose: a round logo avatar, a hint line and two
 * tappable labels that call the caller's login and sign-up lambdas. The row holds no state, and
 * each click goes straight to the lambda that was passed in. The two helper functions wrap
 * AccountActions in lambdas whose receiver is AnimatedVisibilityScope or LazyItemScope. This lets
 * the same content go to an animated-visibility block or a lazy list item, and each helper passes
 * its two callbacks on in the order received.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import components.AccountActions
import app.core.AlertDialogs
import components.LabelText
import components.appClickable
import dimens.spacing
import text.AutoResizeText
import app.mlmodel.AppTheme
import app.cards.FontSizeRange
import widgets.HorizontalSpacer

// Guest account row: avatar, hint text and the login / sign-up actions.
@Composable
fun AuthButtons(
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
) {

    // Background comes before padding in the chain, so the surface color also fills the padded
    // margin around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.surface)
            .let { androidx.compose.foundation.layout.a_2.A(it) }
            .padding(horizontal = spacing.medium, vertical = spacing.small),
        horizontalArrangement = m1.m_2.a,
        verticalAlignment = ii.e_2.K0
    ) {
        // Padding comes before size, so the 12dp start gap sits outside the 58dp box and the
        // circle clip covers only the 58dp avatar.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(58.dp)
                .clip(CircleShape),
            contentAlignment = ii.e_2.E0
        ) {
            // A null contentDescription leaves the logo unannounced to accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                contentScale = nb.c_2.y0
            )
        }
        HorizontalSpacer(spacing.large)
        // weight(1F) gives this column all the row width left over after the avatar and spacer,
        // and its fixed 60dp height is close to the avatar's 58dp.
        Column(
            modifier = Modifier
                .height(60.dp)
                .weight(1F),
            verticalArrangement = m1.m_2.e,
            horizontalAlignment = ii.e_2.M0
        ) {
            // The hint text is read from a string resource at a fixed 18sp and sits above the
            // actions row.
            AlertDialogs(
                text = stringResource(R.string.guess_account),
                fontSize = 18.sp,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.medium),
                verticalAlignment = ii.e_2.K0
            ) {
                // Both labels take the same 8sp to 15sp range, and the click lambda only forwards
                // to onLoginClick.
                AutoResizeText(
                    text = stringResource(R.string.login),
                    fontSizeRange = FontSizeRange(8.sp, 15.sp),
                    modifier = Modifier.appClickable { onLoginClick() }.clip(CircleShape),
                    textAlign = TextAlign.Center
                )
                // The separator is plain text drawn at 12sp in the outline color, below the
                // labels' 15sp upper bound.
                LabelText(text = "|", color = AppTheme.colors.outline, fontSize = 12.sp)
                // This label mirrors the login label and differs only in its string and its
                // callback.
                AutoResizeText(
                    text = stringResource(R.string.sign_up),
                    fontSizeRange = FontSizeRange(8.sp, 15.sp),
                    modifier = Modifier.appClickable { onSignUpClick() }.clip(CircleShape),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// Content of an AnimatedVisibility block showing the account actions.
fun animatedAccountActions(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    AccountActions(onFirstAction, onSecondAction)
}

// Content of a lazy list item showing the account actions.
fun accountActionsItem(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    AccountActions(onFirstAction, onSecondAction)
}
