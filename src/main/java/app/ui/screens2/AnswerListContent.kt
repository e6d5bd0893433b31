/*
 * Renders one answer row of a lazy list as clickable text followed by a divider, and highlights
 * the row whose text matches the name CountryCodes gives for the current language index.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.mlmodel.AppTheme
import app.util.CountryCodes
import app.theme.LocalColorScheme
import app.theme.getSpacing

@Composable
fun LazyItemScope.AnswerListContent(
    answers: List<String>,
    index: Int,
    selectedState: MutableState<Boolean>,
    callback: (Int) -> Unit,
    languageIndex: Int
) {
    val answer = answers[index]
    // Background and text colour both test the answer against CountryCodes.nameAt(languageIndex),
    // so a matching row switches both at once.
    CustomTextView(
        modifier = d_2.g(Modifier)
            .minimumInteractiveComponentSize(null)
            .clickable {
                // selectedState is cleared before the callback runs, so the callback already sees
                // it false.
                selectedState.value = false
                // The callback receives the index of the first CountryCodes.table row whose second
                // element equals the answer, or -1 when none does.
                callback(
                    CountryCodes.table.indexOfFirst { it[1] == answer }
                )
            }
            .background(
                color = if (answer == CountryCodes.nameAt(languageIndex)) {
                    LocalColorScheme.current.k()
                } else Color.k
            )
            .padding(vertical = getSpacing().itemPaddingVertical),
        text = answer,
        color = if (answer != CountryCodes.nameAt(languageIndex)) AppTheme.colors.onSurface else Color.f,
        fontSize = 16.sp
    )
    // A divider follows every row, including the last one.
    Divider()
}
