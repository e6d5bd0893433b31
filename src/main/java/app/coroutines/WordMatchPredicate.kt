/*
 * Tests whether a string exactly equals the history entry's word; the type argument has no effect
 * on the result.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.BaseHistoryData

class WordMatchPredicate(private val data: BaseHistoryData, private val type: Int) : (String) -> Boolean {
    fun matchesWord(s: String): Boolean = when (type) {
        else -> s == data.word
    }

    override fun invoke(value: String): Boolean = matchesWord(value)
}
