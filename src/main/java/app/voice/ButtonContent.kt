/*
 * Holds a button's size, colors, selection flag and click handler, and draws it by passing them
 * all to one of two composables chosen by mode.
 */
package app.voice

import androidx.compose.runtime.Composable

class ButtonContent(
    private val enabled: Boolean,
    private val width: Float,
    private val height: Float,
    private val padding: Float,
    private val radius: Float,
    private val fillColor: Long,
    private val strokeColor: Long,
    private val strokeWidth: Float,
    private val selected: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val mode: Int
) {

    @Composable
    fun drawContent() {
        // Mode 0 goes to d_2.b. Every other mode value, not only 1, falls through to d_2.e, which
        // gets the same ten arguments in the same order.
        if (mode == 0) {
            com.bumptech.glide.d_2.b(
                enabled,
                width,
                height,
                padding,
                radius,
                fillColor,
                strokeColor,
                strokeWidth,
                selected,
                onClick
            )
        } else {
            com.bumptech.glide.d_2.e(
                enabled,
                width,
                height,
                padding,
                radius,
                fillColor,
                strokeColor,
                strokeWidth,
                selected,
                onClick
            )
        }
    }

}
