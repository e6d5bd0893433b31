/*
 * Shows a Material Icon made from the integer via d_2.r, tinted with iconColor, without a content
 * description.
 */
package app.ui.screens2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.d_2

@Composable
fun ImageIcon(icon: Int, iconColor: Color) {
    Icon(d_2.r(icon), null, tint = iconColor)
}
