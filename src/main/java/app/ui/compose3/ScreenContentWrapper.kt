/*
 * Captures the arguments of one call as fields. invoke passes them back in the same order, with
 * only the composer supplied fresh.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.b1_2
import layouts.PagerLayouts
import app.ui.compose.z0_2
import q2.b_2
import app.auth3.g9_2

/** Restarts [PagerLayouts.pagerWithAlignment] with the arguments it was first called with. */
class ScreenContentWrapper(
    private val pageCount: Int,
    private val modifier: Modifier,
    private val state: PagerScrollState,
    private val reverse: Boolean,
    private val spacing: Float,
    private val contentPadding: z0_2,
    private val alignment: b_2,
    private val scrollBehavior: b1_2,
    private val key: ((Int) -> Any)?,
    private val scrollEnabled: Boolean,
    private val content: (PageScope, Int, Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * force is never read. The flags come only from the stored changed values.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest bit of the first flags word before g9_2.a, so changed 0
        // becomes 1. changed1 goes through g9_2.a without that bit, and defaults is passed as is.
        PagerLayouts.pagerWithAlignment(
            pageCount,
            modifier,
            state,
            reverse,
            spacing,
            contentPadding,
            alignment,
            scrollBehavior,
            key,
            scrollEnabled,
            content,
            composer,
            g9_2.a(changed or 1),
            g9_2.a(changed1),
            defaults
        )
    }
}
