/*
 * Renders a matching game's word board as the content of an animated visibility block: a
 * fixed-height wrapping flow of equal-size tiles, one per word in wordsState. Each tile's
 * background and text color follow the word's nullable isCorrect. Premium words show a diamond
 * icon instead of text. Tapping a tile hands the word and the view model to a shared click action.
 * A positioning callback, built from the density and the board height and offset states, runs each
 * time the board is laid out.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppText
import app.mlmodel.AppTheme
import app.shared.SharedClickAction
import app.theme.AppDimens
import app.ui.callbacks2.getScreenHeightDp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel

/**
 * Holds state and sizing from the enclosing screen; itemWidth and itemHeight fix every tile's
 * size, whatever the word length.
 */
class GameMatchAnimatedContent(
    val context: Context,
    val boardHeightState: MutableState<Any?>,
    val density: Density,
    val boardOffsetState: MutableState<Any?>,
    val wordsState: State<List<GameMatchWord>>,
    val itemWidth: Dp,
    val itemHeight: Dp,
    val viewModel: GameMatchViewModel,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The board is 40 percent of the screen height in dp, so an 800 dp screen gives a 320
            // dp board. Tiles are spaced by the theme spacing, wrap onto new rows and are centered
            // on both axes.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(getScreenHeightDp(context) * 0.4f)
                    .onGloballyPositioned(
                        remember(boardHeightState, density, boardOffsetState) {
                            ActionEventToUnitAction(density, boardHeightState, boardOffsetState, 0)
                        },
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.current.spacing, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(AppDimens.current.spacing, Alignment.CenterVertically),
            ) {
                // Reading wordsState.value here makes the board recompose when the list changes.
                // map is used only to emit one tile per word, and its result is not used. An empty
                // list leaves the board blank.
                wordsState.value.map { word ->
                    Box(
                        modifier = Modifier
                            .size(itemWidth, itemHeight)
                            .clickable(onClick = SharedClickAction(25, viewModel, word)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Background depends on whether the word is unanswered, correct or wrong.
                        val isCorrect = word.isCorrect
                        // Three-way choice on the nullable Boolean: null picks the first drawable,
                        // true the second and false the third. The image fills the tile behind the
                        // text column.
                        Image(
                            painter = painterResource(
                                if (isCorrect == null) 2131231198
                                else if (isCorrect) 2131231199
                                else 2131231197,
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = nb.c_2.E0,
                        )

                        // Keeps text off the tile edges: the theme padding on the sides and the
                        // theme spacing above and below.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    horizontal = AppDimens.current.padding,
                                    vertical = AppDimens.current.spacing,
                                ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A premium word shows only an 18 dp diamond icon and no text,
                            // whatever isCorrect holds.
                            if (word.isPremium) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_diamond),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = w2.t_2.l,
                                )
                            } else {
                                // Unanswered words use the neutral color. Correct and wrong words
                                // share the result color, so only the background tells them apart.
                                val textColor = if (word.isCorrect == null) {
                                    AppTheme.colors.neutralText
                                } else {
                                    AppTheme.colors.resultText
                                }
                                // Text is centered at 14 sp and wraps to at most three lines, so
                                // longer words are cut at the third line.
                                AppText(
                                    text = word.text,
                                    textAlign = TextAlign.Center,
                                    fontWeight = x3.d0_2.y0,
                                    color = textColor,
                                    fontSize = 14.sp,
                                    softWrap = true,
                                    maxLines = 3,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
