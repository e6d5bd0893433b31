/*
 * Re-invokes OverlayComposables.AdsInhouseBanner with the arguments captured at construction,
 * passing along the composer it is handed. Bit 0 is set on changedFlags so the re-run call is
 * forced, while defaultFlags goes through unchanged.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.core.OverlayComposables

/**
 * Restart lambda for [OverlayComposables.AdsInhouseBanner].
 */
class OverlayContentLambda(
    val state: MutableState<Boolean>,
    val modifier: h4.j_2,
    val widthDp: Float,
    val onAction: Function3<MutableState<Boolean>, Composer, Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        OverlayComposables.AdsInhouseBanner(
            state,
            modifier,
            widthDp,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
