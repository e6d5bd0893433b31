/*
 * Shows the shared notebook's words in a horizontal pager, one WordPager per page, reading the
 * word at that page index and sending speech requests to the SpeechPlayer.
 */
package app.notebook.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.media.SpeechPlayer
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook

@Composable
fun SharePagerContent(pagerState: PagerState, sharedNotebook: State<ResponseDetailShareNotebook?>, owner: SpeechPlayer, ) {
    // Expects the shared notebook and its list to be loaded, with an entry for every page.
    HorizontalPager(state = pagerState) { page ->
        WordPager(
            index = page,
            pagerState = pagerState,
            word = sharedNotebook.value!!.notebooks!![page].wordObj,
            onSpeak = { s -> owner.speak(s) },
        )
    }
}
