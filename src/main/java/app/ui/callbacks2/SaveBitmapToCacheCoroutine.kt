package app.ui.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes [bitmap] as a PNG into the cache "images" folder and hands its content URI to [block].
 * Returns null when no URI was obtained or there is no [block].
 */
suspend fun saveBitmapToCache(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    block: (suspend (Uri) -> Unit)?
): Unit? {
    val imagesFolder = File(context.cacheDir, "images")
    try {
        imagesFolder.mkdirs()
        val file = File(imagesFolder, fileName)
        // The stream is closed whether or not compression and flush succeed.
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
            it.flush()
        }
        val uri: Uri = FileProvider.c(context, file) ?: return null
        return block?.invoke(uri)
    } catch (e: IOException) {
        // A write failure returns null, so callers can tell it apart from a successful block
        // call by the result.
        return null
    }
}
