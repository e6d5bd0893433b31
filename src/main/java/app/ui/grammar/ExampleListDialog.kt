package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.domain.models.Grammar
import kotlin.jvm.internal.Lambda

// Restarts renderContentsList with the captured arguments on recomposition.
class ExampleListDialog(
    private val keywords: List<String>, 
    private val highlightEnabled: Boolean,
    private val contents: List<Grammar.Contents>,

    private val onContentClick: (String) -> Unit,
    private val onWordClick: (String) -> Unit,
    private val changedFlags: Int 
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 forces the restarted renderContentsList to recompose with the captured list; the
        // incoming parameter is unused.
        renderContentsList(keywords, highlightEnabled, contents, onContentClick, onWordClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
