/*
 * Zero-argument callback that turns a fixed outcome into a ResultCallback call. Modes 2, 4 and 6
 * pass the reported string to onMessage. Mode 0 passes the thank-you string inside an
 * IllegalAccessException to onError. Modes 1, 3 and 5, and every other value, pass
 * something_went_wrong to onError the same way.
 */
package app.search.ui

import android.content.Context
import com.belmevex.faztaa.R
import notification.ResultCallback

// Reports the outcome of an error report through the result callback; the mode picks the message.
class ReportErrorCallback(
    val errorCallback: ResultCallback,
    val context: Context,
    val mode: Int
) : () -> Unit {

    fun onReportError() {
        if (mode == 0) {
            // Even the thank-you text goes through onError, wrapped in an exception.
            // PostErrorHandler pairs this mode with mode 1.
            errorCallback.onError(IllegalAccessException(context.getString(R.string.thank_for_report_error)))
        } else if (mode == 1) {
            errorCallback.onError(IllegalAccessException(context.getString(R.string.something_went_wrong)))
        } else if (mode == 2) {
            // Only the even modes 2, 4 and 6 reach onMessage.
            val string = context.getString(R.string.reported)
            errorCallback.onMessage(string)
        } else if (mode == 3) {
            errorCallback.onError(IllegalAccessException(context.getString(R.string.something_went_wrong)))
        } else if (mode == 4) {
            val string = context.getString(R.string.reported)
            errorCallback.onMessage(string)
        } else if (mode == 5) {
            errorCallback.onError(IllegalAccessException(context.getString(R.string.something_went_wrong)))
        } else if (mode == 6) {
            val string = context.getString(R.string.reported)
            errorCallback.onMessage(string)
        } else {
            // Covers 7 and every value not listed above, such as 8 or -1.
            errorCallback.onError(IllegalAccessException(context.getString(R.string.something_went_wrong)))
        }
    }

    override fun invoke() {
        onReportError()
    }
}
