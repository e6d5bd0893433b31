/*
 * Speaks the current word through onSpeak unless it is missing or blank.
 */
package app.notebook.ui

import com.belmevex.faztaa.data.models.ResponseNotebook

class WordSpeakAction(
    private val currentWord: ResponseNotebook.WordObj?,
    private val onSpeak: (String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // The blank check trims, but onSpeak gets the untrimmed text.
        if (currentWord?.word?.trim().orEmpty().isNotEmpty()) {
            onSpeak(currentWord?.word.orEmpty())
        }
    }
}
