/*
 * Implements Function0, so an instance can be passed wherever a no-argument click lambda is
 * expected. A null word counts as empty through orEmpty, so nothing is spoken.
 */
package app.notebook.ui

import com.belmevex.faztaa.data.models.ResponseNotebook
import app.media.SpeechPlayer

/**
 * Speaks the word when it is not blank.
 */
class WordSearchAction(
    private val word: ResponseNotebook.WordObj,
    private val dictionaryViewModel: SpeechPlayer,
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        val textToSpeak = word.word.orEmpty()
        if (textToSpeak.trim().isNotEmpty()) {
            dictionaryViewModel.speak(word.word)
        }
    }
}
