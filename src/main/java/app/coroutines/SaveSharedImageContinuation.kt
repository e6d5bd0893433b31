/*
 * Writes the bitmap to the cache as shared_image.png on the IO dispatcher, with no content
 * provider, and passes completion to a callback built from the study view model.
 */
package app.coroutines

import android.graphics.Bitmap
import app.ui.callbacks2.SaveBitmapToCacheCoroutine
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSharedImageContinuation(
	private val viewModel: StudyViewModel,
	private val image: Bitmap,
) : suspend () -> Unit {

	override suspend fun invoke() {
		// The context is taken from the view model before switching dispatchers.
		val context = viewModel.getContext()
		withContext(Dispatchers.IO) {
			SaveBitmapToCacheCoroutine(
				context = context,
				bitmap = image,
				fileName = "shared_image.png",
				contentProvider = null,
				onSaved = SharedImageSavedCallback(viewModel),
			).run()
		}
	}
}
