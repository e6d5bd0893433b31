/*
 * Emits one lazy-list item that lays out paged shared-notebook content and then a vertical gap.
 * The horizontal padding is a tenth of itemWidth. A key lambda built from pageState is remembered
 * for each pageState. Each page's content comes from SharePagerContent, which is bound to the same
 * list state, page state and click handler.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.flow.StateLambda
import app.media.SpeechPlayer
import app.ui.common.Space
import kotlin.jvm.internal.Lambda
import ui.theme.getSpacing

class PagerItemContent(
    @JvmField val itemWidth: Float,
    @JvmField val listState: r1.g0_2,
    @JvmField val pageState: State<*>,
    @JvmField val onItemClick: SpeechPlayer
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = ii.e_2.K0
            // Example: an itemWidth of 300 gives 30.dp of padding on each side, and 0 gives none.
            val contentPadding = PaddingValues(horizontal = (itemWidth * 0.1f).dp)
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(pageState)
            var pageKey = composer.rememberedValue()
            // The lambda is recreated only when pageState changes, so the function passed below
            // stays the same across recompositions with the same state. It is cast to (Int) -> Any
            // at the call.
            if (stateChanged || pageKey === Composer.Empty) {
                pageKey = StateLambda(pageState, 14)
                composer.updateRememberedValue(pageKey)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            kotlin.jvm.internal.k_2.d(
                listState,
                null,
                contentPadding,
                null,
                0,
                0.0f,
                verticalAlignment,
                null,
                false,
                false,
                pageKey as (Int) -> Any,
                null,
                composableLambda(
                    composer,
                    1033808936,
                    true,
                    SharePagerContent(listState, pageState, onItemClick)
                ),
                composer,
                1572864,
                384,
                3002
            )
            // Adds only vertical space, of sectionSpacing height, after the paged content.
            Space(0.dp, getSpacing(composer).sectionSpacing, composer, 0, 1)
        }
    }
}
