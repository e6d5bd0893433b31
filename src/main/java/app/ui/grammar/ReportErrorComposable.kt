/*
 * Holds a report-error form and a restart lambda for several composables. ReportErrorComposable
 * shows a title, a borderless text field bound to the caller's value state, and Cancel and OK
 * buttons. Cancel only hides the dialog, while OK goes through submitAction, which hides it and
 * submits non-empty text. RestartContent stores three untyped arguments and, on each invocation,
 * casts them to the types needed by the composable its variant selects, passing the given composer
 * along.
 */
package app.ui.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.domain.models.VoiceItem
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.TitleText
import java.time.LocalDate
import java.util.Locale
import theme.appColors

@Composable
fun ReportErrorComposable(
    value: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    onSubmit: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TitleText(text = stringResource(R.string.report_error))
        // Edits write straight into the caller's state, so the text survives recomposition and is
        // what submitAction later reads. The background and every indicator color are transparent,
        // so only the cursor takes the theme's primary color.
        TextField(
            value = value.value,
            onValueChange = { value.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
            placeholder = { Text(stringResource(R.string.report_error)) },
            shape = MaterialTheme.shapes.large,
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = Color.Transparent,
                backgroundColor = Color.Transparent,
                cursorColor = appColors().primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // Each button has weight 1f, so the two split the row width equally.
        Row(modifier = Modifier.fillMaxWidth().background(appColors().background)) {
            // Cancel hides the dialog but leaves the typed text in value, so the text is still
            // there if the same state is shown again.
            TextButton(
                onClick = { dialogVisible.value = false },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(android.R.string.cancel))
            }
            // OK hides the dialog first and calls onSubmit only if the text is not empty.
            TextButton(
                onClick = { submitAction(dialogVisible, value, onSubmit) },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

// Re-runs a composable with the captured arguments when its scope is recomposed.
class RestartContent(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the erased List and Function0 types are checked by these casts, so a lambda of the
     * wrong shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, n: Int) {
        // Variant 1 and every value other than 0, 2 and 3 fall to the else branch; the stored
        // arguments must match the types of the chosen branch, or the casts throw
        // ClassCastException.
        when (variant) {
            // Unlike branches 3 and else, branches 0 and 2 pass the flags through
            // updateChangedFlags.
            0 -> VoiceSettingItem(first as ItemSettingModel, second as VoiceItem, third as () -> Unit,
                composer, updateChangedFlags(changedFlags or 0b0001))
            2 -> SharedDataContent(first as NavController, second as SharedDataViewModel, third as List<*>,
                composer, updateChangedFlags(changedFlags or 0b0001))
            3 -> re.j_2.a(first as String, second as hn.q_2, third as Locale, composer, changedFlags or 0b0001)
            else -> re.j_2.g(first as LocalDate, second as hn.q_2, third as zc.r_2, composer, changedFlags or 0b0001)
        }
    }

    override fun invoke(composer: Composer, n: Int) {
        renderContent(composer, n)
    }
}
