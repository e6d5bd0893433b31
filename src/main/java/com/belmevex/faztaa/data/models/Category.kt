/*
 * Describes a notebook category with local and server ids, sync timestamps, edit and delete flags,
 * and its CategoryNotebookEntry items.
 */
package com.belmevex.faztaa.data.models

/**
 * Only date and entry are var, so only they can change after construction.
 */
data class Category(
    val id: Int? = null,
    val idServer: String? = null,
    val name: String? = null,
    val path: String? = null,
    var date: Long? = null,
    var entry: List<CategoryNotebookEntry>? = null,
    val lastSyncTimeStamp: Long? = null,
    val isEdited: Boolean? = null,
    val isDeleted: Boolean? = null,
    val syncTimeStamp: Long? = null,
    val timeUpdated: Long? = null,
    val type: CategoryType? = null,
    val language: String? = null,
    val isPublic: Int = 0,
    val password: String = ""
)
