/*
 * Builds a flash-card stack screen from the library view model's items and hands all of its state
 * to FlashCardShareContent. Each item's word becomes a front-facing card, and the cards are
 * wrapped in a FlipCardStackState sized from the screen. The pager's current page drives an
 * animated progress value. Index, stack and animation states are held here and change only through
 * the lambdas passed to the content.
 */
package app.notebook.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import speech.TextToSpeechHelper
import ui.common.CardAnimationState
import ui.common.FlipCardItem
import ui.common.FlipCardStackState
import ui.common.FlipSide
import ui.common.RotationAxis
import utils.getScreenHeightDp
import utils.getScreenWidthDp

@Composable
fun FlashCardShareScreen(
    libraryViewModel: LibraryViewModel,
    searchViewModel: SearchViewModel,
    navController: NavController
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val density = LocalDensity.current
    val screenWidth = getScreenWidthDp(context)
    val screenHeight = getScreenHeightDp(context)

    // Card animation related states
    val flipAnimationState = remember { mutableStateOf(CardAnimationState.IDLE) }
    var currentCardIndex by remember { mutableIntStateOf(0) }
    // Like currentCardIndex, this is a plain remembered Int, so it resets to 0 when the screen
    // leaves composition or the configuration changes.
    var cardStack by remember { mutableIntStateOf(0) }
    val errorResult = remember { mutableStateOf<Throwable?>(null) }

    // Created once per composition with a no-op callback, so the same speech helper is reused
    // across recompositions.
    val ttsExecutor = remember { TextToSpeechHelper(context, {}) }
    // rememberSaveable keeps the measured card height across configuration changes, unlike the
    // plainly remembered states above.
    val initCardHeight = rememberSaveable { mutableStateOf(0) }
    val items = libraryViewModel.itemsState.collectAsStateWithLifecycle()
    val notebooks = remember { derivedStateOf { items.value } }

    val cards =
        remember {
            notebooks.value
                .map { item ->
                    FlipCardItem(
                        FlipSide.Front,
                        RotationAxis.AxisY,
                        Offset.Zero,
                        false,
                        item.wordObj
                    )
                }.let { cardList ->
                    FlipCardStackState(
                        cardList,
                        0.96f * screenWidth,
                        0.6f * screenHeight,
                        { initCardHeight.value }
                    )
                }
        }

    val currentPage = rememberUpdatedState(cards.pagerState.currentPage)
    // Gives the fraction of cards already passed, so page 3 of 10 gives 0.3. The 0.5 damping lets
    // the bar overshoot slightly before it settles.
    val progress = animateFloatAsState(
        currentPage.value.toFloat() / cards.cards.size,
        spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "progress_flash_card_share_notebook"
    )

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        FlashCardShareContent(
            initCardHeight = initCardHeight,
            cards = cards,
            navController = navController,
            currentPage = currentPage.value,
            progress = progress.value,
            flipAnimationState = flipAnimationState,
            currentCardIndex = currentCardIndex,
            onCardIndexChange = { currentCardIndex = it },
            cardStack = cardStack,
            onCardStackChange = { cardStack = it },
            screenWidth = screenWidth,
            screenHeight = screenHeight,
            ttsExecutor = ttsExecutor,
            scope = scope,
            errorResult = errorResult,
            density = density
        )
    }
}
