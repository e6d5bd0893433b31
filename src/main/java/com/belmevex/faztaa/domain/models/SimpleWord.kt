/*
 * Holds one word's fields and turns them into other forms: getTypeOfWord reads a value out of the
 * stored conjugation text, while toCategoryNotebookEntry and toEntry build data-layer records from
 * the same properties.
 */
package com.belmevex.faztaa.domain.models

import com.belmevex.faztaa.data.models.CategoryNotebookEntry
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.Entry
import com.google.gson.n_2
import app.ui.callbacks2.nowEpochSeconds

data class SimpleWord (
    val id: String? = null ,
    val wordId: String? = null ,
    val word: String = "",
    var mean: String = "",
    val level: Int = 0 ,
    var pronounce: String = "",
    var type: String = "",
    val isFavorite: Boolean? = false  ,
    val note: String? = null ,
    val remember: Int? = null ,
    val language: String? = null ,
    val conjugation: String? = null ,
    val isDeleted: Boolean? = false ,
) {
    fun getTypeOfWord(): String {
        var str = ""
        try {
            val conjugation = (conjugation ?: "")
            // A null conjugation becomes an empty string before parsing, and if n_2().b throws,
            // conju is null, so the method returns an empty string instead of failing.
            val conju = try {
                n_2().b(Word.Conjugation::class.java, conjugation)
            } catch (e: Exception) {
                null
            }
            // Yields gt?.w from the parsed value, or an empty string when the result, gt or w is
            // null.
            str = conju?.let {
                it.gt?.w
            } ?: ""
        } catch (e: Exception) {}
        return str
    }

    fun toCategoryNotebookEntry () : CategoryNotebookEntry{
        // relationId takes id as it is, so a null id gives an entry with a null relation.
        return CategoryNotebookEntry(
            relationId = id,
            type = CategoryType.Word
        )
    }

    fun toEntry() : Entry {
        return Entry(
            id = id?.let {
                // Ids that are not numbers become null: "42" gives 42, "w42" gives null. level,
                // conjugation and isDeleted are not copied, and timestamp is read again on each
                // call.
                it.toIntOrNull()
            },
            wordId = wordId,
            timestamp = nowEpochSeconds(),
            mean = mean,
            note = note,
            pronounce = pronounce,
            remember = remember,
            isFavorite = isFavorite,
            word = word,
            language = language,
            type = type
        )
    }
}
