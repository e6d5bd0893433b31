/*
 * Turns a Boolean callback into a full FlashCardSettings value and hands it to the shared view
 * model for saving. On each call the captured state is read, one positional field chosen by index
 * is swapped for the new Boolean, and every other field is copied over unchanged.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.FlashCardSettings
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlin.jvm.internal.Lambda

// Each index replaces one flag of the current settings with the new value and saves the result.
class FlashCardSettingsToggle(sharedDataViewModel: SharedDataViewModel, a5Var: MutableState<FlashCardSettings>, index: Int) : Lambda<Unit>(1), (Boolean) -> Unit {
    val `$sharedDataViewModel`: SharedDataViewModel
    /**
     * Typed as read-only State even though a MutableState is passed in, so this class only reads
     * the settings and never writes the state itself.
     */
    val `$this_FlashCardSettings`: State<FlashCardSettings>
    /**
     * Chooses which component of the settings is replaced; values outside 0 to 5 all fall to the
     * else branch.
     */
    val index: Int

    init {
        this.index = index
        this.`$sharedDataViewModel` = sharedDataViewModel
        this.`$this_FlashCardSettings` = a5Var
    }

    override fun invoke(bl: Boolean) {
        val sharedDataViewModel = this.`$sharedDataViewModel`
        // Read at call time rather than at construction, so the copy starts from whatever the
        // state holds when the toggle fires.
        val settings = readFlashCardSettings(this.`$this_FlashCardSettings`)
        // Index to replaced component: 0 gives 7th, 1 gives 2nd, 2 gives 1st, 3 gives 4th, 4 gives
        // 3rd, 5 gives 6th, anything else gives 5th, and the 8th is never replaced. For example,
        // index 3 with bl = true yields a copy whose fourth component is true.
        val value = when (this.index) {
            0 -> settings.copy(settings.component1(), settings.component2(), settings.component3(), settings.component4(), settings.component5(), settings.component6(), bl, settings.component8())
            1 -> settings.copy(settings.component1(), bl, settings.component3(), settings.component4(), settings.component5(), settings.component6(), settings.component7(), settings.component8())
            2 -> settings.copy(bl, settings.component2(), settings.component3(), settings.component4(), settings.component5(), settings.component6(), settings.component7(), settings.component8())
            3 -> settings.copy(settings.component1(), settings.component2(), settings.component3(), bl, settings.component5(), settings.component6(), settings.component7(), settings.component8())
            4 -> settings.copy(settings.component1(), settings.component2(), bl, settings.component4(), settings.component5(), settings.component6(), settings.component7(), settings.component8())
            5 -> settings.copy(settings.component1(), settings.component2(), settings.component3(), settings.component4(), settings.component5(), bl, settings.component7(), settings.component8())
            else -> settings.copy(settings.component1(), settings.component2(), settings.component3(), settings.component4(), bl, settings.component6(), settings.component7(), settings.component8())
        }
        // The whole copied object is saved, not a single flag.
        sharedDataViewModel.saveFlashCardSettings(value)
    }
}
