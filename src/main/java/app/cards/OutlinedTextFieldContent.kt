/*
 * Draws a single-line search field as a composable lambda, with a placeholder layered under the
 * editing row inside one Box. The placeholder text, plus an optional icon, appears only while
 * shareInfo holds no text. Edits go out through trailing and focus changes through onValueChange.
 * Any IME action clears focus, hides the keyboard and then calls maxIteration. The row ends with a
 * small progress spinner when showDivider is set, or otherwise with a close icon that calls
 * onClear.
 */
package app.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.auth3.ComposeUtils
import app.ui.compose.AppIcon
import app.ui.compose.iconAlpha
import app.ui.layout.Alignments
import app.ui.theme.AppColors

class OutlinedTextFieldContent(
    private val modifier: Modifier,
    private val index: Int,
    private val shareInfo: TextFieldValue,
    private val label: Any?,
    private val singleLine: Boolean,
    private val text: String,
    private val textLength: Long,
    private val onValueChange: (Boolean) -> Unit,
    private val colors: FocusRequester,
    private val textStyle: ImeAction?,
    private val trailing: (TextFieldValue) -> Unit,
    private val showDivider: Boolean,
    private val onClear: () -> Unit,
    private val currentComposerProvider: FocusManager,
    private val highlightProvider: SoftwareKeyboardController?,
    private val maxIteration: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Box draws its children in order, so the placeholder row sits underneath the editing row
        // at the same position instead of beside it.
        Box(modifier = modifier, contentAlignment = Alignments.boxAlignment) {
            // Placeholder row, shown only while the field is empty.
            Row(
                modifier = Modifier.padding(start = 16.dp),
                verticalAlignment = Alignments.rowAlignment
            ) {
                if (shareInfo.text.isEmpty()) {
                    // The icon needs both a non-null label and singleLine false; for example, with
                    // singleLine true only the placeholder text is shown.
                    if (label != null && !singleLine) {
                        AppIcon(Modifier.alpha(iconAlpha()), label)
                    }
                    // textLength is passed as the placeholder's text color, not as a length.
                    ComposeUtils.TextLabel(Modifier.padding(end = 8.dp), text, color = textLength)
                }
            }

            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalAlignment = Alignments.rowAlignment
            ) {
                // A single action is shared by every IME action. Focus is cleared first, the
                // keyboard is hidden only when a controller exists, and maxIteration runs last.
                val keyboardAction: KeyboardActionScope.() -> Unit = {
                    currentComposerProvider.clearFocus()
                    highlightProvider?.hide()
                    maxIteration()
                }

                // The field is controlled: edits are handed to trailing and show up only once the
                // caller passes a new shareInfo. weight(1f) gives it the remaining width so the
                // trailing spinner or icon still fits. The focus callback is remembered against
                // onValueChange so the same lambda is reused across recompositions. imeAction
                // falls back to ImeAction.Default when textStyle is null. The six KeyboardActions
                // slots (done, go, next, previous, search, send) all receive the shared action.
                // singleLine is always true here; the singleLine property only affects the
                // placeholder icon.
                BasicTextField(
                    value = shareInfo,
                    onValueChange = trailing,
                    modifier = Modifier
                        .weight(1.0f)
                        .onFocusChanged(remember(onValueChange) {
                            { focusState: FocusState -> onValueChange(focusState.isFocused) }
                        })
                        .focusRequester(colors),
                    textStyle = TextStyle(color = Color(MaterialTheme.colorScheme.f())),
                    keyboardOptions = KeyboardOptions(imeAction = textStyle ?: ImeAction.Default),
                    keyboardActions = KeyboardActions(
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction
                    ),
                    singleLine = true,
                    cursorBrush = Brush.verticalGradient(
                        listOf(
                            Color(MaterialTheme.colorScheme.f()),
                            Color(AppColors.cursorGradientEnd)
                        )
                    )
                )

                // The spinner takes precedence: while showDivider is true the close icon stays
                // hidden even if text is present, and when showDivider is false with empty text
                // nothing is drawn.
                if (showDivider) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = Color(MaterialTheme.colorScheme.k()),
                        strokeWidth = 2.dp
                    )
                } else if (shareInfo.text.isNotEmpty()) {
                    // The click lambda is remembered against onClear, so it is rebuilt only when
                    // onClear changes.
                    AppIcon(
                        Modifier.alpha(iconAlpha()),
                        Icons.Outlined.Close,
                        tint = MaterialTheme.colorScheme.f(),
                        onClick = remember(onClear) { { onClear() } }
                    )
                }
            }
        }
    }
}
