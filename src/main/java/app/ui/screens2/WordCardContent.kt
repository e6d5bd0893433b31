/*
 * Captures every argument of WordCard once and forwards them unchanged, by name, when invoked
 * inside composition. A caller can therefore hold the card as a value and draw it later with a
 * plain call that takes no arguments.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WordCardContent(
    private val modifier: Modifier,
    private val viewModel: SearchViewModel,
    private val word: Word,
    private val text: String,
    private val onSelect: (Boolean?) -> Unit,
    private val index: Int,
    private val wordId: Long,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        WordCard(
            modifier = modifier,
            viewModel = viewModel,
            word = word,
            text = text,
            onSelect = onSelect,
            index = index,
            wordId = wordId,
            onDismiss = onDismiss
        )
    }
}
