/*
 * Returns the index of the first spinner item for which yp.l_2.g returns true against the selected
 * Int written as a string, with false as the third argument. Returns -1 if no item matches.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.ItemSettingModel
import java.util.Locale

class SpinnerIndexFinder(private val spinnerType: ItemSettingModel.SpinnerType, private val selectedValue: MutableState<Int>) : () -> Int {
    override fun invoke(): Int {
        for ((i, s) in spinnerType.items.withIndex())
            if (!yp.l_2.g(s, selectedValue.value.toString().lowercase(Locale.ROOT), false)) continue else return i
        return -1
    }
}
