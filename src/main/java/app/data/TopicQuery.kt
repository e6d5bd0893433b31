package app.data

import android.database.Cursor

/**
 * Loads every `devi` row whose `topic` matches [topic].
 */
internal class TopicQuery(private val topic: Int, private val database: WordRepository) {
    /** @return the rows read; a database error stops reading and returns the rows collected so far. */
    suspend fun query(): List<Any> {
        val rows = ArrayList<Any>()
        var cursor: Cursor? = null

        try {
            // The topic is an Int, so only digits are placed between the quotes in the MATCH text.
            val query = "SELECT * from devi where topic MATCH '$topic'"
            cursor = database.getDatabase().rawQuery(query, null)
                cursor.moveToFirst()

                // An empty result leaves the cursor after the last row at once, so the loop does
                // not run and the list stays empty.
                while (!cursor.isAfterLast) {
                    rows.add(database.readRow(cursor, "devi"))
                    cursor.moveToNext()
                }
        } catch (_: Exception) {

        } finally {
            cursor?.close()
        }
        return rows
    }
}
