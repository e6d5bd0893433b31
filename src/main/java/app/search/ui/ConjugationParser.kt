package app.search.ui

import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson

// Parses the word's conjugation JSON; returns null when it can't be parsed.
class ConjugationParser(
    val word: Word
) : () -> Word.Conjugation? {

    override fun invoke(): Word.Conjugation? {
        // A null string becomes empty before parsing.
        val conjugationStr = word.conjugationStr ?: ""
        var conjugation: Any? = null
        // Any parse exception is swallowed, so a malformed string gives null and does not crash.
        try {
            conjugation = Gson().b(Word.Conjugation::class.java, conjugationStr)
        } catch (e: Exception) {
            // ignore
        }
        // This cast fails if Gson returns a non-Conjugation object.
        return conjugation as Word.Conjugation?
    }
}
