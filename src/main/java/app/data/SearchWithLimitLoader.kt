package app.data

import app.ui.callbacks2.cleanText
import app.ui.callbacks2.removeAccents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads grammar entries for the search text, paged with LIMIT offset, count.
 * Level codes (a1..c1) are matched against the level column; other text is matched
 * against title, key, tag and contents, first in normalized form and, if that finds
 * nothing, in lowercase form. The number of loaded rows is added to the dao's count.
 */
suspend fun loadSearchWithLimit(
    offset: Int,
    limit: Int,
    dao: DictionaryDao,
    text: String,
): MutableList<Grammar> {
    val results = if (text.removeAccents() in arrayOf("a1", "a2", "b1", "b2", "c1")) {
        val levelQuery = "SELECT * FROM grammar WHERE level LIKE " +
                "'%${text.replace("'", "''")}%' LIMIT $offset, $limit"
        withContext(Dispatchers.IO) {
            dao.queryByTerm(levelQuery)
        }
    } else {
        val wildcard = "'%${text.lowercase().replace("'", "''")}%'"
        val normalized = "'%${text.cleanText().removeAccents().replace("'", "''")}%'"
        val query =
            "SELECT * FROM grammar WHERE title LIKE $normalized OR key LIKE $normalized OR tag LIKE $normalized" +
                    " OR contents LIKE ${normalized}ORDER BY id, LENGTH(title), LENGTH(tag), LENGTH(key) " +
                    "LIMIT $offset, $limit"
        val fallbackSql =
            "SELECT * FROM grammar WHERE title LIKE $wildcard OR key LIKE $wildcard OR tag LIKE $wildcard" +
                    " OR contents LIKE ${wildcard}ORDER BY id, LENGTH(title), LENGTH(tag), LENGTH(key) " +
                    "LIMIT $offset, $limit"
        withContext(Dispatchers.IO) {
            val primary = dao.queryByTerm(query)
            primary.ifEmpty { dao.queryByTerm(fallbackSql) }
        }
    }
    dao.sampleCount += results.size
    return results
}
