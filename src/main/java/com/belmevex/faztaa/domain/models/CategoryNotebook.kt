/*
 * Holds a notebook category in the domain layer and turns it into the data-layer Category.
 * toCategory copies the fields one to one, turns the dateTime text into epoch seconds and keeps
 * only words that have an id.
 */
package com.belmevex.faztaa.domain.models

import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.data.models.CategoryType
import utils.epochSecondsNow
import utils.getDateTimeString
import utils.patternDateTimeFormatter
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

data class CategoryNotebook(
    val idCategoryDbOffline: Int? = null,
    val idServer: String? = null,
    val nameCategory: String,
    val phonetic: String = "",
    val textSymbol: String = "",
    var listWord: List<SimpleWord> = listOf(),
    var isImported: Boolean? = false,
    // Current time as text; empty if formatting fails
    val dateTime: String = try {
        /**
         * This default is computed again for each instance built without a dateTime, while copy()
         * keeps the existing value.
         */
        getDateTimeString(TimeStampType.MILLISECOND, Date().time, "dd/MM/yyy HH:mm")
    } catch (e: Exception) {
        ""
    },
    val type: CategoryType? = null,
    val isDeleted: Boolean = false,
    val isEdited: Boolean = false,
    val language: String? = null,
    val isPublic: Int = 0,
    val password: String = "",

) {
    fun toCategory(): Category {
        // modifiedDate falls back to the current time when dateTime is empty. Otherwise the text
        // is parsed with patternDateTimeFormatter and read as UTC, so text that does not match
        // that formatter throws here.
        return Category(
            idCategoryDbOffline = idCategoryDbOffline,
            idServer = idServer,
            name = nameCategory,
            phonetic = phonetic,
            modifiedDate = if (dateTime.isEmpty()) epochSecondsNow() else LocalDateTime.parse(
                dateTime,
                patternDateTimeFormatter
            )
                .toEpochSecond(
                    ZoneOffset.UTC
                ),
            listWord = listWord.filter {
                // Words with a null id are dropped, not converted.
                it.id != null
            }.map {
                it.toCategoryNotebookEntry()
            },
            isEdited = isEdited,
            isDeleted = isDeleted,
            type = type,
            language = language,
            isPublic = isPublic,
            password = password,
        )
    }
}
