package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Marks the selection as made, then reports the chosen language code with its index (1 when absent). */
class LanguageSelectLambda(
    @JvmField val onLanguageSelected: Function2<String, Int, Unit>,
    @JvmField val languageIndex: Int?,
    @JvmField val shown: MutableState<Boolean>,
    @JvmField val kind: Int,  // 0 -> vi, else -> en
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                shown.value = true
                onLanguageSelected("vi", languageIndex?.toInt() ?: 1)
            }

            else -> {
                shown.value = true
                onLanguageSelected("en", languageIndex?.toInt() ?: 1)
            }
        }
    }
}
