/*
 * One callback class serves three roles chosen by mode. Mode 1 validates typed email text, and
 * mode 0 handles a failure Exception. Mode 2 and any other mode clear one flag, set the other and
 * show the text as a toast. The secondary constructors fix the mode by argument order, so swapping
 * the emailState and context positions moves a caller between mode 0 and mode 1.
 */
package app.ui.callbacks2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.ui.tasks.PostedTask
import app.validation.EmailPatterns
import com.belmevex.faztaa.R

class EmailValidationCallback(
    private val context: Context,
    private val errorState: MutableState<Any>,
    private val emailState: MutableState<Any>,
    private val mode: Int
) : (Any?) -> Unit {

    constructor(
        errorState: MutableState<Any>,
        context: Context,
        emailState: MutableState<Any>
    ) : this(context, errorState, emailState, 1)

    constructor(
        errorState: MutableState<Any>,
        emailState: MutableState<Any>,
        context: Context
    ) : this(context, errorState, emailState, 0)

    fun onText(text: String) {
        when (mode) {
            1 -> {
                val error: String
                // The match uses the trimmed text but the untrimmed text is stored, so input with
                // surrounding spaces is judged without them yet kept with them.
                if (!EmailPatterns.EMAIL.matcher(text.trim()).matches()) {
                    error = context.getString(R.string.invalid_email)
                } else {
                    error = ""
                }
                errorState.value = error
                emailState.value = text
            }
            2 -> {
                errorState.value = false
                emailState.value = true
                context.showToast(text)
            }
            else -> {
                errorState.value = false
                emailState.value = true
                context.showToast(text)
            }
        }
    }

    /**
     * Mode 0 requires an Exception argument; every other mode requires a String and fails on
     * anything else.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val error = p1 as Exception
                errorState.value = false
                emailState.value = false
                // Report on the current looper, or on the main one when this thread has none
                Handler(Looper.myLooper() ?: Looper.getMainLooper())
                    .post(PostedTask(3, context, error))
            }
            else -> onText(p1 as String)
        }
    }
}
