/*
 * Looks up dictionary words in a SQLite database and turns rows into Word objects: random picks,
 * LIKE and full-text MATCH searches, and a join against a second database attached on demand. The
 * connection opens on the first query, and rows are mapped through readRow everywhere except
 * findWordsIn, which reads its join columns itself. Most methods switch to Dispatchers.IO and turn
 * failures into null or an empty or partial list rather than throwing. resolveWord does not touch
 * the tables: it asks ModelHelper for an online result, falls back to an on-device translator, and
 * pushes what it builds into a list the caller owns.
 */
package app.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import app.media.TranslateModelManager
import app.ml.ModelHelper
import app.ui.callbacks2.intOrZero
import app.ui.callbacks2.removeAccents
import app.util.AppUtils
import com.belmevex.faztaa.domain.models.Word
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern

class WordRepository(
    sqLiteOpenHelper: SQLiteOpenHelper,
    private val context: Context,
    private val currentLanguage: String
) {
    /**
     * Main table; rows read from it are marked isOnline, and only for them is the snym column
     * read.
     */
    private val wordTable = "devi"
    /**
     * Table searched by searchWords when online is false.
     */
    private val reverseTable = "vide"

    /**
     * Deferred so the helper opens the database on the first query, not when the repository is
     * constructed.
     */
    private val databaseLazy = lazy {
        sqLiteOpenHelper.writableDatabase
    }

    private val wordFetcher = ModelHelper()

    /**
     * Built only when resolveWord reaches the local-translation fallback.
     */
    private val translator: Lazy<TranslateModelManager> = lazy {
        TranslateModelManager(context)
    }

    private val cache = HashMap<String, Word>()

    /**
     * Set once the second database is attached to this connection; reset to false when attaching
     * fails, so the next call tries again.
     */
    private var databaseAttached = false
    private var counter = 0

    private val database: SQLiteDatabase
        get() = databaseLazy.value

    suspend fun randomWord(): Word? {
        // LENGTH(word)>1 leaves out one-character entries; an empty table gives null, and so does
        // any exception, through runCatching.
        val sql =
            "SELECT * FROM $wordTable WHERE LENGTH(word)>1 ORDER BY RANDOM() LIMIT 1"
        return withContext(Dispatchers.IO) {
            runCatching {
                val cursor = database.rawQuery(sql, null)

                // finally closes the cursor even if readRow throws; runCatching then turns that
                // throw into null.
                val word: Word? = try {
                    if (cursor.moveToFirst()) {
                        readRow(cursor, wordTable)
                    } else null
                } finally {
                    cursor.close()
                }
                word
            }.getOrNull()
        }
    }

    /**
     * language is spliced into the SQL as a table name and limit as the LIMIT value. The query
     * runs on the caller's dispatcher; only readRow switches to IO. Any exception is swallowed and
     * the rows read so far are returned.
     */
    suspend fun randomWords(language: String, limit: Int): ArrayList<Word> {
        val list: ArrayList<Word> = arrayListOf()
        try {
            val sql = "SELECT * FROM $language WHERE LENGTH(word)>1 ORDER BY RANDOM() LIMIT $limit"
            val cursor = database.rawQuery(sql, null)
            try {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    list.add(readRow(cursor, language))
                    cursor.moveToNext()
                }
            } finally {
                cursor.close()
            }
        } catch (_: Exception) {
        }
        return list
    }

    /**
     * Maps the cursor's current row to a Word without moving or closing the cursor, so callers own
     * iteration and cleanup. Columns are checked with isNull first, so SQL NULL becomes Kotlin
     * null.
     */
    private suspend fun readRow(data: Cursor, language: String): Word {
        return withContext(Dispatchers.IO) {
            val wordIndex = data.getColumnIndex("id")
            val id = if (data.isNull(wordIndex)) null else data.getInt(wordIndex)

            val wordColumnIndex = data.getColumnIndex("word")
            val word = if (data.isNull(wordColumnIndex)) null else data.getString(wordColumnIndex)

            val keywordColumnIndex = data.getColumnIndex("keyword")
            val keyword =
                if (data.isNull(keywordColumnIndex)) null else data.getString(keywordColumnIndex)

            var pronounce: String? =
                if (data.isNull(data.getColumnIndex("pronounce"))) null else data.getString(
                    data.getColumnIndex(
                        "pronounce"
                    )
                )
            // When pronounce is NULL, the phonetic column is used instead.
            if (pronounce == null) {
                pronounce = data.getString(data.getColumnIndex("phonetic"))
            }

            val grammarColumnIndex = data.getColumnIndex("word_grammar")
            val grammar = if (data.isNull(grammarColumnIndex)) null else data.getString(
                grammarColumnIndex
            )

            // Synonyms are read only for wordTable rows; every other table gets null.
            val synonym: String? = if (language == wordTable) {
                data.getString(data.getColumnIndex("snym"))
            } else null

            val contentColumnIndex = data.getColumnIndex("content")
            val content =
                if (data.isNull(contentColumnIndex)) null else data.getString(contentColumnIndex)

            val wordFamilyColumnIndex =
                data.getColumnIndex("word_family")
            val wordFamily =
                if (data.isNull(wordFamilyColumnIndex)) null else data.getString(
                    wordFamilyColumnIndex
                )

            val conjugationColumnIndex =
                data.getColumnIndex("conjugation")
            val conjugation = if (data.isNull(conjugationColumnIndex)) null else data.getString(
                conjugationColumnIndex
            )

            val meaningColumnIndex = data.getColumnIndex("mean")
            val meaning = if (data.isNull(meaningColumnIndex)) null else data.getString(
                meaningColumnIndex
            )

            // word, keyword and wordFamily default to an empty string, while the other text fields
            // keep null.
            Word(
                id = id.intOrZero(),
                word = word ?: "",
                keyword = keyword ?: "",
                pronounce = pronounce,
                synonym = synonym,
                content = content,
                isOnline = language == wordTable,
                wordFamily = wordFamily ?: "",
                conjugation = conjugation,
                grammar = grammar,
                mean = meaning
            )
        }

    }

    /**
     * Matches the accent-stripped entry as a loose subsequence of word or mean, so "cat" also
     * matches "contract". Results are capped at 30, and any failure gives null instead of a list.
     */
    suspend fun searchEntries(entry: String, tableName: String): ArrayList<Word>? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val entries: ArrayList<Word> = arrayListOf()

                // Puts a wildcard between every character, e.g. "abc" -> "%a%b%c%"
                val search = entry.removeAccents().replace("", "%")

                val sql =
                    "SELECT * FROM $tableName WHERE word LIKE ? OR mean LIKE ? LIMIT 30"

                // Both placeholders take the same pattern as bound arguments, so quotes in entry
                // need no escaping.
                val cursor = database.rawQuery(sql, arrayOf(search, search))

                try {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        entries.add(readRow(cursor, tableName))
                        cursor.moveToNext()
                    }
                } finally {
                    cursor.close()
                }
                entries
            }.getOrNull()
        }
    }

    /**
     * Full-text prefix search on wordTable or reverseTable, chosen by online, returning at most
     * limit rows.
     */
    suspend fun searchWords(word: String, limit: Int = 30, online: Boolean = true): ArrayList<Word> {
        val tableName = if (online) wordTable else reverseTable
        // Inner quotes are doubled and the term is wrapped as a quoted prefix query, e.g. it's
        // becomes '^it''s*'.
        val matchWord = "'^${word.replace("'", "''")}*'"
        val words = ArrayList<String>()

        return withContext(Dispatchers.IO) {
            val sql =
                "SELECT * FROM $tableName WHERE ${buildMatchQuery(tableName, matchWord, online)} LIMIT $limit"
            // collectRows returns an empty list on SQL errors as well as on no match, so both
            // cases reach the fallback below.
            val entries = collectRows(this@WordRepository, sql, tableName)
            // Only online searches fall back; an empty reverseTable result is returned as it is.
            if (entries.isEmpty() && online) {
                // Nothing matched locally: look the word up in the attached dictionary
                words.add(word)
                findWordsIn(words)
            } else entries
        }
    }

    /**
     * Attaches the second database under its alias at most once per repository, since SQLite
     * rejects ATTACH when the alias is already in use on the connection.
     */
    private fun attachTranslationDatabase() {
        if (!databaseAttached) {
            try {
                val cursor = database.rawQuery("PRAGMA database_list", null)
                if (cursor.moveToFirst()) {
                    do {
                        if (cursor.getString(1) == "faztaa") {
                            databaseAttached = true
                            break
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()

                if (!databaseAttached) {
                    // The path comes from the app's database directory and is spliced into the
                    // ATTACH statement.
                    val databasePath = context.getDatabasePath("faztaa.db")
                    database.execSQL("ATTACH DATABASE '${databasePath.absolutePath}' AS faztaa")
                    databaseAttached = true
                }
            } catch (e: Exception) {
                databaseAttached = false
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up the given words in the entry table of the attached database and joins each to the
     * main table by word text. searchWords calls it when the local MATCH finds nothing.
     */
    private fun WordRepository.findWordsIn(
        words: ArrayList<String>
    ): ArrayList<Word> {
        attachTranslationDatabase()

        // Same name as wordTable, so the synonym branch always runs and every result is marked
        // isOnline.
        val tableName = "devi"
        val entries = ArrayList<Word>()
        var openCursor: Cursor? = null

        try {
            // Each word is single-quoted with inner quotes doubled, e.g. [it's, run] gives
            // entry1.word in ('it''s','run').
            val wordJoin = "entry1.word in (${words.joinToString(separator = ",", transform = { "'${it.replace("'", "''")}'" })})"
            // LEFT JOIN keeps entries that exist only in the attached table; their main-table
            // columns come back NULL. Rows are ordered by the attached table's id.
            val sql = "SELECT entry1.id, entry1.word, entry1.mean, entry1.phonetic, $tableName.keyword, $tableName.pronounce, $tableName.snym, $tableName.word_grammar, $tableName.content, $tableName.word_family, $tableName.conjugation FROM (faztaa.entry AS entry1) LEFT JOIN $tableName ON entry1.word = $tableName.word WHERE $wordJoin ORDER BY entry1.id"
            val cursor = database.rawQuery(sql, null)
            openCursor = cursor
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val idIndex = cursor.getColumnIndex("id")
                val id = (if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)).intOrZero()
                val wordIndex = cursor.getColumnIndex("word")
                val word = cursor.getStr(wordIndex)
                val keywordIndex = cursor.getColumnIndex("keyword")
                val keyword = cursor.getStr(keywordIndex)
                val pronounceIndex = cursor.getColumnIndex("pronounce")
                // Same fallback as in readRow: pronounce, else phonetic.
                val pronounce = cursor.getStr(pronounceIndex) ?: cursor.getStr(cursor.getColumnIndex("phonetic"))
                val grammarIndex = cursor.getColumnIndex("word_grammar")
                val grammar = cursor.getStr(grammarIndex)
                val synonym = if (tableName == wordTable) {
                    val synonymIndex = cursor.getColumnIndex("snym")
                    cursor.getStr(synonymIndex)
                } else null
                val contentIndex = cursor.getColumnIndex("content")
                val content = cursor.getStr(contentIndex)
                val familyIndex = cursor.getColumnIndex("word_family")
                val family = cursor.getStr(familyIndex)
                val conjugationIndex = cursor.getColumnIndex("conjugation")
                val conjugation = cursor.getStr(conjugationIndex)
                val meanIndex = cursor.getColumnIndex("mean")
                val mean = cursor.getStr(meanIndex)

                entries.add(
                    Word(
                        id = id,
                        word = word ?: "",
                        keyword = keyword ?: "",
                        pronounce = pronounce,
                        synonym = synonym,
                        content = content,
                        isOnline = tableName == wordTable,
                        wordFamily = family,
                        conjugation = conjugation,
                        mean = mean,
                        grammar = grammar
                    )
                )
                cursor.moveToNext()
            }
            cursor.close()
        } catch (_: Exception) {
        } finally {
            // openCursor lets finally close the cursor when an exception skips the close above.
            // Exceptions are swallowed, and the rows gathered so far are returned.
            openCursor?.close()
        }

        return entries
    }

    /**
     * Returns the first row whose word matches rawQuery as a full-text query, or null on no match
     * or any failure.
     */
    suspend fun searchPrefix(rawQuery: String, matchTable: String): Word? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val sql = "SELECT * FROM $matchTable WHERE word MATCH ? LIMIT 1"
                // Undoes the quoting that searchWords applies: '^it''s*' becomes ^it's*, which is
                // then bound as a parameter.
                val term = rawQuery.trim().removeSurrounding("'").replace("''", "'")
                val data = database.rawQuery(sql, arrayOf(term))
                data.moveToFirst()
                val search = try {
                    if (data.moveToFirst())
                        readRow(data, matchTable) else null
                } finally {
                    data.close()
                }
                search
            }.getOrNull()
        }
    }

    /**
     * Resolves entry into a meaning string and adds any Word it builds to onlineData.
     */
    suspend fun resolveWord(
        onlineData: MutableList<Word>,
        entry: String?,
        language: String,
        nameLang: String
    ): String? {
        // A fresh ModelHelper fetches the online result; a null result leaves word null and leads
        // on to local translation.
        val online = ModelHelper().fetchModelAsync(
            currentLang = language,
            word = entry,
            nameLanguage = nameLang
        )
        var word: Word? = online?.toWord()
        AppUtils.mediaPlayer
        val wordText = word?.word ?: ""
        // True when the online word equals the entry after both are trimmed, hyphens turned into
        // spaces, runs of two or more whitespace characters deleted and accents removed. For
        // example, ice-cream and ice cream both become ice cream. A null entry gives false.
        val isError = if (entry != null) {
            Pattern.compile("\\s{2,}").matcher(wordText.trim().replace("-", " ")).replaceAll("")
                .removeAccents() ==
                    Pattern.compile("\\s{2,}").matcher(entry.trim().replace("-", " ")).replaceAll("")
                        .removeAccents()
        } else false
        // Only when nameLang is "de" does a self-matching result trigger the retry below.
        val isDefault = nameLang == "de"

        // The result is the entry itself: retry with the languages swapped
        if (isError && isDefault) {
            return resolveWord(onlineData, entry, nameLang, language)
        }

        // Try online result first
        if (word != null) {
            // Returns the online result's meaning, not the Word's own text; online is non-null
            // here because word was built from it.
            onlineData.add(word)
            return online?.meaning
        }

        // Then try local translation
        translator.value.setLanguages(language, nameLang)
        // No translation is tried for a null or empty entry, or when the offline model is not
        // ready.
        val translation = if (entry.isNullOrEmpty() || !translator.value.isOfflineModelReady()) {
            null
        } else {
            try {
                // Tasks.await blocks the current thread until the task finishes. A failed task, an
                // interrupt, or a call from the main thread (IllegalStateException) each yield
                // null.
                translator.value.translator?.translateAsync(entry)?.let { Tasks.await(it) }
            } catch (e: ExecutionException) {
                null
            } catch (e: InterruptedException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
        }

        // Build Word from translation if available
        if (translation != null) {
            // Built with id -1; its contentStr is filled from the translation by createContent.
            word = Word(-1, entry ?: "", "").apply { contentStr = createContent(translation) }

            // Either branch leaves the translated word first in onlineData, ahead of any entries
            // the caller put there earlier.
            if (onlineData.isNotEmpty()) {
                onlineData.add(0, word)
            } else onlineData.add(word)
        }

        return translation
    }

    private companion object {
        /**
         * Runs a query and maps its rows through readRow. A null cursor gives an empty list, and
         * SQLiteException, OutOfMemoryError and IllegalStateException return the rows collected
         * before the failure instead of propagating.
         */
        suspend fun collectRows(
            repo: WordRepository,
            query: String,
            language: String,
        ): ArrayList<Word> {
            val rows: ArrayList<Word> = arrayListOf()
            return try {
                val cursor = repo.database.rawQuery(query, null) ?: return rows
                try {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        rows.add(repo.readRow(cursor, language))
                        cursor.moveToNext()
                    }
                } finally {
                    cursor.close()
                }
                rows
            } catch (e: SQLiteException) {
                rows
            } catch (e: OutOfMemoryError) {
                rows
            } catch (e: IllegalStateException) {
                rows
            }
        }

        /**
         * On API 25 and lower, MATCH runs against the table name, which searches every column of
         * the full-text table. Later versions match only the word column, plus keyword when
         * reverse is true, with the leading ^ turned into *: '^run*' gives word MATCH '^run*' OR
         * keyword MATCH '*run*'.
         */
        fun buildMatchQuery(tableName: String, word: String, reverse: Boolean): String {
            return if (Build.VERSION.SDK_INT <= 25) {
                "$tableName MATCH $word"
            } else {
                StringBuilder(
                    "word MATCH $word${
                        if (reverse) {
                            " OR keyword MATCH ${word.replace("^", "*")}"
                        } else ""
                    }"
                ).toString()
            }
        }
    }
}
