/*
 * Completes a submission for a given message. It turns loadingState off, sets doneState, shows the
 * message as a toast through CommonUtilsKt.showToast and then calls onSubmitted. Both mode
 * branches are identical.
 */
package app.search.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.callbacks2.CommonUtilsKt

// Ends the loading state, marks the submission done, shows the message and notifies the caller.
class WordSubmitHandler(
    val context: Context,
    val onSubmitted: () -> Unit,
    val loadingState: MutableState<Boolean>,
    val doneState: MutableState<Boolean>,
    val mode: Int
) : (String) -> Unit {

    fun onSubmit(message: String) {
        if (mode == 0) {
            // The states change before the toast and the callback, so onSubmitted runs with
            // loading already false and done already true.
            loadingState.value = false
            doneState.value = true
            CommonUtilsKt.showToast(context, message)
            onSubmitted()
        } else {
            loadingState.value = false
            doneState.value = true
            CommonUtilsKt.showToast(context, message)
            onSubmitted()
        }
    }

    override fun invoke(message: String) {
        onSubmit(message)
    }
}
