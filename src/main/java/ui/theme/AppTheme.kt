/*
 * Defines light and dark Material color sets and a composable theme that picks one from the system
 * night mode unless darkTheme is passed in. The theme also reads a stored font choice and starts a
 * locale update whenever the language code changes. Spacing, shapes, the font family and the
 * palette scheme are published through composition locals. The colors, font family, both content
 * lambdas and the localeChanged flag are then handed to CommunityBodyLambda, which renders inside
 * those locals.
 */
package ui.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui3.CommunityBodyLambda
import w2.t_2

val LightColors = lightColors(
    primary = FzColorPalette.lightPrimary,
    primaryVariant = FzColorPalette.lightPrimaryVariant,
    secondary = FzColorPalette.lightSecondary,
    secondaryVariant = FzColorPalette.lightSecondaryVariant,
    background = FzColorPalette.lightBackground,
    surface = FzColorPalette.lightSurface,
    error = FzColorPalette.lightError,
    onPrimary = FzColorPalette.lightOnPrimary,
    onSecondary = FzColorPalette.lightOnSecondary,
    onBackground = FzColorPalette.lightOnBackground,
    onSurface = FzColorPalette.lightOnSurface,
    onError = FzColorPalette.lightOnError,
)

/**
 * Dark set, marked isLight = false; unlike every other slot, onBackground comes from t_2.f instead
 * of the palette.
 */
val DarkColors = Colors(
    primary = FzColorPalette.darkPrimary,
    primaryVariant = FzColorPalette.darkPrimaryVariant,
    secondary = FzColorPalette.darkSecondary,
    secondaryVariant = FzColorPalette.darkSecondaryVariant,
    background = FzColorPalette.darkBackground,
    surface = FzColorPalette.darkSurface,
    error = FzColorPalette.darkError,
    onPrimary = FzColorPalette.darkOnPrimary,
    onSecondary = FzColorPalette.darkOnSecondary,
    onBackground = t_2.f,
    onSurface = FzColorPalette.darkOnSurface,
    onError = FzColorPalette.darkOnError,
    isLight = false,
)

@Composable
fun AppTheme(
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    languageCode: String,
    content: @Composable () -> Unit,
    loadingContent: @Composable () -> Unit,
) {
    // The Material colors here and the palette scheme below both follow the same darkTheme flag.
    val colors = if (darkTheme) {
        DarkColors
    } else {
        LightColors
    }
    val context = LocalContext.current

    // Reset whenever the language changes.
    val localeChanged = remember(languageCode) {
        mutableStateOf(false)
    }

    // A stored value of 0 selects the default typography.
    val fontFamily = remember {
        // Since remember has no keys, the preference is read only when the theme enters
        // composition, so a changed stored value takes effect only after it re-enters.
        val value =
            context.getSharedPreferences("APP".lowercase(), Context.MODE_PRIVATE)
                .getInt("font_family", 0)
        if (value == 0) {
            emptyFontFamily
        } else {
            chalkboardFontFamily
        }
    }

    // Keyed on languageCode, the effect is cancelled and relaunched on each language change, and
    // it gets the fresh localeChanged state that remember created for that same code.
    LaunchedEffect(languageCode, LocaleUpdateCoroutine(context, languageCode, localeChanged))

    val fzColorScheme = if (darkTheme) {
        FzColorPalette.darkScheme
    } else {
        FzColorPalette.lightScheme
    }

    CompositionLocalProvider(
        LocalSpacing provides Spacing(),
        fzShapesLocal provides FzShapes(),
        textStyle provides fontFamily,
        FzColorPalette.fzColorSchemeLocal provides fzColorScheme,
    ) {
        CommunityBodyLambda(colors, fontFamily, content, loadingContent, localeChanged)
    }
}
