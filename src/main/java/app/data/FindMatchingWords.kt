/*
 * Looks up a word in the local devi table using both a full-text MATCH and a case-insensitive
 * equality check. If nothing is found, it falls back to the repository's resolveWord. The list is
 * returned even when it stays empty.
 */
package app.data

import android.database.sqlite.SQLiteException
import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.CoroutineScope

class FindMatchingWords(
    private val database: WordRepository,
    private val word: String
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Word> {
        val data = ArrayList<Word>()
        try {
            // LIMIT 1 caps the local result at one row. An SQLiteException is printed and leaves
            // the list empty, which triggers the fallback below.
            database.database.rawQuery(
                "SELECT * FROM devi WHERE word match ? and word = ? COLLATE NOCASE LIMIT 1",
                arrayOf(word, word)
            ).use { it.apply {
                moveToFirst()
                while (!isAfterLast) {
                    data.add(database.readRow(this, "devi"))
                    moveToNext()
                }
            } }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        }

        // Nothing found locally: let the repository fill the list from its other source.
        if (data.isEmpty()) {
            database.resolveWord(
                data,
                word,
                "de",
                database.currentLanguage
            )
        }
        return data
    }
}
