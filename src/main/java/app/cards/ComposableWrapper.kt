/*
 * Holds the arguments of a CardStack call so that it can be run again with a composer; the changed
 * parameter is not used.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComposableWrapper(
    private val modifier: Modifier,
    private val label: CardStackConfig,
    private val frontColor: Long,
    private val backColor: Long,
    private val frontContent: @Composable () -> Unit,
    private val backContent: @Composable () -> Unit,
    private val extraContent: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Int, Unit> {

    /**
     * Bit 0 is set on the captured flags to force CardStack to run rather than skip, and a
     * non-Composer argument makes the cast fail.
     */
    override fun invoke(composer: Any?, changed: Int) {
        CardStack(
            modifier,
            label,
            frontColor,
            backColor,
            frontContent,
            backContent,
            extraContent,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
