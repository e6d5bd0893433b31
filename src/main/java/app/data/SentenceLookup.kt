/*
 * Turns a sentence into a cold flow of dictionary entries, word by word in order. Each word yields
 * its exact or case-insensitive match from the devi table, or else a model translation, followed
 * by any devi matches for the two- and three-word phrases that start there. Each collection of the
 * flow reruns every query.
 */
package app.data

import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.regex.Pattern
import kotlin.math.min

class SentenceLookup(
    private val database: WordRepository, private val sentence: String
) {
    /**
     * Runs of these characters are stripped from each word, but apostrophes survive, which is why
     * the queries double single quotes.
     */
    private val wordIndexPattern = Pattern.compile("[!@#$%^&*?.,\\[\\]()]+")

    fun emitMatches(): Flow<Word> = flow {
        val words = sentence.split(" ").map { wordIndexPattern.matcher(it).replaceAll("") }

        for (i in words.indices) {
            val word = words[i]

            // Check for full word match, then retry ignoring case
            val query = "SELECT * FROM devi WHERE word = '${word.replace("'", "''")}' LIMIT 1"
            val queryNoCase = "SELECT * FROM devi WHERE word = '${word.replace("'", "''")}' COLLATE NOCASE LIMIT 1"
            var result: List<Word> = database.collectRows(query, "devi")
            if (result.isEmpty()) {
                result = database.collectRows(queryNoCase, "devi")
            }

            result.forEach {
                emit(it)
            }

            // No dictionary entry: ask the model helper instead
            if (result.isEmpty()) {
                val translated =
                    database.modelHelper.fetchModelAsync("de", database.currentLanguage, word)
                translated?.toWord()?.let { emit(it) }
            }

            // Check for 2 to 3 word phrase matches
            for (j in i + 1 until min(i + 3, words.size)) {
                val phrase = words.subList(i, j + 1).joinToString(" ").trim()
                val phraseQuery = "SELECT * FROM devi WHERE word = '${phrase.replace("'", "''")}' LIMIT 1"
                val phraseResult = database.collectRows(phraseQuery, "devi")
                phraseResult.forEach {
                    emit(it)
                }
            }
        }
    }
}
