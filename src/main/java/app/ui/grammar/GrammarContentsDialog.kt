package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.domain.models.Grammar
import kotlin.jvm.internal.Lambda

// Restarts renderContents with the captured arguments on recomposition.
class GrammarContentsDialog(
    private val keywords: List<String>, 
    private val highlightEnabled: Boolean,
    private val contents: Grammar.Contents,

    private val onContentClick: (String) -> Unit,
    private val onWordClick: (String) -> Unit,
    private val changedFlags: Int 
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 is added to the captured flags so renderContents recomposes with the same contents
        // and handlers; the second parameter is ignored.
        renderContents(keywords, highlightEnabled, contents, onContentClick, onWordClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
