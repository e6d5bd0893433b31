/*
 * Wraps a list of grammar contents with the keyword list, the highlight switch and the two string
 * callbacks, so that each call to invoke renders the same list again with exactly the values
 * captured at construction.
 */
package app.ui.grammar

import androidx.compose.runtime.Composable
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
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContentsList(keywords, highlightEnabled, contents, onContentClick, onWordClick)
    }
}
