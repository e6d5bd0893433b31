/*
 * Switches between the caller's card content and the result summary using two AnimatedVisibility
 * blocks driven by a single showResult flag, so only one is visible once transitions settle. The
 * counters, card stack state and navigation controller are handed through to
 * ResultAnimatedContent. Its learn-again button clears showResult, which brings the card content
 * back.
 */
package app.notebook.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.belmevex.faztaa.presentation.components.CardStackState

@Composable
fun ResultScreenContent(
    showResult: MutableState<Boolean>,
    memorizedCount: MutableIntState,
    notMemorizedCount: MutableIntState,
    cardWidth: Dp,
    density: Density,
    cardStackState: CardStackState,
    navController: NavController,
    cardContent: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Both blocks sit in the caller's layout; during a switch one exits while the other enters, so
    // both can be on screen briefly.
    AnimatedVisibility(
        visible = !showResult.value,
        content = cardContent,
    )
    AnimatedVisibility(visible = showResult.value) {
        ResultAnimatedContent(
            width = cardWidth,
            memorizedCount = memorizedCount,
            notMemorizedCount = notMemorizedCount,
            density = density,
            showResult = showResult,
            cardStackState = cardStackState,
            navController = navController,
        )
    }
}
