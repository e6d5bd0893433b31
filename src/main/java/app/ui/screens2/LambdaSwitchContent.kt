/*
 * Draws a clickable card with the app's card shape and card background color, using a modifier
 * from a_2.t with appDimens().l, and passes taps straight to onClick.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ClickableCard
import dimens.appDimens
import theme.appColors
import theme.cardShape

@Composable
internal fun LambdaSwitchContent(onClick: () -> Unit) {
    ClickableCard(
        modifier = androidx.compose.foundation.layout.a_2.t(Modifier, appDimens().l),
        shape = cardShape(),
        backgroundColor = appColors().cardBackground,
        onClick = onClick,
    )
}
