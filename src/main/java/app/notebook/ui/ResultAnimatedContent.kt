/*
 * Builds the end-of-session result screen from two shared counters. It derives a memorized
 * percentage and shows a failure or success headline and Lottie animation, depending on whether
 * that percentage exceeds 60. It also shows the counts beside a circular indicator. The caller
 * owns the counters, the showResult flag and the card stack state. The learn-again button clears
 * all of them so the caller can return to the cards, and the finish button pops the navigation
 * back stack.
 */
package app.notebook.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.components.AppButton
import com.belmevex.faztaa.presentation.components.CardStackState
import com.belmevex.faztaa.presentation.components.CircularPercentIndicator
import com.belmevex.faztaa.presentation.components.LabelText
import com.belmevex.faztaa.presentation.components.TitleText
import app.mlmodel.AppTheme
import ui.theme.FzColorPalette
import com.belmevex.faztaa.ui.theme.ImageShape

/**
 * Runs inside an AnimatedVisibility content scope. The width parameter sets the image, animation
 * and indicator sizes, and density converts the indicator stroke widths to pixels.
 */
@Composable
fun AnimatedVisibilityScope.ResultAnimatedContent(
    width: Dp,
    memorizedCount: MutableIntState,
    notMemorizedCount: MutableIntState,
    density: Density,
    showResult: MutableState<Boolean>,
    cardStackState: CardStackState,
    navController: NavController,
) {
    // Scrolls vertically so the stacked content stays reachable when it is taller than the
    // available space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Share of memorized cards, in percent
        val percent = remember {
            // derivedStateOf reads both counters, so percent updates whenever either one changes.
            // The remember has no keys, so the caller must keep passing the same two state holders
            // across recompositions.
            derivedStateOf {
                val total = memorizedCount.intValue + notMemorizedCount.intValue
                // Integer division truncates: 7 memorized of 10 gives 70, 2 of 3 gives 200 / 3 =
                // 66, and a session with no answered cards gives 0 instead of dividing by zero.
                if (total == 0) 0 else memorizedCount.intValue * 100 / total
            }
        }
        // A percent of 60 or below, including 0 for an empty session, selects the failed
        // animation; 61 and above selects success, so 6 of 10 still counts as failed.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(if (percent.value <= 60) R.raw.failed else R.raw.success)
        )
        // Example: a width of 300.dp gives a 120.dp square image, while animationSize below gives
        // 90.dp for both the animation and the indicator.
        val imageSize = 0.4f * width
        Image(
            painter = painterResource(id = 2131231189),
            contentDescription = "image",
            modifier = Modifier.width(imageSize).height(imageSize).clip(ImageShape),
            contentScale = ContentScale.Crop,
        )

        // Uses the same 60 percent threshold as the animation, so the headline and the animation
        // always agree.
        TitleText(
            text = stringResource(
                if (percent.value <= 60) R.string.need_to_keep_trying
                else R.string.good_job
            ),
            fontWeight = FontWeight.Bold,
            fontSize = AppTheme.typography.heading.fontSize,
        )

        val animationSize = 0.3f * width
        // restartOnPlay false with infinite iterations keeps the animation looping without
        // restarting it. The composition value may be null until the raw resource has loaded.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.width(animationSize).height(animationSize),
            restartOnPlay = false,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit,
            clipToCompositionBounds = true,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large, Alignment.CenterHorizontally),
        ) {
            // Stroke and track widths are multiplied by density, so they are in pixels: at density
            // 2.0 the stroke is 36 px and the track 24 px.
            CircularPercentIndicator(
                size = animationSize,
                percent = percent.value,
                strokeWidth = 18.0f * density.density,
                trackWidth = density.density * 12.0f,
                percentFontSize = 20.sp,
                labelFontSize = 16.sp,
            )
            // After the fixed-size indicator, this row takes the remaining width and splits it two
            // to one between the labels and their counts.
            Row(modifier = Modifier.weight(1f)) {
                // Labels pair with the count column by order (memorized, not known, total), and
                // both columns use the same spacing so each label sits beside its number.
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    LabelText(
                        text = stringResource(R.string.memorize),
                        color = FzColorPalette.memorized,
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                    LabelText(
                        text = stringResource(R.string.dont_know),
                        color = FzColorPalette.notMemorized,
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                    LabelText(
                        text = stringResource(R.string.total),
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each count is drawn in a pill with a 1.dp circle-shaped border and a faint 5
                    // percent tint of its own color.
                    LabelText(
                        modifier = Modifier
                            .border(1.dp, FzColorPalette.memorized, CircleShape)
                            .background(FzColorPalette.memorized.copy(alpha = 0.05f), CircleShape)
                            .padding(horizontal = AppTheme.spacing.small),
                        text = memorizedCount.intValue.toString(),
                        color = FzColorPalette.memorized,
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                    LabelText(
                        modifier = Modifier
                            .border(1.dp, FzColorPalette.notMemorized, CircleShape)
                            .background(FzColorPalette.notMemorized.copy(alpha = 0.05f), CircleShape)
                            .padding(horizontal = AppTheme.spacing.small),
                        text = notMemorizedCount.intValue.toString(),
                        color = FzColorPalette.notMemorized,
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                    // The total is the same sum used as the percentage denominator.
                    LabelText(
                        modifier = Modifier
                            .border(1.dp, Color.LightGray, CircleShape)
                            .background(Color.LightGray.copy(alpha = 0.05f), CircleShape)
                            .padding(horizontal = AppTheme.spacing.small),
                        text = (memorizedCount.intValue + notMemorizedCount.intValue).toString(),
                        fontSize = AppTheme.typography.body.fontSize,
                    )
                }
            }
        }

        LabelText(
            text = stringResource(R.string.rating_detail),
            fontSize = AppTheme.typography.body.fontSize,
        )

        Column(
            modifier = Modifier.alpha(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large, Alignment.Bottom),
            horizontalAlignment = Alignment.Start,
        ) {
            // The lambda is remembered and rebuilt only when one of the four captured state
            // holders changes, so recompositions caused by counter updates reuse it.
            AppButton(
                onClick = remember(memorizedCount, notMemorizedCount, showResult, cardStackState) {
                    {
                        // Zeroing the counters before hiding the result means the next session
                        // starts from 0 of 0. Setting showResult to false makes
                        // ResultScreenContent show the card content again, and reset() is then
                        // called on the card stack state.
                        memorizedCount.intValue = 0
                        notMemorizedCount.intValue = 0
                        showResult.value = false
                        cardStackState.reset()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = FzColorPalette.primary),
            ) {
                Text(text = stringResource(R.string.learn_again))
            }
            // Finish leaves the counters untouched and pops the current destination from the
            // navigation back stack.
            AppButton(
                onClick = { navController.popBackStack() },
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = FzColorPalette.notMemorized),
            ) {
                Text(text = stringResource(R.string.finish))
            }
        }
    }
}
