/*
 * Holds every argument of one renderGrammar call, including the three change-flag words and the
 * default-flag word, so the card can be composed again by invoking this object with a Composer.
 * The modifier, content, style, layout, mode and callback values pass through unchanged and in
 * their original order. Only the flag words are adjusted on the way.
 */
package app.ui.grammar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.belmevex.faztaa.domain.models.Grammar
import kotlin.jvm.internal.Lambda

// Restarts renderGrammar with the captured arguments on recomposition.
class GrammarHeaderCard(
    private val modifier: Modifier,
    private val keywords: List<String>,
    private val grammar: Grammar, 
    
    private val titleColor: Color,
    private val titleMaxLines: Int,
    private val tagColor: Color,
    private val tagFontSize: TextUnit,
    private val textAlign: TextAlign,
    private val contentColor: Color,
    private val contentFontSize: TextUnit,
    private val contentMaxLines: Int,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val cardContentColor: Color,
    private val elevation: Dp,
    private val contentPadding: PaddingValues,
    private val spacing: Dp,
    private val border: BorderStroke,
    private val displayMode: Int,
    private val highlightEnabled: Boolean,
    private val onFirstAction: () -> Unit,
    private val onWordClick: (String) -> Unit,
    private val onContentClick: (String) -> Unit,
    private val onSecondAction: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; the flags come from the captured words. Only the first word
        // gets its lowest bit set before updateChangedFlags (for example 0b100 becomes 0b101). The
        // other two words go through updateChangedFlags as they are, and defaultFlags is passed
        // raw.
        renderGrammar(
            modifier, keywords, grammar, titleColor, titleMaxLines, tagColor, tagFontSize, textAlign,
            contentColor, contentFontSize, contentMaxLines, backgroundColor, shape, cardContentColor, elevation,
            contentPadding, spacing, border, displayMode, highlightEnabled, onFirstAction, onWordClick,
            onContentClick, onSecondAction, p1,
            updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2), defaultFlags
        )
    }
}
