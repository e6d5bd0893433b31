/*
 * A restartable composable body that holds a view model, the caller's changed flags and a mode, so
 * it can be called again with a new composer. invoke forwards to render, which shows
 * SubscriptionScreen for mode 0 and SettingsScreen for every other mode.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.ui2.SettingsScreen

// Restart lambda that re-renders the subscription (mode 0) or settings screen.
class SharedDataContentLambda(
    private val viewModel: SharedDataViewModel,
    private val changedFlags: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    fun render(
        composer: Composer,
        i: Int,
    ) {
        // Both branches OR 1 into the stored changedFlags before calling updateChangedFlags; for
        // example, 6 becomes 7. Whichever screen is chosen gets the same adjusted flags.
        when (mode) {
            0 ->
                SubscriptionScreen(
                    viewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            else ->
                SettingsScreen(
                    viewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
        }
    }

    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        render(composer, i)
    }
}
