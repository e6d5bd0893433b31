package app.ui.callbacks2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.UiText
import extras.ComposeExtras
import `j$`.time.LocalDate
import `j$`.time.LocalDateTime
import `j$`.time.ZoneOffset

class DialogResultCallback(
    private val mode: Int,
    private val context: Context,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val dialogResultCallback = data as LocalDate
                when {
                    dialogResultCallback.atStartOfDay().toEpochSecond(ZoneOffset.UTC) >= LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) ->
                        ContextUtils.showToast(context, "Birthday invalidate")
                    else -> state.value = dialogResultCallback
                }
            }
            1 -> {
                val callbackObject = data as UiText
                state.value = false
                ContextUtils.showToast(context, callbackObject.asStringNotComposable(context))
            }
            else -> {
                val data = data as String
                ComposeExtras.setFlag(state, false)
                ContextUtils.showToast(context, data)
            }
        }
    }

    constructor(
        state: MutableState<Any?>,
        context: Context,
    ) : this(1, context, state)
}
