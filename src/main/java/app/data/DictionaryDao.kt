package app.data

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data access object for the dictionary SQLite database.
 *
 * All public functions are suspending; their queries run on
 * [kotlinx.coroutines.Dispatchers.IO].
 */
class DictionaryDao(private val sqliteOpenHelper: SQLiteOpenHelper) {

    var sampleCount: Int = 0

    /**
     * Fetches [limit] random rows from the `grammar` table whose
     * `title` is between 1 and 13 characters long.
     *
     * Returns an empty list on a [SQLiteException].
     */
    suspend fun randomGrammar(limit: Int) =
        try {
            // The limit is placed into the SQL text rather than bound, so only an Int ever reaches
            // it; a limit of zero gives no rows.
            val query = "SELECT * FROM grammar WHERE LENGTH(title)>=1 AND LENGTH(TITLE)<14 ORDER BY RANDOM() LIMIT $limit"
            withContext(Dispatchers.IO) {
                // The loader runs inside the try, so a SQLiteException it throws on the IO
                // dispatcher is rethrown here and turns into an empty list.
                RandomGrammarLoader(this@DictionaryDao, query).invoke()
            }
        } catch (_: SQLiteException) {
            emptyList()
        }

    /**
     * Looks up [term] in the grammar data.
     *
     * @see GrammarReader for the underlying query implementation.
     */
    suspend fun queryByTerm(term: String) = sqliteOpenHelper.readableDatabase.let { database ->
        val cursorRef = Ref.ObjectRef<Cursor>()
        // The readable database is opened before switching to IO, so that open runs on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            GrammarReader(cursorRef, database, term, ArrayList(), this@DictionaryDao).invoke()
        }
    }

    /**
     * Runs a search for [term] using [sampleCount] and a fixed value of 10.
     *
     * @see SearchWithLimitLoader for the underlying query implementation.
     */
    suspend fun searchWithLimit(term: String) = sampleCount.let { count ->
        withContext(Dispatchers.IO) {
            // The sample count is read once, before the switch, so a later change to it does not
            // affect a search already running.
            SearchWithLimitLoader(count, 10, this@DictionaryDao, term).invoke()
        }
    }
}
