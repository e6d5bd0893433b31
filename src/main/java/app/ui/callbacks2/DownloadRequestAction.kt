/*
 * Starts a file download. It runs the start callback and raises the loading flag, then enqueues an
 * OkHttp request for url through the Firebase performance wrapper. FileDownloadCallback receives
 * the save and unzip paths, the locator and three handlers built from the shared states.
 */
package app.ui.callbacks2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.feature.notebook.ActionLambda
import app.flow2.MessageLambda
import app.util2.FileDownloadCallback
import app.util2.ServiceLocator
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request

class DownloadRequestAction(
    private val onStart: () -> Unit,
    private val downloader: ServiceLocator,
    private val url: String,
    private val savePath: String,
    private val unzipPath: String,
    private val loadingState: MutableState<Any>,
    private val doneState: MutableState<Any>,
    private val onComplete: () -> Unit,
    private val messageState: MutableState<Any>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        onStart.invoke()
        loadingState.value = true
        val navigateHandler = NavigateHandler(doneState, loadingState, 1)
        val completeAction = ActionLambda(onComplete, loadingState, doneState, 5)
        val messageAction = MessageLambda(messageState, 2)
        // The argument order selects the mode 0 constructor, so a failure Exception sets doneState
        // and loadingState to false and posts the error report.
        val failureCallback = EmailValidationCallback(doneState, loadingState, context)
        val request = Request.Builder().url(url).build()
        // Enqueue is asynchronous, so invoke returns at once and the outcome arrives through the
        // callbacks.
        FirebasePerfOkHttpClient.enqueue(
            downloader.okHttpClient.value.newCall(request),
            FileDownloadCallback(
                failureCallback,
                navigateHandler,
                savePath,
                downloader,
                unzipPath,
                messageAction,
                completeAction
            )
        )
    }
}
