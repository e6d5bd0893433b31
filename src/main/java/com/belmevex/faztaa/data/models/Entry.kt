/*
 * Holds one record as an immutable data class whose fields are all nullable and default to null,
 * so any subset of values may be supplied.
 */
package com.belmevex.faztaa.data.models

/**
 * Equality and hashCode use all nineteen fields, so two entries with the same id but different
 * timestamps are not equal.
 */
data class Entry(
    val id: Int? = null,
    val entry_id: String? = null,
    val date: Long? = null,
    val mean: String? = null,
    val note: String? = null,
    val phonetic: String? = null,
    val remember: Int? = null,
    val favorite: Boolean? = null,
    val word: String? = null,
    val count: Int? = null,
    val isEdited: Boolean? = null,
    val isDeleted: Boolean? = null,
    val syncTimeStamp: String? = null,
    val updatedTimeStamp: String? = null,
    val idServer: String? = null,
    val idServerCategory: String? = null,
    val idLocalCategory: Int? = null,
    val language: String? = null,
    val type: String? = null
)
