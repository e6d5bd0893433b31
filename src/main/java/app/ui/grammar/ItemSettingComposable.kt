package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.domain.models.ItemSettingModel

/**
 * Callable form of a setting row: variant 0 renders SwitchItem, any other value
 * StatefulSwitchItem, with the same arguments.
 */
class ItemSettingComposable(
    private val variant: Int,
    private val itemSetting: ItemSettingModel,
    private val onValueChange: (Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val changedFlags: Int,
    private val layoutFlags: Int,
) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, n: Int) {
        when (variant) {
            // The low bit is forced on in the changed flags before passing them down; the incoming
            // n is ignored.
            0 -> SwitchItem(itemSetting, onValueChange, isEnabled, composer,
                updateChangedFlags(changedFlags or 0b0001), layoutFlags)
            else -> StatefulSwitchItem(itemSetting, onValueChange, isEnabled, composer,
                updateChangedFlags(changedFlags or 0b0001), layoutFlags)
        }
    }

    override fun invoke(composer: Composer, n: Int) {
        renderContent(composer, n)
    }
}
