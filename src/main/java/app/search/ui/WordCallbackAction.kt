/*
 * When invoked with no arguments, reads a word from the captured state in one of four ways chosen
 * by $variant and passes it to onResult.
 */
package app.search.ui

import androidx.compose.runtime.State
import pin.stateValue
import words.requireWord
import words.stateText

/**
 * Passes a value read from [word] to [onResult]; [`$variant`] selects how the value is read.
 */
class WordCallbackAction(
    private val `$variant`: Int,
    private val word: State<*>,
    private val onResult: Function1<Any?, Unit>?
) : Function0<Unit> {

    override fun invoke() {
            when (`$variant`) {
                0            -> {
                    // Falls back to an empty string when selectedWord returns null or its word is
                    // null.
                    onResult?.invoke(selectedWord(word)?.word ?: "")
                }
                1, 2, 3      -> {
                    val currentWord = stateText(word)
                    onResult?.invoke(currentWord)
                }
                4, 5, 6      -> {
                    // Unlike variants 0–3, these branches throw if onResult is null.
                    onResult!!.invoke(stateValue(word))
                }
                else         -> {
                    onResult!!.invoke(requireWord(word).word)
                }
            }
    }
}
