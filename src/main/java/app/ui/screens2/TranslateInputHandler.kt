/*
 * Returns a callback taking a TextFieldValue in mode 0 or a String in any other mode, storing it
 * in the text state and launching translation of its text on Dispatchers.Default in the view
 * model's scope, so the work is cancelled with the view model. Passing the other type throws
 * ClassCastException.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun translateInputHandler(mode: Int, textState: MutableState<TextFieldValue>, translateViewModel: TranslateViewModel): (Any) -> Unit = result@{ o -> when (mode) { 0 -> {
    val item = o as TextFieldValue
    textState.value = item
    val text = item.text
    val scope = translateViewModel.viewModelScope
    val context = Dispatchers.Default
    scope.launch(context) { translateInputCoroutine(translateViewModel, text, null, false) }
}
else -> {
    val text = o as String
    val len = text.length
    // String input puts the cursor at the end, so "abc" gives selection 3 to 3.
    textState.value = TextFieldValue(text, TextRange(len, len))
    val scope = translateViewModel.viewModelScope
    val context = Dispatchers.Default
    scope.launch(context) { translateInputCoroutine(translateViewModel, text, null, false) }
}
} }
