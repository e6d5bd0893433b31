/*
 * Builds a no-argument callback that hands the word's text to onSelect.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.Word

fun wordSelectAction(onSelect: (String) -> Unit, word: Word): () -> Unit = { onSelect(word.word) }
