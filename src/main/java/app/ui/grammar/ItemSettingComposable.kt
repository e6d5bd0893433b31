/*
 * Wraps a setting item as a composable lambda that chooses which switch to render; invoking it
 * delegates to renderContent, which dispatches on variant.
 */
package app.ui.grammar

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.ItemSettingModel

class ItemSettingComposable(
    private val variant: Int,
    private val itemSetting: ItemSettingModel,
    private val onValueChange: (Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val changedFlags: Int,
    private val layoutFlags: Int,
) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        // Variant 0 gives SwitchItem; every other value, including negatives, gives
        // StatefulSwitchItem.
        when (variant) {
            0 -> SwitchItem(itemSetting, onValueChange, isEnabled)
            else -> StatefulSwitchItem(itemSetting, onValueChange, isEnabled)
        }
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
