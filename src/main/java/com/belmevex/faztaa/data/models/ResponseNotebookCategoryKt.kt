/*
 * Converts a notebook-category network response into a local Category owned by a notebook. String
 * timestamps are parsed as epoch seconds, and the current time fills in for any that are missing.
 */
package com.belmevex.faztaa.data.models

import utils.nowEpochSeconds

fun ResponseNotebookCategory.toCategory(idNoteBook: Long? = null, idParent: Int? = null): Category {
    val updatedTime = this.updatedAt?.toLongOrNull() ?: 0L
    val deletedTime = this.deletedAt?.toLongOrNull() ?: 0L
    // A deleted category is flagged by deletedAt being present, even when its text fails to parse
    // as a number.
    val isDeleted = this.deletedAt != null
    // Picks the later of the update and delete times, with unparsable or missing values counted as
    // 0. For example, updatedAt "100" and deletedAt "200" give 200. If both are missing, the first
    // branch wins and the current time is used.
    val modifyTime = when {
        updatedTime >= deletedTime -> this.updatedAt?.toLongOrNull() ?: nowEpochSeconds()
        else -> this.deletedAt?.toLongOrNull() ?: nowEpochSeconds()
    }
    // The position field takes the chosen modifyTime, while timeModify uses only updatedAt.
    return Category(
        idNetwork = this.id.toString(),
        title = this.name,
        timeCreate = this.createdAt?.toLongOrNull() ?: nowEpochSeconds(),
        timeModify = this.updatedAt?.toLongOrNull() ?: nowEpochSeconds(),
        isSync = false,
        isDelete = isDeleted,
        position = modifyTime,
        type = CategoryType.NotebookOwner,
        idOwner = idNoteBook,
        idParent = idParent,
        language = this.language,
        isPublic = this.isPublic,
        password = this.password ?: ""
    )
}
