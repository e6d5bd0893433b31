/*
 * Draws one of five clickable icons chosen by variant, and each one calls onClick when tapped.
 * Variants 0 to 2 go through IconComponent. Variant 0 is a 20 dp MoreVert vector. Variants 1 and 2
 * are drawable resources clipped to iconClipShape(). Variant 3, and any other value, draws a plain
 * Icon with a clickable modifier. These keep the drawable's own colours at a fixed size: 48 dp for
 * the puzzle icon and 42 dp for the share icon.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.IconComponent
import app.ui.shapes.iconClipShape
import com.belmevex.faztaa.R

private class IconButtonContent(
    val variant: Int,
    val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Every branch, including else, calls the same content(), so the actual icon is picked
        // only by content()'s own when.
        when (variant) {
            0 -> content()
            1 -> content()
            2 -> content()
            3 -> content()
            else -> content()
        }
    }

    @Composable
    private fun content() {
        when (variant) {
            0 -> {
                // The lambda wraps onClick, so one tap still runs onClick exactly once.
                IconComponent(
                    imageVector = Icons.Rounded.MoreVert,
                    size = 20.dp,
                    onClick = { onClick() }
                )
            }
            1 -> {
                // Variants 1 and 2 differ only in the drawable resource they pass.
                IconComponent(
                    modifier = Modifier.clip(iconClipShape()),
                    iconRes = R.drawable.ic_report_error,
                    onClick = onClick
                )
            }
            2 -> {
                IconComponent(
                    modifier = Modifier.clip(iconClipShape()),
                    iconRes = R.drawable.ic_book_mark_24,
                    onClick = onClick
                )
            }
            3 -> {
                // Color.Unspecified leaves the drawable untinted, and a null contentDescription
                // gives accessibility services no label for it.
                Icon(
                    painter = painterResource(R.drawable.ic_wort_puzzle),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).clickable(onClick = { onClick() }),
                    tint = Color.Unspecified
                )
            }
            else -> {
                // Any variant other than 0 to 3, negatives included, lands here and shows the 42
                // dp share drawable.
                Icon(
                    painter = painterResource(R.drawable.ic_share_notebook),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp).clickable(onClick = { onClick() }),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
