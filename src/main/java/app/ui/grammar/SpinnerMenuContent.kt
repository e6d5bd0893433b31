/*
 * Lists one dropdown menu item for each option of a spinner-type setting; a setting of any other
 * type renders nothing.
 */
package app.ui.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.ItemSettingModel

@Composable
fun ColumnScope.SpinnerMenuContent(
    setting: ItemSettingModel,
    selectedValue: MutableState<String>,
    onSelect: (String) -> Unit,
) {
    (setting as? ItemSettingModel.SpinnerType)?.items?.forEach {
        // A click stores the option in selectedValue first and then passes it to onSelect, so the
        // callback runs with the state already updated.
        DropdownMenuItem(
            onClick = {
                selectedValue.value = it
                onSelect(it)
            },
            modifier = Modifier.wrapContentSize().background(MaterialTheme.colors.surface),
        ) {
            Text(it)
        }
    }
}
