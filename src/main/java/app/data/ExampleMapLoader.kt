package app.data

import android.database.Cursor
import com.belmevex.faztaa.domain.models.Example
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the `example` row for each provided [example id][ids], building a
 * `Map<example, mean>`.
 *
 * One query is launched per id in the receiver scope; each entry is added when
 * its query completes without error. Returns an empty map if any id is null.
 */
internal class ExampleMapLoader(
    private val ids: List<Int?>,
    private val database: WordRepository,
) {
    suspend fun CoroutineScope.load(): Map<String, String> {
        // Any null id returns an empty map before any query is launched, so a mixed list gives no
        // partial result.
        if (ids.any { it == null }) return HashMap()

        val dictionary = LinkedHashMap<String, String>()

        try {
            for (id in ids) {
                val query =
                    "SELECT * FROM example WHERE id=idPass LIMIT 1".replace("idPass", id.toString())
                var cursor: Cursor? = null
                val example = Example(id!!)

                // Each launch returns at once, so the loop only starts the queries; entries appear
                // as each child finishes, and the returned map may still be empty or partly filled
                // when this function returns.
                launch {
                    cursor = database.getDatabase().rawQuery(query, null)
                    cursor?.let { c ->
                        if (c.moveToFirst()) {
                            val exampleIndex = c.getColumnIndexOrThrow("e")
                            example.example = if (c.isNull(exampleIndex)) null else c.getString(exampleIndex)
                            val meanIndex = c.getColumnIndexOrThrow("m")
                            example.mean = if (c.isNull(meanIndex)) null else c.getString(meanIndex)
                            val pIndex = c.getColumnIndexOrThrow("p")
                            example.p = if (c.isNull(pIndex)) null else c.getString(pIndex)
                        }
                    }
                }.invokeOnCompletion {
                    // A null cause means the query finished normally; a failed or cancelled query
                    // adds no entry, but its cursor is still closed.
                    if (it == null) {
                        // Rows with a null example are left out, a null mean is stored as an empty
                        // string, and a repeated example text keeps the value written last.
                        example.example?.let { eg -> dictionary[eg] = example.mean.orEmpty() }
                    }
                    cursor?.close()
                }
            }
        } catch (_: Exception) {
            // Errors while launching the queries are ignored.
        }

        return dictionary
    }
}
