/*
 * Restart callback that calls ComposeHelper.render again with the captured modifier, items and
 * three Boolean options. It passes bits, with its lowest bit set, through updateChangedFlags and
 * passes bitsMask as stored.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import screens.ComposeHelper

class ContentLambda(
    val modifier: Modifier,
    val items: List<Any?>,
    val flagC: Boolean,
    val flagD: Boolean,
    val flagE: Boolean,
    val bits: Int,
    val bitsMask: Int,
    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelper.render(modifier, items, flagC, flagD, flagE, composer, updateChangedFlags(bits or 1), bitsMask)
    }
}
