/*
 * Function object that draws either BottomBar, when kind is 0, or BottomSheetContent, for any
 * other kind, with the captured modifier, content and flags. The changed value passed to invoke is
 * not used; the flags come from changedFlags instead.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.BottomBar
import app.ui.BottomSheetContent

class ScreenContentLambda(
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val extraContent: (Any?, Any?, Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, changed: Int) {
        // Setting bit 0 before updateChangedFlags marks the call as forced, the form Compose uses
        // when it re-runs a restartable group.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> BottomBar(modifier, content, extraContent, composer, flags, defaultFlags)
            else -> BottomSheetContent(modifier, content, extraContent, composer, flags, defaultFlags)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
