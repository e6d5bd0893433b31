/*
 * Parses the word's conjugationStr as JSON with Gson into a Word.Conjugation. A null word gives an
 * empty input, and any parsing exception yields null.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson

class WordConjugationParser(val word: Word?) : Function0<Word.Conjugation?> {
    override fun invoke(): Word.Conjugation? {
        val conjugationStr = word?.conjugationStr ?: ""
        return try {
            Gson().fromJson(conjugationStr, Word.Conjugation::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
