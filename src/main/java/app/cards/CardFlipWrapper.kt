/*
 * Adds no logic of its own: the controller, the four swipe and flip callbacks, both face
 * composables and the card size all go straight through to AlertDialogs.FlipCard.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AlertDialogs

@Composable
fun CardFlipWrapper(
    modifier: Modifier,
    controller: FlipCardController,
    onSwipeLeft: (Any?) -> Unit,
    onSwipeRight: (Any?) -> Unit,
    onFlipStart: (Any?) -> Unit,
    onFlipEnd: (Any?) -> Unit,
    frontSide: @Composable () -> Unit,
    backSide: @Composable () -> Unit,
    cardWidth: Float,
    cardHeight: Float,
) {
    // Arguments are passed by position, so their order must match FlipCard's parameters; swapping
    // onSwipeLeft and onSwipeRight would still compile and invert them.
    AlertDialogs.FlipCard(
        modifier,
        controller,
        onSwipeLeft,
        onSwipeRight,
        onFlipStart,
        onFlipEnd,
        frontSide,
        backSide,
        cardWidth,
        cardHeight
    )
}
