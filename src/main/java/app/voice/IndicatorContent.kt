/*
 * Stores an indicator's sizes, counts, Long colors, two texts and a content composable, and when
 * invoked passes them in constructor order to ActivityChecks.indicator.
 */
package app.voice

import androidx.compose.runtime.Composable
import app.core.ActivityChecks

class IndicatorContent(
    private val height: Float,
    private val count: Int,
    private val rows: Int,
    private val backgroundColor: Long,
    private val borderWidth: Float,
    private val foregroundColor: Long,
    private val cornerRadius: Float,
    private val padding: Float,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val titleText: String,
    private val subtitleText: String,
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The content lambda is forwarded last and is not called here, so whether it is shown
        // depends on ActivityChecks.indicator.
        ActivityChecks.indicator(
            height,
            count,
            rows,
            backgroundColor,
            borderWidth,
            foregroundColor,
            cornerRadius,
            padding,
            activeColor,
            inactiveColor,
            titleText,
            subtitleText,
            titleColor,
            subtitleColor,
            content
        )
    }
}
