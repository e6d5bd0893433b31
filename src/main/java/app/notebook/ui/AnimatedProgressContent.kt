/*
 * Builds the body of a swipe-card quiz screen that is shown inside an animated visibility block.
 * The screen has a header with a back button and a count, a progress bar, two score tabs, the
 * swipeable card stack, and an optional reset and shuffle row. All mutable data arrives through
 * the constructor as Compose state holders shared with the caller. Reading them inside invoke
 * makes the screen recompose when they change. Callbacks write back to swipeDirection, the two
 * scores, isExpanded and state.currentIndex: a drag recolours the score tabs, a completed swipe
 * adds a point, and reset zeroes the scores.
 */
package app.notebook.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.media.SpeechPlayer
import app.cards.CardController
import app.cards.SwipeDirection
import app.cards.SwipeableCardStack
import app.core.AppText
import app.core.BackIcon
import app.core.IconComponent
import app.core.RoundIconButton
import app.theme.AppColors
import app.mlmodel.AppTheme
import app.ui.callbacks.LoginResultHandler

internal class AnimatedProgressContent(
    private val state: CardController,
    private val listener: LoginResultHandler,
    private val countState: State<Int>,
    private val progressState: State<Float>,
    private val swipeDirection: MutableState<SwipeDirection>,
    private val leftScore: MutableIntState,
    private val rightScore: MutableIntState,
    private val cardWidth: Dp,
    private val cardHeight: Dp,
    private val wordInfo: SpeechPlayer,
    private val coroutineScope: CoroutineScope,
    private val isExpanded: MutableState<Boolean>,
    private val isHidden: MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Both delegated reads happen inside this composable, so it recomposes whenever the caller
        // updates count or progress.
        val count by countState
        val progress by progressState

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The back button's 36.dp size matches the end padding on the counter below.
                IconComponent(
                    imageVector = BackIcon,
                    size = 36.dp,
                    onClick = { listener.onBack() }
                )
                // The end padding of 36.dp offsets the icon's width, so the weighted text is
                // centred across the full row rather than the leftover space. For example, with 3
                // cards done out of 20 it shows "3/20".
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 36.dp),
                    text = "$count/${state.cards.size}",
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize
                )
            }
            // Compose's indicator expects a fraction from 0f to 1f, so progressState must already
            // be normalised by the caller.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant
            )
            // SpaceBetween pushes the two score tabs to opposite edges. The left tab is rounded
            // only on its end corners and the right tab only on its start corners, so each looks
            // like a tab growing out of its screen edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Left score: highlighted while the card is swiped right to left
                Box(
                    modifier = Modifier
                        .border(1.dp, Color(0xFFBB111F), RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp))
                        .background(
                            if (swipeDirection.value == SwipeDirection.RIGHT_TO_LEFT) Color(0xFFBB111F)
                            else Color(0xFFFFF1F1),
                            RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The text colour is the inverse of the box background, so the same two
                    // colours swap places when the highlight turns on and the number stays
                    // readable.
                    Text(
                        text = leftScore.intValue.toString(),
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
                        color = if (swipeDirection.value != SwipeDirection.RIGHT_TO_LEFT) Color(0xFFBB111F)
                        else Color(0xFFFFF1F1),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Right score: highlighted while the card is swiped left to right
                Box(
                    modifier = Modifier
                        .border(1.dp, Color(0xFF136C47), RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
                        .background(
                            if (swipeDirection.value == SwipeDirection.LEFT_TO_RIGHT) Color(0xFF136C47)
                            else Color(0xFFE3FFF3),
                            RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                        )
                ) {
                    // This mirrors the left tab's colour swap, keyed on LEFT_TO_RIGHT instead.
                    Text(
                        text = rightScore.intValue.toString(),
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
                        color = if (swipeDirection.value != SwipeDirection.LEFT_TO_RIGHT) Color(0xFF136C47)
                        else Color(0xFFE3FFF3),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // zIndex(1f) draws the card area above its siblings, so a card dragged outward can
            // overlap the score row and the buttons.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .width(state.width)
                    .height(state.height),
                contentAlignment = Alignment.Center
            ) {
                // Arguments are positional. The card stack is drawn at 80% of cardWidth and 70% of
                // cardHeight, so a cardWidth of 300.dp gives 240.dp. The lambda built with
                // remember(swipeDirection) keeps one instance across recompositions, while the
                // last lambda is recreated on every recomposition.
                SwipeableCardStack(
                    Modifier
                        .width(cardWidth * 0.8f)
                        .height(cardHeight * 0.7f),
                    state,
                    CardFaceContent(wordInfo),
                    {},
                    remember(swipeDirection) { { direction: SwipeDirection -> swipeDirection.value = direction } },
                    { direction: SwipeDirection ->
                        isExpanded.value = false
                        // Only RIGHT_TO_LEFT counts for the left score, and any other direction
                        // increments the right score. For example, two right-to-left swipes
                        // followed by one left-to-right swipe leave left=2 and right=1. isExpanded
                        // is cleared first, so the next card starts collapsed.
                        if (direction == SwipeDirection.RIGHT_TO_LEFT) leftScore.intValue++ else rightScore.intValue++
                        coroutineScope.launch { swipeDirection.value = direction }
                    }
                )
            }
            // When isHidden is true, the control row is removed from composition entirely, not
            // just made invisible, so its remembered lambdas are dropped too.
            if (!isHidden.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spacing),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
                ) {
                    // Reset zeroes both scores, collapses the card and rewinds currentIndex to 0.
                    // Unlike ResetQuizAction, it leaves each card's isSwipe flag and changeCounter
                    // untouched. The remember keys rebuild the lambda only if one of those state
                    // objects is replaced.
                    RoundIconButton(
                        remember(isExpanded, state, rightScore, leftScore) {
                            {
                                leftScore.intValue = 0
                                rightScore.intValue = 0
                                isExpanded.value = false
                                state.currentIndex = 0
                            }
                        },
                        Modifier.size(32.dp, 32.dp),
                        AppTheme.shapes.small,
                        AppColors.resetButton,
                        null,
                        4.dp
                    ) {
                        // A null contentDescription gives the reset icon no accessibility label.
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                    }
                    // Shuffling is delegated entirely to CardController. The remembered lambda is
                    // rebuilt only if a different controller instance is passed in.
                    RoundIconButton(
                        remember(state) { { state.shuffle() } },
                        Modifier.size(32.dp, 32.dp),
                        AppTheme.shapes.small,
                        AppColors.shuffleButton,
                        null,
                        4.dp
                    ) {
                        Icon(imageVector = Icons.Default.Shuffle, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }
    }
}
