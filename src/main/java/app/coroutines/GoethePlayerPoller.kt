/*
 * While the view model's media player exists and is playing, it passes the player's current
 * position to skillIndex.m every 500 ms. The loop ends once the player is null or stopped, and
 * ensureActive ends it with a CancellationException when the scope is cancelled.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class GoethePlayerPoller(private val viewModel: GoetheTestViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            val player = viewModel.mediaPlayer
            if (player == null || !player.isPlaying) break
            viewModel.skillIndex.m(viewModel.mediaPlayer!!.currentPosition)
            delay(500L)
            scope.ensureActive()
        }
    }
}
