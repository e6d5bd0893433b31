/*
 * Wraps a count, two colors, a label, a hint, and a width and height given as Long values, and
 * forwards them in that order to ActivityChecks.indicatorRow when invoked.
 */
package app.voice

import androidx.compose.runtime.Composable
import app.core.ActivityChecks

class IndicatorRowContent(
    private val count: Int,
    private val backgroundColor: Long,
    private val foregroundColor: Long,
    private val label: String,
    private val hint: String,
    private val width: Long,
    private val height: Long
) {
    @Composable
    operator fun invoke() {
        ActivityChecks.indicatorRow(
            count,
            backgroundColor,
            foregroundColor,
            label,
            hint,
            width,
            height
        )
    }
}
