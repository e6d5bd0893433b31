/*
 * Hands a PostBodyError to SearchViewModel.showMessage along with two ReportErrorCallback
 * instances, whose modes depend on this handler's mode. invoke simply forwards to onPostError.
 */
package app.search.ui

import android.content.Context
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import notification.ResultCallback

// Sends an error report with success and failure callbacks chosen by the mode.
class PostErrorHandler(
    val searchViewModel: SearchViewModel,
    val errorCallback: ResultCallback,
    val context: Context,
    val mode: Int
) : (PostBodyError) -> Unit {

    fun onPostError(error: PostBodyError) {
        // Mode 0 pairs callbacks 0 and 1 (thank-you error, then something-went-wrong error). Any
        // other mode pairs 6 and 7 (reported message via onMessage, then something-went-wrong
        // error).
        if (mode == 0) {
            searchViewModel.showMessage(error, ReportErrorCallback(errorCallback, context, 0), ReportErrorCallback(errorCallback, context, 1))
        } else {
            searchViewModel.showMessage(error, ReportErrorCallback(errorCallback, context, 6), ReportErrorCallback(errorCallback, context, 7))
        }
    }

    override fun invoke(error: PostBodyError) {
        onPostError(error)
    }
}
