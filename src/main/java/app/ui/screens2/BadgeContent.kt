/*
 * Draws a badge cell in one of two styles chosen by showAnimation: a looping Lottie animation, or
 * a static image paired with a small red dot badge. renderAnimatedItem runs inside a lazy list
 * item and renderBadge inside a Box. Both read the same flag, so the dot appears exactly when the
 * animation does not.
 */
package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.badges.BadgeSingletons
import app.ui.theme.appDimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmevex.faztaa.R

class BadgeContent(private val iconRes: Int, private val showAnimation: Boolean) {

    @Composable
    fun LazyItemScope.renderAnimatedItem() {
        if (showAnimation) {
            // The delegated composition is null until the raw resource is parsed, so nothing is
            // drawn until then. After that it loops without end inside a 120dp box.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.win))
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(120.dp)
                    .padding(bottom = appDimens.screenPadding)
                    .sizeIn(minWidth = 80.dp, maxWidth = 200.dp),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        } else {
            // This is the non-animated branch, which shows a static image whose width is held to
            // at most 200dp.
            Image(
                painter = painterResource(2131231185),
                contentDescription = null,
                modifier = Modifier.requiredSizeIn(maxWidth = 200.dp)
            )
        }
    }

    @Composable
    fun BoxScope.renderBadge() {
        // Only the non-animated style gets the 8dp red dot. With showAnimation true, this draws
        // nothing, which matches the animated branch above.
        if (!showAnimation) {
            Badge(
                modifier = Modifier.size(8.dp),
                containerColor = Color.Red,
                content = BadgeSingletons.dot
            )
        }
    }
}
