/*
 * Forwards a setting, its title resource, its callback and its enabled flag to ItemSettingView,
 * passing the composer explicitly.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.domain.models.ItemSettingModel

fun ItemSettingRenderer(
    setting: ItemSettingModel,
    titleRes: Int,
    onValueChange: (Boolean) -> Unit,
    isEnabled: Boolean,
    changedFlags: Int,
    layoutFlags: Int,
    composer: Composer,
) {
    // OR-ing 0b0001 sets the lowest bit of the changed flags before updateChangedFlags adjusts
    // them for the callee.
    ItemSettingView(setting, titleRes, onValueChange, isEnabled, composer,
        updateChangedFlags(changedFlags or 0b0001), layoutFlags)
}
