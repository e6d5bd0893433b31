package app.data

import com.belmevex.faztaa.domain.models.Word

/**
 * Exact-token lookup against a dictionary table.
 *
 * Issues the full-text query
 *   `SELECT * FROM [table] WHERE word MATCH ? AND word = ? COLLATE NOCASE LIMIT 1`,
 * with the lower-cased term bound to both parameters.
 */
class WordSearch2(private val database: WordRepository, private val term: String, private val table: String) {
    /** @return the first matching row, a `{id = -999, word = term}` placeholder if none matches, or `null` on error. */
    suspend fun search(): Word? {
        val needle = term.lowercase()
        val query = "SELECT * FROM $table WHERE word MATCH ? AND word = ? COLLATE NOCASE LIMIT 1"

        return try {
            val db = database.getDatabase()
            val cursor = db.rawQuery(query, arrayOf(needle, needle))

            // The placeholder keeps the original casing of the term, while the query itself uses
            // the lower-cased form.
            val word = try {
                if (!cursor.moveToFirst()) {
                    Word(-999, term, null)
                } else {
                    cursor.moveToFirst()
                    database.readRow(cursor, table)
                }
            } finally {
                // The cursor is closed whether reading succeeds or throws.
                cursor.close()
            }
            word
        } catch (_: Exception) {
            null
        }
    }
}
