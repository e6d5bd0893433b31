package app.ui.image

import androidx.compose.runtime.snapshotFlow
import app.ui.lambdas.RequestProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

/**
 * Loads the latest request whenever it changes and pushes each resulting state to the painter.
 */
class ImageFlowCollectCoroutine(
    @JvmField val model: ImageModel
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // mapLatest cancels a load still in flight when a new request arrives, so only the latest
        // request's state reaches the painter.
        snapshotFlow(RequestProvider(model, 8))
            .mapLatest(ImageLoadCoroutine(model))
            .collect(ImageStateCollector(model))
    }
}
