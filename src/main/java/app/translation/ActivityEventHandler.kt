/*
 * Reacts to an update-check result by launching the update flow from the activity found in the
 * host's context. The kind given at construction picks the test. Kind 0 needs status 2 and a
 * non-null intent for the default options. Any other kind needs status 3 alone.
 */
package app.translation

import app.ui.callbacks2.findActivity
import update.UpdateInfo
import update.UpdateOptions
import update.UpdateStarter

class ActivityEventHandler (private val host: AppUpdateObserver, private val kind: Int) : (UpdateInfo) -> Unit {
    override fun invoke(event: UpdateInfo) {
        when (kind) {
            0 -> {
                val availableStatus = 2
                val isAvailable = event.status == availableStatus
                val observer = host
                val context = observer.context
                if (event.intentFor(UpdateOptions.defaults()) != null) {
                    if (isAvailable) {
                        // When no activity is found for the context, nothing is started and
                        // nothing is retried.
                        val activity = findActivity(context)
                        if (activity != null) {
                            UpdateStarter.start(event, activity)
                        }
                    }
                }
            }
            else -> {
                val type = event.status
                if (type == 3) {
                    val self = host
                    val k = self.context
                    val activity = findActivity(k)
                    if (activity != null) {
                        UpdateStarter.start(event, activity)
                    }
                }
            }
        }
    }
}
