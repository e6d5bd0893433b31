/*
 * Runs one raw SQL query and maps each row into a Grammar appended to a list the caller supplies,
 * which read then returns. A failing query or column read is logged, sets sampleCount on the
 * owning DictionaryDao to 0 and ends the loop early. In that case the list holds only the rows
 * read before the failure.
 */
package app.data

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.belmevex.faztaa.domain.models.Grammar

class GrammarReader(
    private val database: SQLiteDatabase,
    private val sql: String,
    private val output: MutableList<Grammar>,
    private val owner: DictionaryDao
) {
    fun read(): MutableList<Grammar> {
        // Declared outside try so finally can close it after a failed row read; if rawQuery itself
        // throws it stays null and the close is skipped.
        var cursor: Cursor? = null
        try {
            cursor = database.rawQuery(sql, null)
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val id = cursor.getInt(cursor.getColumnIndex("id"))

                // A null string column is stored as an empty string, so every text field of the
                // Grammar is non-null.
                val title = cursor.getStr(cursor.getColumnIndex("title")) ?: ""

                val level = cursor.getStr(cursor.getColumnIndex("level")) ?: ""

                val tag = cursor.getStr(cursor.getColumnIndex("tag")) ?: ""

                val key = cursor.getStr(cursor.getColumnIndex("key")) ?: ""

                val related = cursor.getStr(cursor.getColumnIndex("related")) ?: ""

                val contents = cursor.getStr(cursor.getColumnIndex("contents")) ?: ""

                output += Grammar(
                    id = id,
                    title = title,
                    level = level,
                    tag = tag,
                    key = key,
                    related = related,
                    contents = contents
                )
                cursor.moveToNext()
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
            owner.sampleCount = 0
        } catch (e: Exception) {
            owner.sampleCount = 0
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // Returns the same list instance that was passed in, so the rows also land in the caller's
        // list.
        return output
    }

}
