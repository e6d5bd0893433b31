package app.data

import com.belmevex.faztaa.domain.models.Word

/**
 * Runs a full-text search on [table], paging with the repository's counter as the LIMIT offset.
 * If the results do not contain the search word, or the first page is empty, a translation
 * is fetched and added to the list. Otherwise the counter moves on by the number of rows read.
 * Input with several words also queries each space-separated part on its own.
 * Results containing an exact word or keyword match are sorted using MatchComparator.
 */
internal suspend fun searchWords(
    table: String,
    language: String,
    dao: WordRepository,
    limit: Int,
    words: MutableList<Word>,
    searchWord: String,
    searchWithGerman: Boolean,
): MutableList<Word>? {
    val ftsQuery = buildMatchQuery(table, language, searchWithGerman)
    val ftsSelectSql = "SELECT * FROM ${table} WHERE ${ftsQuery} LIMIT ${dao.counter}, ${limit}"
    val firstResult = collectRows(dao, ftsSelectSql, table)
    words.addAll(firstResult)

    val lower = searchWord.lowercase()
    if ((words.map { it.word.lowercase() }.contains(lower).not() && words.isNotEmpty()) ||
        (words.isEmpty() && dao.counter == 0)) {
        val fromLang = if (searchWithGerman) "de" else dao.currentLanguage
        val toLang = if (searchWithGerman) dao.currentLanguage else "de"
        val fetchModel = dao.wordFetcher.fetchModelAsync(fromLang, toLang, searchWord)
        fetchModel?.let {
            if (words.isEmpty()) words.add(0, it.toWord()) else words.add(it.toWord())
        }
    } else {
        dao.counter += firstResult.size
    }

    // Multi-word input: each space-separated part is queried individually
    if (searchWord.trim().replace("  ", " ").contains(" ")) {
        for (part in searchWord.split(" ")) {
            val safePart = part.replace("'", "''")
            val wordSql = "SELECT * FROM ${table} WHERE ${buildMatchQuery(table, "'^${safePart}*'", searchWithGerman)} LIMIT 1"
            words.addAll(collectRows(dao, wordSql, table))
        }
    }

    val containsMain = words.any { !it.isGGTrans && it.keyWord.trim().lowercase().split(",").contains(lower) }
    val equalsMain = words.any { !it.isGGTrans && it.word.trim().lowercase() == lower }
    if (equalsMain) {
        if (words.size > 1) words.sortWith(MatchComparator(searchWord, 0))
    } else if (containsMain) {
        if (words.size > 1) words.sortWith(MatchComparator(searchWord, 1))
    }

    return words.toMutableList()
}
