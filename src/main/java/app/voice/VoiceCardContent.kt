/*
 * Carries a voice card's title, enabled and selected flags, three Long colors, shape, elevation,
 * modifier, spacing, a Color named textStyle and a click handler, and on invoke forwards all
 * twelve to AppUtils.labeledIconToggle.
 */
package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.core.AppUtils

class VoiceCardContent(
    private val title: String,
    private val enabled: Boolean,
    private val colorStart: Long,
    private val colorEnd: Long,
    private val colorBorder: Long,
    private val shape: m1.z0_2,
    private val elevation: Float,
    private val modifier: a3.e_2,
    private val spacing: Float,
    private val textStyle: Color,
    private val selected: Boolean,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        AppUtils.labeledIconToggle(
            title,
            enabled,
            colorStart,
            colorEnd,
            colorBorder,
            shape,
            elevation,
            modifier,
            spacing,
            textStyle,
            selected,
            onClick
        )
    }
}
