/*
 * Holds the arguments for one ComposeScreens.LabeledToggle call and makes that call when invoked.
 * It passes state through g9_2.a with bit 0x1 set, and it does not forward the incoming changed
 * value.
 */
package app.search.ui

import app.ui.screens.ComposeScreens
import app.auth3.g9_2
import kotlin.jvm.functions.Function2

class LabeledToggleLambda(
    val text: String,
    val offset: Long,
    val trailingIcon: Boolean,
    val isPlaying: Boolean,
    val state: Int,
    val progress: Int,
) : Function2<e2.k_2, Int, Unit> {
    override fun invoke(composer: e2.k_2, changed: Int) {
        ComposeScreens.LabeledToggle(
            text, offset, trailingIcon, isPlaying, composer,
            g9_2.a(state or 0x1), progress,
        )
    }
}
