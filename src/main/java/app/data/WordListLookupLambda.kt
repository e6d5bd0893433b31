package app.data

import com.belmevex.faztaa.domain.models.Word
import java.util.regex.Pattern

/**
 * Batch lookup of words from a sentence string. Splits by spaces,
 * strips special chars, dedups, and queries them with a single IN clause.
 * Returns a list of found Word objects sorted by sentence order.
 */
internal suspend fun lookupWordList(
    dao: WordRepository,
    sentence: String,
    table: String,
): ArrayList<Word> {
    val wordList = arrayListOf<Word>()
    val rawWords = sentence.split(" ").map {
        Pattern.compile("[!@#\$%^&*?.,\\[\\]()]+").matcher(it).replaceAll("").replace("'s", "")
    }
    val cleanWords = rawWords.distinct()
    val inClause = cleanWords.joinToString(",", transform = { "'${it.replace("'", "''")}'" })
    val sql = "select * from $table where word in ($inClause)"
    val words = collectRows(dao, sql, "devi")
    val order = cleanWords.withIndex().associate { it.value to it.index }
    wordList.addAll(words.sortedBy { order[it.word] })
    return wordList
}
