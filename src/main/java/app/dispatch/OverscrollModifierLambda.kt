/*
 * Builds a clickable Modifier inside composition. It reads the current LocalIndication, remembers
 * one MutableInteractionSource for this call site, and passes both to clickable along with
 * enabled, label, source as the role, and onClick. The whole body runs inside one replaceable
 * group, which is opened first and closed just before returning.
 */
package app.dispatch

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda

class OverscrollModifierLambda(
    val enabled: Boolean,
    val label: String?,
    val source: Role?,
    val onClick: () -> Unit
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-756081143)
        val m: Modifier = Modifier
        val indication = composer.consume(LocalIndication)
        composer.startReplaceableGroup(-492369756)
        val c = composer.rememberedValue()
        // rememberedValue returns Composer.Empty only on the first composition at this slot. In
        // that case a new source is created and stored; later recompositions get the same instance
        // back, so its interaction state outlives recomposition.
        val interactionSource = if (c == Composer.Empty) {
            MutableInteractionSource().also { composer.updateRememberedValue(it) }
        } else c
        composer.endReplaceableGroup()
        val res_mod = m.clickable(
            interactionSource as MutableInteractionSource,
            indication,
            enabled,
            label,
            source,
            onClick
        )
        composer.endReplaceableGroup()
        return res_mod
    }
}
