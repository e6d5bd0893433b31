/*
 * Wraps text as either a literal string or a resource id with format arguments, and turns either
 * form into a String only when asked.
 */
package com.belmevex.faztaa.domain.models

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    data class StringValue(
        val str: String
    ): UiText()

    class StringResource(
        val resourceId: Int,
        vararg val args: Any
    ): UiText()

    @Composable
    fun asString(): String {
        return when(this) {
            is StringValue -> str
            is StringResource -> stringResource(resourceId, *args)
        }
    }

    fun asStringNotComposable(context: Context? = null): String {
        return when(this) {
            is StringValue -> str
            is StringResource -> {
                // With no context the resource cannot be looked up, so an empty string is
                // returned; a StringValue needs no context.
                context?.getString(resourceId, *args) ?: ""
            }
        }
    }
}
