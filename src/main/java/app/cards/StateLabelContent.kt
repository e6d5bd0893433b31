/*
 * Chooses what a flipping card shows from its rotation in degrees: up to 90f it shows the front,
 * and beyond that the back. While the front is visible, any swipe state other than IDLE replaces
 * the front content with a centered text label, taken from string resources and colored by
 * direction. Reading State values here makes the content recompose as the rotation animates or the
 * swipe changes.
 */
package app.cards

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.belmevex.faztaa.R

@Composable
fun StateLabelContent(
    rotation: State<Float>,
    frontSide: @Composable () -> Unit,
    flipState: MutableState<SwipeDirection>,
    context: Context,
    faceColor: Color,
    gradientColors: Color,
    backSide: @Composable () -> Unit,
) {
    // Exactly 90f still counts as the front, while 120f, for example, shows the back.
    if (rotation.value <= 90f) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // LEFT_TO_RIGHT picks R.string.remember in faceColor, and every other non-IDLE
            // direction picks R.string.dont_know in gradientColors.
            if (flipState.value != SwipeDirection.IDLE) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = context.getString(
                            if (flipState.value == SwipeDirection.LEFT_TO_RIGHT) R.string.remember else R.string.dont_know
                        ),
                        color = if (flipState.value == SwipeDirection.LEFT_TO_RIGHT) faceColor else gradientColors,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
            } else {
                frontSide()
            }
        }
    } else {
        // The back content is turned 180 degrees about the Y axis, which mirrors it horizontally,
        // and no swipe label is drawn on this side.
        Box(
            Modifier.fillMaxSize().graphicsLayer { rotationY = 180f },
            contentAlignment = Alignment.Center,
        ) {
            backSide()
        }
    }
}
