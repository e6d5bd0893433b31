package app.data

import android.database.SQLException
import com.belmevex.faztaa.domain.models.Word

/**
 * Looks up a single Word by its ID from the words table.
 * Returns the first match or null if not found or on error.
 */
internal suspend fun findWordById(id: Int, dao: WordRepository): Word? {
    return try {
        val raw = collectRows(dao, "SELECT * FROM ${dao.wordTable} WHERE id=$id LIMIT 1", dao.wordTable)
        if (raw.isNotEmpty()) raw.first() else null
    } catch (_: SQLException) {
        null
    }
}
