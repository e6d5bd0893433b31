/*
 * Captures the fifteen arguments of a ComposeUtils.SearchBar call so that the search bar can be
 * composed again by invoking this object with a composer. The changed parameter it receives is
 * ignored, and all flags come from the captured values.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.auth3.ComposeUtils

internal class TextFieldContent(
    private val shareInfo: TextFieldValue,
    private val onValueChange: (Any?) -> Unit,
    private val onKeyboardAction: (Any?) -> Unit,
    private val onIndexChanged: () -> Unit,
    private val onTextChanged: () -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val modifier: Modifier,
    private val value: Any?,
    private val label: String,
    private val textColor: Long,
    private val cursorColor: Long,
    private val fontSize: Float,
    private val textStyle: ImeAction?,
    private val trailingIcon: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Any?, Int, Unit> {

    /**
     * A composer that is not a Composer fails the cast with ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Int) {
        // Bit 0 of the first flag word is set so that SearchBar runs instead of skipping on
        // unchanged arguments. The second word only goes through updateChangedFlags, and
        // defaultFlags is forwarded unchanged.
        ComposeUtils.SearchBar(
            shareInfo,
            onValueChange,
            onKeyboardAction,
            onIndexChanged,
            onTextChanged,
            enabled,
            readOnly,
            modifier,
            value,
            label,
            textColor,
            cursorColor,
            fontSize,
            textStyle,
            trailingIcon,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
