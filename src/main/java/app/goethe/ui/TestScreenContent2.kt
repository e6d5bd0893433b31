/*
 * Lays out a skill test's intro screen: a looping Lottie animation, the test name and its intro
 * text in a scrollable area, with a full-width button below. The outer column fills the screen and
 * gives the inner column weight 1f. The scroll area therefore takes whatever height is left, and
 * the button stays visible at the bottom. Name and intro come from viewModel.skillTest at
 * composition. The button's click goes to ClickAction, and its colour follows selectedState.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ClickAction
import app.auth.LoginResultHandler
import app.core.AlertDialogs
import mlkit.stats.AppDivider
import app.theme.AppShapes
import app.theme.AppSpacing
import app.mlmodel.AppTheme
import app.util.ScreenUtils
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

class TestScreenContent2(
    private val context: Context,
    private val viewModel: GoetheTestViewModel,
    private val testState: LottieCompositionResult,
    private val selectedState: MutableState<Boolean>,
    private val questionData: LoginResultHandler,
    private val highlightState: MutableState<Boolean?>,
) {
    /**
     * Invoked as a composable. insetPaddings is applied first, then content padding on both axes,
     * so the content clears both.
     */
    @Composable
    operator fun invoke(insetPaddings: PaddingValues) {
        // Read on each composition. When skillTest is null, the name and intro fall back to empty
        // strings, and the labels stay in place.
        val testData = viewModel.skillTest

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors().background)
                .padding(insetPaddings)
                .padding(
                    horizontal = AppSpacing.current().contentPadding,
                    vertical = AppSpacing.current().contentPadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height left after the button. verticalScroll
            // lets long intro text scroll instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // testState.value is read as state, so this recomposes once the composition result
                // changes. Int.MAX_VALUE iterations keep the animation looping. On an 800dp-tall
                // screen the box is 80dp by 160dp, and ContentScale.Fit scales the animation to
                // fit inside it.
                LottieAnimation(
                    composition = testState.value,
                    // a fifth of the screen height
                    modifier = Modifier.size(80.dp, ScreenUtils.screenHeight(context) / 5),
                    iterations = Int.MAX_VALUE,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
                AlertDialogs.Label(
                    text = testData?.name ?: "",
                    fontWeight = FontWeight.Bold,
                    color = AppTheme.colors().textPrimary,
                    fontSize = 30.sp,
                )
                AppDivider.Divider(thickness = AppSpacing.current().dividerThickness)
                // The shadow is clipped to the card shape, and the same shape bounds the surface
                // background, so the colour fills exactly the shadowed card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(4.dp, AppShapes.current().card, clip = true)
                        .background(AppTheme.colors().surface, AppShapes.current().card),
                ) {
                    AlertDialogs.Label(
                        modifier = Modifier.padding(
                            horizontal = AppSpacing.current().contentPadding,
                            vertical = AppSpacing.current().cardPadding,
                        ),
                        text = testData?.intro ?: "",
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        color = AppTheme.colors().textSecondary,
                        fontSize = 16.sp,
                    )
                }
            }
            // The button is white while selectedState is true and primary otherwise. ClickAction
            // receives the handler and both states, and ButtonLabel reads selectedState as well.
            Button(
                onClick = ClickAction(questionData, selectedState, highlightState, 23),
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.current().card,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (selectedState.value) Color.White else AppTheme.colors().primary,
                ),
                contentPadding = PaddingValues(vertical = AppSpacing.current().contentPadding),
            ) {
                ButtonLabel(selectedState)
            }
        }
    }
}
