/*
 * Returns true only when the search filter is PHRASE or ALL and the selected word's grammar has
 * isHavePhrase set to true. A missing word or missing grammar gives false.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.coroutines.SearchFilter
import com.belmevex.faztaa.domain.models.Word

class HasPhraseCheck(
    val modeState: State<SearchFilter>,
    val wordState: MutableState<Word?>,
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        (modeState.tab == SearchFilter.PHRASE || modeState.tab == SearchFilter.ALL) &&
            wordState.selectedWord?.wordGrammar?.isHavePhrase == true
}
