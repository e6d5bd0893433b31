/*
 * Click action that speaks a notebook entry's word through the speech player, and does nothing
 * when the entry or its word is null or empty.
 */
package app.ui2

import com.belmevex.faztaa.data.models.ResponseNotebook
import app.media.SpeechPlayer

class PlayWordAudioAction (
    val wordObj: ResponseNotebook.WordObj?,
    val audioPlayer: SpeechPlayer
) : () -> Unit {
    override fun invoke() {
        val text = wordObj?.word.orEmpty()
        if (text.isNotEmpty()) {
            audioPlayer.speak(wordObj!!.word)
        }
    }
}
