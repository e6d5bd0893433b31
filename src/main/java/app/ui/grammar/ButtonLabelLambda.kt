/*
 * Renders label through AlertDialogs.drawLabel; the two kinds differ only in which bits of flags
 * become the label's changed bits.
 */
package app.ui.grammar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.core.AlertDialogs

/**
 * Text content of a Button.
 */
class ButtonLabelLambda(
    val label: String,
    val flags: Int,
    val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    private fun drawContent(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // A masked value of 16 means no forced or changed input, which lets a skipping
                // composer keep its last output.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Shifting right by 9 and masking with 0x70 moves bits 13-15 into bits 4-6, so
                // 0x2000 gives 0x10, and then 0xC00 is or-ed in. Mask 245 is 11110101 in binary;
                // its set bits 0, 2, 4, 5, 6 and 7 line up with the placeholder arguments.
                AlertDialogs.drawLabel(
                    null,
                    label,
                    0,
                    w2.t_2.f,
                    null,
                    0L,
                    false,
                    null,
                    composer,
                    flags shr 9 and 0x70 or 0xC00,
                    245,
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Here a shift of 6 takes bits 10-12 instead: flags 0x400 gives 0xC10.
                AlertDialogs.drawLabel(
                    null,
                    label,
                    0,
                    w2.t_2.f,
                    null,
                    0L,
                    false,
                    null,
                    composer,
                    flags shr 6 and 0x70 or 0xC00,
                    245,
                )
            }
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        drawContent(scope, composer, changed)
    }
}
