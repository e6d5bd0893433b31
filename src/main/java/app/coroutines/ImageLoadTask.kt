/*
 * Asks the view model's media repository to load an image URL at 300 by 300, passing a
 * StudyBitmapUpdateTask for the same view model as the last argument.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class ImageLoadTask(
    private val viewModel: StudyViewModel,
    private val imageUrl: String
) {
    suspend fun run() {
        viewModel.mediaRepository.loadImage(imageUrl, 300, 300, StudyBitmapUpdateTask(viewModel))
    }
}
