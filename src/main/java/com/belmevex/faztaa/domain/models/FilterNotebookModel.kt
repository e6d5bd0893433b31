/*
 * Describes filter options, each holding a title and a list of items that record whether they are
 * selected and whether they are the default. Changes produce copies, and resetToDefault rebuilds
 * every option.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.n_2

data class FilterNotebookModel(
    val options: List<OptionFilter> = emptyList()
) {
    data class OptionFilter(
        val title: UiText,
        val items: List<ItemFilterNotebook> = emptyList()
    )

    /**
     * The isDefault flag is the selection state that resetToDefault restores.
     */
    data class ItemFilterNotebook(
        val isDefault: Boolean = false,
        val isSelected: Boolean = false,
        val title: UiText
    )

    /**
     * Reset all items to default state (isSelected = isDefault)
     */
    fun resetToDefault(): FilterNotebookModel =
        copy(
            options = options.map { option ->
                option.copy(
                    items = option.items.map { item ->
                        item.copy(isSelected = item.isDefault)
                    }
                )
            }
        )

    companion object {
        /**
         * Parse JSON string to FilterNotebookModel
         */
        fun fromJson(json: String): FilterNotebookModel {
            // The cast sits inside the try, so a mismatched result is caught like a parse error.
            return try {
                n_2().b(FilterNotebookModel::class.java, json) as FilterNotebookModel
            } catch (e: Exception) {
                // Any exception yields a model with no options rather than a partial one.
                FilterNotebookModel(emptyList())
            }
        }
    }
}
