/*
 * Checks a Compose text field each time a u2.n_2 action arrives: if the action, cast to u2.o_2,
 * reports a() as true and the field text is empty, it shows the not_be_empty toast and calls a()
 * on the controller. All three kind branches run the same check, so kind does not change the
 * outcome.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.util.showToast
import com.belmevex.faztaa.R

class EmptyInputValidator(
    private val context: Context,
    private val controller: u2.k_2,
    private val textState: MutableState<TextFieldValue>,
    private val kind: Int
) : Function1<u2.n_2, Any> {

    override fun invoke(action: u2.n_2): Any {
        when (kind) {
            CREATE_ACTION -> {
                // The cast throws ClassCastException for any other action type, and && skips the
                // text check when a() is false.
                if ((action as u2.o_2).a() && textState.value.text.isEmpty()) {
                    context.showToast(context.getString(R.string.not_be_empty))
                    controller.a()
                }
            }
            ADD_MEMBER_TO_GROUP -> {
                if ((action as u2.o_2).a() && textState.value.text.isEmpty()) {
                    context.showToast(context.getString(R.string.not_be_empty))
                    controller.a()
                }
            }
            else -> {
                if ((action as u2.o_2).a() && textState.value.text.isEmpty()) {
                    context.showToast(context.getString(R.string.not_be_empty))
                    controller.a()
                }
            }
        }
        return Unit
    }

    companion object {
        private const val CREATE_ACTION = 0
        private const val ADD_MEMBER_TO_GROUP = 1
    }
}
