/*
 * Returns composable content for an animated visibility block: a bordered box with a bold,
 * underlined heading and the question's explanation. The explanation is parsed from HTML with
 * HtmlCompat into a Spanned. It is then turned into an AnnotatedString so Compose text can show
 * its formatting. Theme colors, shapes and spacing come from the app's theme accessors.
 */
package app.goethe.ui

import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import app.palette.appColors
import app.theme.appShapes
import app.theme.appSpacing
import app.ui.components.AppSpacer
import app.ui.widgets.AppText
import app.util.toAnnotatedString

/**
 * The returned lambda captures the question. Nothing is remembered, so each composition parses the
 * explanation again.
 */
fun ExplanationContent(
    question: DetailGoetheSkill.Question
): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        // Vertical padding sits outside the border and horizontal padding inside it. This leaves a
        // gap above and below the outline while the text stays inset from its side edges.
        Column(
            modifier = Modifier
                .padding(
                    top = appSpacing.verticalPadding,
                    bottom = appSpacing.verticalPadding
                )
                .border(1.dp, appColors.textColor, appShapes.small)
                .padding(horizontal = appSpacing.contentPadding)
        ) {
            // The heading is the localized suggestion label followed by a colon, underlined
            // through the text style.
            AppText(
                modifier = Modifier.padding(top = appSpacing.itemSpacing),
                text = stringResource(R.string.suggest) + ":",
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                color = appColors.textColor,
                style = TextStyle(textDecoration = TextDecoration.Underline),
                fontSize = 18.sp
            )
            AppSpacer(height = appSpacing.itemSpacing)
            // The explanation is stored as HTML
            val spanned: Spanned = HtmlCompat.fromHtml(
                question.cleanExplainToHtmlString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // Filling the width lets the explanation wrap at the box edge, and the bottom padding
            // keeps the last line off the border.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = appSpacing.contentPadding),
                text = spanned.toAnnotatedString(),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
                color = appColors.textColor,
                fontSize = 16.sp
            )
        }
    }
}
