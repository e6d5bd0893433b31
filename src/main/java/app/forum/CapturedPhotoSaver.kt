/*
 * Saves the captured photo file on the IO dispatcher, then switches to Main and passes the
 * resulting path to PhotoSavedHandler. Any exception, including requireContext on a detached
 * fragment, goes to FragmentErrorToastCoroutine on Main.
 */
package app.forum

import app.data.ValueMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal object CapturedPhotoSaver {
    suspend fun save(fragment: CameraFragment, photoFile: File) {
        try {
            val context = fragment.requireContext()
            val path = withContext(Dispatchers.IO) {
                ValueMapper.pdfPrinter.saveImageFile(context, photoFile)
            }
            withContext(Dispatchers.Main, PhotoSavedHandler(fragment, path))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, FragmentErrorToastCoroutine(fragment))
        }
    }
}
