/*
 * Downloads a named database file from a fixed remote address into the app's databases folder. It
 * builds one DownloadRequest, attaches a DatabaseDownloadCallback and hands the request to the
 * DownloadManager. The callback receives the view model, the target File and a Ref holding the
 * request, so it can reach all three when the transfer reports back.
 */
package app.coroutines

import android.text.TextUtils
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import hl.DownloadManager
import kotlin.jvm.internal.Ref
import ml.DownloadRequest
import nl.DownloadException
import java.io.File

class DatabaseDownloadTask(
    val databaseName: String,
    val viewModel: EventViewModel,
    val downloadQueue: DownloadManager,
) {

    suspend operator fun invoke() {
        val remoteUrl = "https://data.app-host.example/databases/${databaseName}"
        // The target sits in a databases folder under the parent directory of filesDir, not inside
        // filesDir itself.
        val file = File(
            EventViewModel.getContext(viewModel).filesDir.parentFile, "/databases/${databaseName}"
        )
        val requestRef = Ref.ObjectRef<DownloadRequest>()
        val localPath = file.absolutePath

        val downloadRequest = DownloadRequest()
        if (TextUtils.isEmpty(remoteUrl)) {
            throw DownloadException("uri cannot be null.")
        }
        downloadRequest.uri = remoteUrl
        if (TextUtils.isEmpty(localPath)) {
            throw DownloadException("path cannot be null.")
        }
        downloadRequest.destinationPath = localPath
        downloadRequest.createdAt = System.currentTimeMillis()
        downloadRequest.tag =
            if (!TextUtils.isEmpty("download_database_offline")) "download_database_offline" else remoteUrl
        // The Ref is filled before the callback is built, so the callback sees this request rather
        // than null.
        requestRef.element = downloadRequest
        downloadRequest.callback = DatabaseDownloadCallback(viewModel, requestRef, file)

        downloadQueue.pending.add(downloadRequest)
        downloadQueue.enqueue(downloadRequest)
    }
}
