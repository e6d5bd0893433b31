/*
 * Handles a tap on a history entry by copying the selected skill test and test into the view
 * model. It then calls getDetailSkill on the IO dispatcher, passing a callback that clears the
 * history flag and navigates to the doing_goethe_test route. The argument passed to invoke is not
 * read; every value comes from the constructor's entity and states.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.SkillGoetheTestType
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryEntryHandler(
    private val viewModel: GoetheTestViewModel,
    private val entity: HistoryGoetheTestEntity,
    private val testState: MutableState<GoetheTest.SkillGoetheTest?>,
    private val resultState: MutableState<GoetheTest?>,
    private val historyState: MutableState<Boolean>,
    private val navController: NavController
) : (HistoryGoetheTestEntity) -> Unit {
    override fun invoke(it: HistoryGoetheTestEntity) {
        viewModel.skillTest = testState.value
        viewModel.goetheTest = resultState.value
        // The test time is in minutes, so 40 becomes 2,400,000 ms, and a missing time gives 0.
        viewModel.timestamp = testState.value?.time?.let { it.toDuration(DurationUnit.MINUTES).inWholeMilliseconds } ?: 0L
        val skillId = resultState.value?.id
        // The level id is the 1-based position of the skill type in SkillGoetheTestType, so the
        // first entry gives 1. testState must hold a test here, or this line throws.
        val levelId = SkillGoetheTestType.entries.indexOf(testState.value!!.skillType) + 1
        val duration = entity.createdAt
        val onComplete = {
            historyState.value = false
            navController.navigate("doing_goethe_test")
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getDetailSkill(
                levelId,
                skillId,
                true,
                duration,
                onComplete
            )
        }
    }
}
