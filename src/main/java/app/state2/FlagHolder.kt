/*
 * Holds one observable Boolean, starting false, that Compose readers recompose on.
 */
package app.state2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FlagHolder {

    val flag : MutableState<Boolean> =
        mutableStateOf(false)

}
