/*
 * Defers a Dimensions.Space call with a fixed width and height; the incoming changed value is
 * ignored, and the stored changedFlags, with its lowest bit set, go through ChangedFlags.update
 * instead.
 */
package app.cards

import androidx.compose.runtime.Composer
import layouts.Dimensions
import app.auth3.ChangedFlags

class DimensionLambda(
    val width: Float,
    val height: Float,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Dimensions.Space(width, height, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
}
