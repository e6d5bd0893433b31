/*
 * Hides the loading indicator and shows a localized toast through the activity once a sync
 * finishes; the result text itself is not used.
 */
package app.ui.callbacks2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity

/** Mode 0 reports a successful sync, any other mode a failed one. */
class SyncResultCallback(
    private val activity: MainActivity,
    private val context: Context,
    private val loadingState: MutableState<Any>,
    private val mode: Int
) : (Any?) -> Unit {

    fun onResult(result: String) {
        when (mode) {
            0 -> {
                loadingState.value = false
                activity.showToast(context.getString(R.string.sync_success))
            }
            else -> {
                loadingState.value = false
                activity.showToast(context.getString(R.string.sync_failed))
            }
        }
    }

    /**
     * The cast fails on a null or non-String argument, before any state changes.
     */
    override fun invoke(p1: Any?) {
        onResult(p1 as String)
    }
}
