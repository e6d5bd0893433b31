/*
 * Forwards its index, pager state, word and speech callback unchanged to WordPager, with no
 * behaviour of its own.
 */
package app.notebook.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponseNotebook

@Composable
fun WordItemContentWrapper(index: Int, pagerState: PagerState, word: ResponseNotebook.WordObj?, onSpeak: (String) -> Unit) {
    WordPager(index, pagerState, word, onSpeak)
}
