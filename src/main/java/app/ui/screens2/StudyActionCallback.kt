/*
 * Bundles two study-screen actions into one no-argument callback, and the order of the constructor
 * arguments picks the action: (model, state) saves an audio speed, and (state, model) plays the
 * current practice word.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.coroutines.AudioSpeedSaver
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.launch

class StudyActionCallback private constructor(private val kind: Int, private val model: StudyViewModel, private val state: MutableState<Any?>) :
    () -> Unit {
    constructor(model: StudyViewModel, state: MutableState<Any?>) : this(1, model, state)
    constructor(state: MutableState<Any?>, model: StudyViewModel) : this(0, model, state)
    override fun invoke() {
        when (kind) {
            0 -> {
                // Nothing plays when the practice model has no word.
                val selectedCard = (state.value as PracticeStudyModel).word
                selectedCard?.let { model.playWord(it, false) }
            }
            else -> {
                // toInt truncates, so a state value of 1.5 is saved as 1.
                val speed = (state.value as Number).toInt()
                model.viewModelScope.launch(block = AudioSpeedSaver(speed, model, null))
            }
        }
    }
}
