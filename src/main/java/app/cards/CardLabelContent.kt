/*
 * Lays out an icon beside a title and a description, both loaded from resource ids, in a padded
 * row that uses the shared card spacing. The text column takes the width left over after the icon
 * and the spacing. The description is drawn in the theme's secondary text colour.
 */
package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CardLabelContent(
    iconRes: Int,
    iconWidth: Dp,
    titleRes: Int,
    descriptionRes: Int,
) {
    // cardDimens().horizontalSpacing serves both as the gap between icon and text and as the row's
    // horizontal padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(cardDimens().horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(
            horizontal = cardDimens().horizontalSpacing,
            vertical = cardDimens().verticalSpacing,
        ),
    ) {
        // Height may range from 48 to 150 dp while width is fixed by iconWidth; the Unspecified
        // tint keeps the painter's own colours.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .heightIn(48.dp, 150.dp)
                .width(iconWidth),
            tint = Color.Unspecified,
        )
        // weight(1f) gives the column all width left after the fixed-width icon and the spacing,
        // so long text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            CardTitleText(
                text = stringResource(titleRes),
                textAlign = TextAlign.Start,
                fontSize = 14.sp,
            )
            CardBodyText(
                text = stringResource(descriptionRes),
                textAlign = TextAlign.Start,
                color = themeColors().secondaryText,
                fontSize = 14.sp,
            )
        }
    }
}
