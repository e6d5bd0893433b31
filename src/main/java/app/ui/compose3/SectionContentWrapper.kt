/*
 * Stores sixteen values, thirteen call arguments plus three flag words, and replays them into
 * pagerWithOrientation whenever it is invoked with a composer.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.b1_2
import layouts.PagerLayouts
import app.ui.compose.z0_2
import q2.a_2
import q2.b_2
import app.auth3.g9_2

/** Restarts [PagerLayouts.pagerWithOrientation] with the arguments it was first called with. */
class SectionContentWrapper(
    private val pageCount: Int,
    private val modifier: Modifier,
    private val state: PagerScrollState,
    private val reverse: Boolean,
    private val spacing: Float,
    private val vertical: Boolean,
    private val scrollBehavior: b1_2,
    private val key: ((Int) -> Any)?,
    private val contentPadding: z0_2,
    private val scrollEnabled: Boolean,
    private val alignment: b_2,
    private val crossAlignment: a_2,
    private val content: (PageScope, Int, Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer handed in is the only fresh input. force is not used.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The argument order differs from ScreenContentWrapper: vertical follows spacing, and
        // contentPadding comes after key. The fields must stay matched to this parameter list.
        // changed or 1 forces the lowest bit on before g9_2.a.
        PagerLayouts.pagerWithOrientation(
            pageCount,
            modifier,
            state,
            reverse,
            spacing,
            vertical,
            scrollBehavior,
            key,
            contentPadding,
            scrollEnabled,
            alignment,
            crossAlignment,
            content,
            composer,
            g9_2.a(changed or 1),
            g9_2.a(changed1),
            defaults
        )
    }
}
