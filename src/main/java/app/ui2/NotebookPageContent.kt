/*
 * Renders one pager page of a shared notebook as a fixed-size card. It reads the word at pageIndex
 * from detailState and builds a page transform that is kept across recompositions. It then hands
 * the word and the speech player to WordCardContent as the card's content.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import app.media.SpeechPlayer
import app.notebook.ui2.PagerStateHolder

class NotebookPageContent(
    val cardWidth: Dp,
    val cardHeight: Dp,
    val pagerState: PagerState,
    val selectionState: State<*>,
    val detailState: State<ResponseDetailShareNotebook?>,
    val audioPlayer: SpeechPlayer
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: PagerScope, pageIndex: Int, composer: Composer, changed: Int
    ) {
        // Both !! require the detail to be loaded and to hold a notebook list; a null at either
        // level, or a pageIndex past the list's end, throws during composition.
        val notebooks = detailState.value!!.notebooks
        val wordObj = notebooks!![pageIndex].wordObj
        val cardSize = Modifier.width(cardWidth).height(cardHeight)

        // Transform block is remembered per page, pager state and selection
        composer.startReplaceableGroup(1618982084)
        // The three checks are ORed so a change in any one key rebuilds the holder; when none
        // changed, the stored holder is reused.
        var hasChanged = composer.changed(pageIndex)
        hasChanged = hasChanged or composer.changed(pagerState)
        hasChanged = hasChanged or composer.changed(selectionState)

        var rememberedValue = composer.rememberedValue()
        // Composer.Empty means nothing is stored in this slot yet, which is the case on the first
        // composition of the page.
        if (hasChanged || rememberedValue == Composer.Empty) {
            rememberedValue = PagerStateHolder(pageIndex, pagerState, selectionState, 1)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()

        // The remembered holder is cast to a graphics-layer block, so PagerStateHolder must
        // implement (GraphicsLayerScope) -> Unit or this cast fails at runtime; the white
        // background has alpha 0, so it is fully transparent.
        @Suppress("UNCHECKED_CAST")
        CardFace(
            modifier = cardSize
                .graphicsLayer(rememberedValue as (GraphicsLayerScope) -> Unit)
                .background(Color.White.copy(alpha = 0f))
                .clip(AppShapes.cardShape),
            color = AppColors.current.card,
            content = composableLambda(composer, 436261428, true, WordCardContent(wordObj, audioPlayer)),
            composer = composer,
            changed = 1572864
        )
    }
}
