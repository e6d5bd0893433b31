/*
 * Emits one row of a lazily listed notebook word list. It looks up the entry at index from
 * notebookState and shows that entry's word object in a WordCard, with start, end and bottom
 * spacing. The bookmark action wraps onItemClick. The arrow action is a remembered lambda that
 * passes the entry's word to onWordClick.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.media.SpeechPlayer
import app.notebook.list.notebookList
import com.belmevex.faztaa.data.models.ResponseNotebook
import kotlin.jvm.internal.Lambda
import ui.theme.getSpacing

class WordListItemContent(
    @JvmField val notebookState: State<List<ResponseNotebook>>,
    @JvmField val onWordClick: ((String) -> Unit)?,
    i: Int,
    @JvmField val onItemClick: SpeechPlayer
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, int3: Int) {
        // When the caller's flags leave the index state undetermined, composer.changed(index)
        // supplies it, so the skip check below accounts for a changed index.
        val n: Int =
            if ((int3 and 112) == 0) int3 or (if (composer.changed(index)) 32 else 16) else int3
        if ((n and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth().padding(
                start = getSpacing(composer).contentPadding,
                end = getSpacing(composer).contentPadding,
                bottom = getSpacing(composer).itemSpacing
            )
            val wordObj = notebookList(notebookState)[index].wordObj
            // This callback is created anew on each composition rather than remembered.
            val onBookmarkToggle = NotebookSearchCallback(onItemClick, 1)
            val boxedIndex: Any = index
            composer.startReplaceableGroup(1618982084)
            val argsChanged = composer.changed(notebookState) or composer.changed(boxedIndex) or
                composer.changed(onWordClick)
            var onArrowClick = composer.rememberedValue()
            // The click lambda is rebuilt when notebookState, index or onWordClick changes, or
            // when nothing is remembered yet.
            if (argsChanged || onArrowClick === Composer.Empty) {
                // The word is looked up again at click time, so the callback sees the list as it
                // is then. A missing word sends an empty string, and a null onWordClick does
                // nothing.
                onArrowClick = {
                    val word = notebookList(notebookState)[index].wordObj?.word ?: ""
                    onWordClick?.invoke(word)
                }
                composer.updateRememberedValue(onArrowClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            WordCard(
                modifier,
                wordObj,
                onBookmarkToggle,
                null,
                0L,
                0.0f,
                null,
                onArrowClick as () -> Unit,
                null,
                null,
                null,
                composer,
                0,
                0,
                1912
            )
        }
    }
}
