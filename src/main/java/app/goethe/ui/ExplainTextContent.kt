/*
 * Renders an explanation given as HTML as start-aligned, normal-weight text in a full-width padded
 * label.
 */
package app.goethe.ui

import android.text.Spanned
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import app.components.AnnotatedTextLabelField
import app.theme.ThemeDefaults
import app.util.toAnnotatedString

@Composable
fun ExplainTextContent(explainText: String) {
    // Both padding arguments use the same spacing value, so the horizontal and vertical insets are
    // equal.
    val modifier = Modifier.fillMaxWidth()
        .padding(ThemeDefaults.spacing().textPadding, ThemeDefaults.spacing().textPadding)
    // Compact mode separates block elements with single line breaks. The Spanned result is
    // converted to an AnnotatedString for the Compose label.
    val spanned: Spanned = HtmlCompat.fromHtml(explainText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    AnnotatedTextLabelField(
        modifier = modifier,
        text = spanned.toAnnotatedString(),
        textAlign = TextAlign.Start,
        fontWeight = FontWeight.Normal,
    )
}
