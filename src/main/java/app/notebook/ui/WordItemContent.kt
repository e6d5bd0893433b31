/*
 * This composable lambda value lays out one notebook word in a full-size column, centred
 * vertically with small spacing, with an optional bracketed pronunciation line above the meaning.
 */
package app.notebook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.AppText
import app.mlmodel.AppTheme
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.domain.models.WordSearch

/**
 * Shows a word's pronunciation in brackets above its meaning. A pronunciation
 * stored as a map (starting with "{") shows only its first reading.
 */
val WordItemContent: @Composable (ResponseNotebook.WordObj) -> Unit = { word ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // A null pronunciation is treated as empty, so a null, empty or whitespace-only
        // pronunciation skips the bracket line and only the meaning shows.
        if (!(word.pronounce ?: "").isBlank()) {
            val pronounceText = if ((word.pronounce ?: "").contains("{", ignoreCase = false)) {
                // Split by WordSearch.getPronounces with ":" as separator, and only the first
                // value of the returned map is used. The map form is padded as "[ x ]", while
                // plain text such as "abc" becomes "[abc]". An empty map gives "[  ]".
                val first = WordSearch.getPronounces(word.pronounce ?: "", ":").values.firstOrNull().orEmpty()
                "[ $first ]"
            } else {
                "[" + (word.pronounce ?: "") + "]"
            }
            AppText(
                text = pronounceText,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body.medium.normal
            )
        }
        // The meaning is capped at five lines. A null meaning shows as empty text, but its line is
        // still laid out.
        AppText(
            text = word.mean ?: "",
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body.medium.normal,
            maxLines = 5
        )
    }
}
