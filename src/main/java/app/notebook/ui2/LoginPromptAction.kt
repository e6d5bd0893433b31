/*
 * Reacts to a login-related outcome chosen by index: indices 0 and 1 show a one-button dialog
 * asking the user to log in to sync the note, and any other index reports a successful sign-in.
 * The dialog's only button gets a LoginDialogClickAction carrying the same index, so the choice
 * made here is passed on to the button handler.
 */
package app.notebook.ui2

import android.content.Context
import app.state.AdEvent
import app.tracking.AnalyticsTracker
import app.ui.callbacks2.isResumed
import app.ui.callbacks2.showMessage
import com.belmevex.faztaa.R
import dialogs.DialogFactory
import handlers.LoginResultHandler

class LoginPromptAction(
    val context: Context,
    val handler: LoginResultHandler,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Branches 0 and 1 build the same dialog text and differ only in the index given to the
        // button action.
        when (index) {
            0 -> {
                val context = context
                val title = context.getString(R.string.login_to_sync_note)
                val message = context.getString(R.string.login_to_sync_note_desc)
                
                // Using helper class for the click action
                val onButton1Click = LoginDialogClickAction(handler, 0)
                
                // Passing null for the second and third button texts leaves OK as the single
                // button.
                DialogFactory.showDialog(
                    context = context,
                    title = title,
                    message = message,
                    button1Text = context.getString(R.string.ok),
                    button2Text = null,
                    button3Text = null,
                    onButton1Click = onButton1Click
                )
                return
            }
            1 -> {
                val context = context
                val title = context.getString(R.string.login_to_sync_note)
                val message = context.getString(R.string.login_to_sync_note_desc)
                
                // Using helper class for the click action
                val onButton1Click = LoginDialogClickAction(handler, 1)
                
                DialogFactory.showDialog(
                    context = context,
                    title = title,
                    message = message,
                    button1Text = context.getString(R.string.ok),
                    button2Text = null,
                    button3Text = null,
                    onButton1Click = onButton1Click
                )
                return
            }
            else -> {
                // Every index other than 0 and 1 ends here: the sign-in message is shown and a
                // LOGIN event is tracked before the handler is checked.
                val context = context
                showMessage(context, context.getString(R.string.sign_in_successfully))
                AnalyticsTracker.getInstance().trackEvent(AdEvent.LOGIN)
                
                // The handler's success callback runs only when isResumed reports true for it;
                // otherwise the message and event still happen but the handler is not notified.
                if (isResumed(handler)) {
                    handler.onLoginSuccess2()
                }
                return
            }
        }
    }
}
