/*
 * Sets visible to false, then reports the chosen word either as its row index in
 * CountryCodes.table or as the word itself, depending on which public constructor built the
 * action.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.util.CountryCodes

class LanguageSelectAction private constructor(
    val type: Int,
    val callback: (Any?) -> Unit,
    val word: String,
    val visible: MutableState<Boolean>
) : () -> Unit {
    /**
     * Overload picked when visible comes first. It stores type 0 and wraps the Int callback behind
     * a cast so that both kinds fit the single (Any?) field.
     */
    constructor(
        visible: MutableState<Boolean>,
        callback: (Int) -> Unit,
        word: String
    ) : this(
        type = 0,
        callback = { a -> callback(a as Int) },
        word = word,
        visible = visible
    )

    /**
     * Overload picked when the callback comes first; it stores type 1.
     */
    constructor(
        callback: (String) -> Unit,
        word: String,
        visible: MutableState<Boolean>
    ) : this(
        type = 1,
        callback = { a -> callback(a as String) },
        word = word,
        visible = visible
    )

    override fun invoke() {
        visible.value = false
        when (type) {
            0 -> {
                var index = -1
                run loop@{
                    // The search stops at the first row whose second element equals word, so
                    // duplicates resolve to the earliest row, and index stays -1 when nothing
                    // matches.
                    CountryCodes.table.forEachIndexed { idx, pair ->
                        if (pair[1] == word) {
                            index = idx
                            return@loop
                        }
                    }
                }
                callback(index)
            }
            else -> callback(word)
        }
    }
}
