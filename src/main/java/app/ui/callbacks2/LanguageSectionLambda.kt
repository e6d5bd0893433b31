/*
 * Wraps UpdateDatabaseDialog as a parameterless composable and forwards the stored values
 * unchanged. The dialog takes the two flags before the two indexes, which is the reverse of this
 * constructor's order.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class LanguageSectionLambda(
    private val state: MutableState<Boolean>,
    private val viIndex: Int?,
    private val enIndex: Int?,
    private val onSelect: (Int?, MutableState<Boolean>) -> Unit,
    private val showVietnamese: Boolean,
    private val showEnglish: Boolean,
) {
    @Composable
    operator fun invoke() {
        UpdateDatabaseDialog(
            state,
            showVietnamese,
            showEnglish,
            viIndex,
            enIndex,
            onSelect,
        )
    }
}
