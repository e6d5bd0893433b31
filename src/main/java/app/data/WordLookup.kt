package app.data

import com.belmevex.faztaa.domain.models.Word

/**
 * Looks up a `word` row in [table] by its normalised (lower-case) [term].
 *
 * This issues:
 * 1. `SELECT * FROM [table] WHERE word MATCH ? AND word = ? COLLATE NOCASE LIMIT 1`,
 *    with the lower-cased term bound to both parameters.
 * 2. If no rows are returned: synthesises `{id = -999, word = term}`.
 *    Otherwise: calls [WordRepository.readRow] on the first row.
 *
 * Database errors return `null`.
 */
internal class WordLookup(
    private val database: WordRepository,
    private val term: String,
    private val table: String,
) {
    suspend fun lookup(): Word? {
        // Both parameters take the lower-cased term, so MATCH finds candidates and the equality
        // with NOCASE keeps only the exact word.
        val needle = term.lowercase()
        val query = "SELECT * FROM $table WHERE word MATCH ? AND word = ? COLLATE NOCASE LIMIT 1"

        return try {
            val db = database.getDatabase()
            val cursor = db.rawQuery(query, arrayOf(needle, needle))

            // A missing row gives the placeholder with id -999 and the original term, not null, so
            // callers can tell "not found" from a database error.
            val word = try {
                if (!cursor.moveToFirst()) {
                    Word(-999, term, null)
                } else {
                    cursor.moveToFirst()
                    database.readRow(cursor, table)
                }
            } finally {
                cursor.close()
            }
            word
        } catch (_: Exception) {
            null
        }
    }
}
