/*
 * Unpacks the given zip into the notebook directory on the IO dispatcher, passing the app cache
 * directory path to UnzipCoroutine, and returns that call's result.
 */
package app.coroutines

import app.media.UnzipCoroutine
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class NotebookFileCacheCopier(
    private val zipFile: File,
    private val viewModel: NotebookViewModel,
) {
    suspend operator fun CoroutineScope.invoke() = run {
        // notebookDir must be set, since !! throws NullPointerException before any unpacking
        // starts.
        val targetDir = File(viewModel.notebookDir!!.canonicalPath)
        val cacheDirPath = viewModel.context.cacheDir.canonicalPath
        withContext(Dispatchers.IO) {
            UnzipCoroutine(
                zipFile,
                targetDir,
                cacheDirPath
            ).invoke()
        }
    }
}
