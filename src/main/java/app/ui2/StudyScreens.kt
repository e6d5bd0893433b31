/*
 * Builds two study-screen pieces in Compose: a settings host inside a modal bottom sheet, and a
 * reading-speed slider. StudySettings reads the view model's display index, word list and four
 * boolean flows, and wraps each in a remembered setting model. It passes these, the scope and the
 * sheet state to StudySettingsSheetContent, and the content slot's callback launches refreshTask.
 * ReadingSpeedSection keeps a local copy of the view model's progress while dragging, and writes
 * it back through updateReadingSpeed only when the drag ends.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SettingsVoice
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StudySettings(
    studyViewModel: StudyViewModel,
    modifier: Modifier = Modifier,
    activityStateScope: @Composable (showSettings: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // This scope belongs to the composition, so coroutines launched from it are cancelled when
    // StudySettings leaves the composition.
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move between Hidden and Expanded with no half-height stop.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Labels are built once, on first composition, so later changes to wordsState do not reach
    // strArrWords. The display index must fall inside this list, or the lookup below throws.
    val strArrWords = remember { studyViewModel.wordsState.value.map { it.asStringNotComposable(context) } }
    val displayState = studyViewModel.displayIndexState
    // Keyed on the state object, not its value, so a changed index does not rebuild this setting.
    // The selected label is the word at the current index; for example, index 2 picks the third
    // label.
    val displaySetting = remember(displayState) {
        mutableStateOf(
            ItemSettingModel.SpinnerType(
                pe.p7_2.a(),
                context.getString(R.string.display),
                strArrWords[displayState.value],
                14.sp,
                strArrWords,
                null,
            )
        )
    }
    val chooseAnswer by studyViewModel.chooseAnswerState.collectAsStateWithLifecycle()
    // With no key, remember captures chooseAnswer at first composition. Later emissions recompose
    // this function but leave the value stored in answerSetting as it was.
    val answerSetting = remember {
        mutableStateOf(
            ItemSettingModel.SwitchType(
                R.drawable.ic_match_other,
                context.getString(R.string.choose_the_answer),
                null,
                chooseAnswer,
                14.sp,
                null,
            )
        )
    }
    val sort by studyViewModel.sortState.collectAsStateWithLifecycle()
    // Same first-composition capture as answerSetting, here for the sort flag.
    val sortSetting = remember {
        mutableStateOf(
            ItemSettingModel.SwitchType(
                R.drawable.ic_sort_numeric_down,
                context.getString(R.string.sort),
                null,
                sort,
                14.sp,
                null,
            )
        )
    }
    val pronounce by studyViewModel.pronounceState.collectAsStateWithLifecycle()
    // Same first-composition capture as answerSetting, here for the pronounce flag.
    val pronounceSetting = remember {
        mutableStateOf(
            ItemSettingModel.SwitchType(
                Icons.Rounded.SettingsVoice,
                context.getString(R.string.pronounce),
                null,
                pronounce,
                14.sp,
                null,
            )
        )
    }
    val write by studyViewModel.writeState.collectAsStateWithLifecycle()
    // Same first-composition capture as answerSetting, here for the write flag.
    val writeSetting = remember {
        mutableStateOf(
            ItemSettingModel.SwitchType(
                pe.z0_2.a(),
                context.getString(R.string.write),
                null,
                write,
                14.sp,
                null,
            )
        )
    }
    val sheetBackground = MaterialTheme.colors.b()
    // The settings are passed as MutableState objects rather than plain values, so any replacement
    // made through them is seen by later reads here.
    ModalBottomSheetLayout(
        sheetContent = {
            StudySettingsSheetContent(
                studyViewModel,
                scope,
                sheetState,
                displaySetting,
                strArrWords,
                answerSetting,
                sortSetting,
                pronounceSetting,
                writeSetting,
                context,
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        sheetElevation = 5.dp,
        sheetBackgroundColor = sheetBackground,
        content = {
            // The screen content gets a callback that opens the settings sheet
            activityStateScope { scope.launch { refreshTask(sheetState) } }
        },
    )
}

@Composable
fun ReadingSpeedSection(model: StudyViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ha.f_2.a().l, end = ha.f_2.a().n),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val progressValue by model.progressState.collectAsState()
        // Seeded once from progressState; later emissions do not reset it, so the label and slider
        // follow only local drags until the section is composed anew.
        val progress = remember { mutableStateOf(progressValue.toInt()) }
        // Speed is stored in tenths, shown as a multiplier
        val fullValue = stringResource(R.string.reading_speed) + " x" + String.format("%.1f", progress.value / 10.0f)
        re.d8_2.i(null, fullValue, 0, pe.ea_2.e().d())
        Row(
            horizontalArrangement = Arrangement.spacedBy(ha.f_2.a().l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.ic_turtle), null)
            // The slider works on progress minus 5, so its 0..15 range covers stored speeds 5 to
            // 20, shown as x0.5 to x2.0. For example, a thumb at 7.6 becomes 7 after toInt, is
            // stored as 12 and is labelled x1.2. The view model sees only the final value when the
            // drag ends.
            Slider(
                value = (progress.value - 5).toFloat(),
                onValueChange = { progress.value = it.toInt() + 5 },
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(CircleShape),
                valueRange = 0.0f..15.0f,
                onValueChangeFinished = { model.updateReadingSpeed(progress.value) },
                colors = se.x7_2.a(pe.ea_2.e().f(), ha.b_2.A, 0L, pe.ea_2.e().b()),
            )
            Icon(painterResource(R.drawable.ic_rabbit_filled), null)
        }
    }
}
