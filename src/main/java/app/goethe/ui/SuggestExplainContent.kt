/*
 * Renders a question's suggestion section as an extension inside an animated-visibility scope: an
 * underlined heading, a gap, then the question's explanation converted from HTML to styled text.
 */
package app.goethe.ui

import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.components.AnnotatedTextLabelField
import app.components.TextLabelField
import app.design.appColors
import app.theme.ThemeDefaults
import app.util.toAnnotatedString
import app.widgets.SpacerBox
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.DetailGoetheSkill

@Composable
fun AnimatedVisibilityScope.SuggestExplainContent(question: DetailGoetheSkill.Question) {
    // Calling padding() with no arguments adds zero padding.
    Column(Modifier.padding()) {
        // The heading is the localized suggest string with a colon appended. It is shown at 18 sp
        // in medium weight with an underline decoration.
        TextLabelField(
            modifier = Modifier.padding(top = ThemeDefaults.spacing().itemSpacing),
            text = stringResource(R.string.suggest) + ":",
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Medium,
            color = appColors().textPrimary,
            style = TextStyle(textDecoration = TextDecoration.Underline),
            fontSize = 18.sp,
        )
        // A fixed itemSpacing gap separates the heading from the body.
        SpacerBox(height = ThemeDefaults.spacing().itemSpacing)
        // bottomSpacing leaves room below the explanation.
        val modifier = Modifier.fillMaxWidth().padding(bottom = ThemeDefaults.spacing().bottomSpacing)
        // The explanation first goes through cleanExplainToHtmlString. The result is parsed in
        // compact mode and converted to an AnnotatedString.
        val spanned: Spanned = HtmlCompat.fromHtml(question.cleanExplainToHtmlString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The body is 16 sp and normal weight, smaller and lighter than the heading, and both use
        // the theme's primary text colour.
        AnnotatedTextLabelField(
            modifier = modifier,
            text = spanned.toAnnotatedString(),
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            color = appColors().textPrimary,
            fontSize = 16.sp,
        )
    }
}
