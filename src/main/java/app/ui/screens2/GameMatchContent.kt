/*
 * Chooses which ViewFinder composable draws the game match: mode 0 gives GameMatchScreen and every
 * other value GameMatchBody, each receiving the same state and both view models.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.ui.callbacks.ViewFinder
import d6.q_2

@Composable
fun GameMatchContent(mode: Int, state: q_2, sharedDataViewModel: SharedDataViewModel, gameMatchViewModel: GameMatchViewModel, changedBits: Int) {
    when (mode) {
        0 -> ViewFinder.GameMatchScreen(state, sharedDataViewModel, gameMatchViewModel)
        else -> ViewFinder.GameMatchBody(state, sharedDataViewModel, gameMatchViewModel)
    }
}
