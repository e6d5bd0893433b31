/*
 * Adapts a SpeechPlayer into a String callback that hands each received text to its speak method.
 */
package app.notebook.ui

import app.media.SpeechPlayer

private class NotebookSearchCallback(private val kind: Int, private val owner: SpeechPlayer) : (String) -> Unit {
    override fun invoke(text: String) {
        search(text)
    }

    private fun search(s: String) {
        owner.speak(s)
    }
}
