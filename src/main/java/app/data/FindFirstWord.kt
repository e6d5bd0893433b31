/*
 * Runs a caller-supplied SQL query on the repository's database and reads the first row as a Word,
 * returning null when any exception is thrown.
 */
package app.data

import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.CoroutineScope

class FindFirstWord(
    private val database: WordRepository,
    private val query: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Word? {
        return try {
            database.database.rawQuery(query, null).use {
                it.moveToFirst()
                database.readRow(it, database.wordTable)
            }
        } catch (e: Exception) {
            null
        }
    }
}
