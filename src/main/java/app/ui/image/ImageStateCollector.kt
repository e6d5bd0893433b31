/*
 * Receives each image state that the load flow emits and hands it to the model's update.
 */
package app.ui.image

import kotlinx.coroutines.flow.FlowCollector

class ImageStateCollector(@JvmField val model: ImageModel) : FlowCollector<ImageRequestResult> {
    override suspend fun emit(value: ImageRequestResult) {
        model.update(value)
    }
}
