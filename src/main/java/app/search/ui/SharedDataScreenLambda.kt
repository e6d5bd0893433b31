/*
 * Restart lambda that calls a shared-data screen again with the captured view model, content
 * callback and flags: mode 0 gets the panel, mode 1 the dialog, and any other value the sheet. The
 * flags passed in by the composer are ignored. Each call instead sets the lowest bit of the
 * captured changedFlags and passes the result through ChangedFlags.update.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.auth3.ChangedFlags
import screens.ComposeScreens

// mode selects which shared-data screen is restarted with the captured arguments
class SharedDataScreenLambda(
    val sharedDataViewModel: SharedDataViewModel,
    val content: () -> Unit,
    val changedFlags: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> ComposeScreens.SharedDataPanel(
                sharedDataViewModel = sharedDataViewModel,
                content = content,
                composer = composer,
                changed = ChangedFlags.update(changedFlags or 1)
            )
            1 -> ComposeScreens.SharedDataDialog(
                sharedDataViewModel = sharedDataViewModel,
                content = content,
                composer = composer,
                changed = ChangedFlags.update(changedFlags or 1)
            )
            else -> ComposeScreens.SharedDataSheet(
                sharedDataViewModel = sharedDataViewModel,
                content = content,
                composer = composer,
                changed = ChangedFlags.update(changedFlags or 1)
            )
        }
    }
}
