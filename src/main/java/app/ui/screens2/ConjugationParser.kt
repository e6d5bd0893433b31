/*
 * Hands the word's conjugation string (empty when null) and the Conjugation class to a Gson call,
 * returning the result cast to Word.Conjugation, or null when the call throws.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson

// --- Conjugation parsing -------------------------------------------------

class ConjugationParser(val word: Word) : () -> Word.Conjugation? {
    override fun invoke(): Word.Conjugation? {
        val json = word.conjugationStr ?: ""
        var parsed: Any? = null
        try {
            parsed = Gson().b(Word.Conjugation::class.java, json)
        } catch (e: Exception) {
        }
        return parsed as Word.Conjugation?
    }
}
