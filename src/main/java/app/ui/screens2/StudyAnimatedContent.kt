/*
 * Renders one of two study buttons as animated-visibility content. It reads a focus manager from
 * the composer and builds a modifier, theme-derived colors and a fixed shape. It then calls
 * `n7_2.a` with a `StudyButtonClick` that holds the focus manager, viewModel and onAction.
 * `variant` decides both the click handler index and which `StudyButtonContents` entry is shown.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import app.core.q8_2
import mlkit.stats.n7_2

class StudyAnimatedContent(
    val viewModel: StudyViewModel,
    val onAction: Function1<*, *>,
    // 0 or 1, picks the click handler variant and the button content
    val variant: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val modifierCompanion = q2.j_2.a
        val focusManagerLocal = m3.n1_2.f
        val composerImpl = composer as e2.o_2
        // The composer must be an `e2.o_2` and the looked-up value a `u2.f_2`, or the casts throw.
        val focusManager = composerImpl.l(focusManagerLocal) as u2.f_2
        val modifier = androidx.compose.foundation.layout.d_2.b(q8_2.c(modifierCompanion, null), 72, 0.0f, 2)
        val colors = y1.s0_2.a((composerImpl.l(y1.g1_2.a) as y1.f1).d(), 0L, composerImpl, 0, 14)
        val shape = u1.g_2.a
        // Variant 0 pairs click index 0 with primaryContent. Any other value, not only 1, uses
        // index 1 and secondaryContent.
        when (variant) {
            0 -> n7_2.a(
                StudyButtonClick(focusManager, viewModel, onAction, 0), modifier, false, null, null, shape,
                null, colors, null, StudyButtonContents.primaryContent, composerImpl, 805306368, 348
            )

            else -> n7_2.a(
                StudyButtonClick(focusManager, viewModel, onAction, 1), modifier, false, null, null, shape,
                null, colors, null, StudyButtonContents.secondaryContent, composerImpl, 805306368, 348
            )
        }
    }
}
