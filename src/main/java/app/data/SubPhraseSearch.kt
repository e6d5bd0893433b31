/*
 * Collects the dictionary rows matching every two- and three-word phrase in a sentence, querying
 * the given table once per phrase and returning all hits in sentence order. Single words are never
 * looked up on their own.
 */
package app.data

import com.belmevex.faztaa.domain.models.Word
import java.util.regex.Pattern
import kotlin.math.min

class SubPhraseSearch(
    private val sentence: String,
    private val table: String,
    private val database: WordRepository
) {
    private val punctuationPattern = Pattern.compile("[!@#$%^&*?.,\\[\\]()]+")

    suspend fun search(): List<Word> {
        val results = mutableListOf<Word>()
        // Punctuation is stripped first, then every "'s" is removed, so "dog's" becomes "dog"
        // before phrases are built.
        val words = sentence.split(" ").map { punctuationPattern.matcher(it).replaceAll("").replace("'s", "") }

        // Look up the 2 and 3 word phrases starting at each word
        for (i in words.indices) {
            for (j in i + 1 until min(i + 3, words.size)) {
                val phrase = words.subList(i, j + 1).joinToString(" ").trim()
                val query = "SELECT * FROM $table WHERE word = '${phrase.replace("'", "''")}' LIMIT 1"
                val result = database.collectRows(query, "devi")
                results.addAll(result)
            }
        }

        return results
    }
}
