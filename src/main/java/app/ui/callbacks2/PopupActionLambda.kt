/*
 * Runs one of six popup or settings actions on SharedDataViewModel, picked by mode. The actions
 * postpone the email and birthday popup, show a dialog, turn off the flash card or notebook tip,
 * check a premium feature, or save a chosen audio speed. In most modes the shared state is a
 * visibility flag, but in the last one it holds the selected speed.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.coroutines.SaveAudioSpeed
import app.flow2.StateCallback
import app.prefs.saveBoolean
import app.ui.screens2.PremiumFeature
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch

class PopupActionLambda(
    private val viewModel: SharedDataViewModel,
    private val state: MutableState<Any>,
    private val mode: Int
) : () -> Unit {

    /**
     * This constructor fixes mode 1, which shows the dialog and records that on the view model.
     */
    constructor(state: MutableState<Any>, viewModel: SharedDataViewModel) : this(viewModel, state, 1)

    fun run() {
        when (mode) {
            0 -> {
                state.value = false
                // Postpone the update email/birthday popup for ten days
                val nextTime = LocalDate.now()
                    .plusDays(10)
                    .atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toEpochSecond()
                val prefs = viewModel.preferences
                val editor = prefs.sharedPreferences.edit()
                val profile: UserProfile? = prefs.getUserProfile()
                // The key embeds the profile id, so each user has a separate postponement; with no
                // stored profile the template writes null in its place.
                editor.putLong(
                    "${profile?.id}_timeShowPopUpDialogUpdateEmailAndBirthday",
                    nextTime
                ).apply()
            }
            1 -> {
                state.value = true
                viewModel.isDialogShown = true
            }
            2 -> {
                state.value = false
                viewModel.preferences.sharedPreferences.saveBoolean("is_show_tip_flash_card", false)
            }
            3 -> viewModel.checkPremiumFeature(PremiumFeature.DEFAULT, StateCallback(state, 21), false)
            4 -> {
                viewModel.preferences.sharedPreferences.saveBoolean("is_show_tip_note_book", false)
                state.value = false
            }
            else -> {
                // The state must hold a Number here. The save launches only when this differs from
                // the current audio speed, so reselecting the same speed does nothing.
                val selected = (state.value as Number).toInt()
                if (selected != viewModel.audioSpeed.value) {
                    viewModel.viewModelScope.launch(block = SaveAudioSpeed(viewModel, selected, null))
                }
            }
        }
    }

    override fun invoke() {
        run()
    }
}
