package app.search.ui

import com.belmevex.faztaa.domain.models.Word
import kotlin.jvm.functions.Function0

/**
 * Supplies the conjugation parsed from the word, or null.
 */
class ParseConjugationAction(
    val search: Word?,
) : Function0<Word.Conjugation?> {

    /**
     * Parses the word's conjugation JSON string; yields `null` when the
     * string cannot be parsed.
     */
    private fun parse(): Word.Conjugation? {
        // A null word or a null string becomes an empty string, so Gson receives non-null input.
        val conjugationString = search?.conjugationStr.orEmpty()
        var parsed: Any? = null
        try {
            parsed = com.google.gson.n_2().b(Word.Conjugation::class.java, conjugationString)
        } catch (e: Exception) {
        }
        return parsed as Word.Conjugation?
    }

    override fun invoke() = parse()
}
