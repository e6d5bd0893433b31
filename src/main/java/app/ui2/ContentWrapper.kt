package app.ui2

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import app.ui3.c5_2

// Emits the wrapped content with the sheet state and scope; [index] selects how the
// caller's changed bits are shifted into the content's parameter slot.
class ContentWrapper(
    private val content: (c5_2, CoroutineScope, Composer, Int) -> Unit,
    private val scope: c5_2,
    private val flow: CoroutineScope,
    private val changedBits: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // Changed bits equal to 2 under mask 0xb mean the parameters are known unchanged, so a
        // skipping composer can jump to the group end without re-emitting content.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each index group shifts the caller's bits differently (right by 3, by 6, or not at all)
        // before masking with 896, then always ORs in 72.
        when (index) {
            3, 6, 5 -> content(scope, flow, composer, (changedBits shr 3 and 896) or 72)
            0, 2 -> content(scope, flow, composer, (changedBits shr 6 and 896) or 72)
            else -> content(scope, flow, composer, (changedBits and 896) or 72)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
