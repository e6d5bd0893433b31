/*
 * Keeps a button's checked state, geometry, colors, enabled flag and click handler, and when
 * invoked as a composable passes them unchanged to d_2.c.
 */
package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ButtonContentWrapper(
    private val checkedState: MutableState<Boolean>,
    private val width: Float,
    private val height: Float,
    private val padding: Float,
    private val radius: Float,
    private val fillColor: Long,
    private val strokeColor: Long,
    private val strokeWidth: Float,
    private val enabled: Boolean,
    private val onClick: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The checked state is passed as the MutableState object rather than a Boolean snapshot,
        // and enabled comes ninth, after the stroke width.
        com.bumptech.glide.d_2.c(
            checkedState,
            width,
            height,
            padding,
            radius,
            fillColor,
            strokeColor,
            strokeWidth,
            enabled,
            onClick
        )
    }

}
