/*
 * Composes the body of the settings sheet as one column: a header row with a title and a done
 * action, a spinner row, four switch rows and a reading speed section. Each row reads its current
 * model from a MutableState passed to the constructor, so reading these values during composition
 * ties the rows to those states. Changes go back to StudyViewModel. The spinner uses
 * UiCallbackLambda code 3, the first three switches use ToggleHandler kinds 0 to 2, and the fourth
 * switch uses UiCallbackLambda code 4 with the context. The done action calls c on the sheet state
 * inside the given scope.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.IconComponent
import app.core.AlertDialogs
import app.coroutines.UiCallbackLambda
import app.ui.grammar.ItemSettingViewKt
import app.ui3.c5_2

class SettingsBottomSheetContent(
    private val studyViewModel: StudyViewModel,
    private val scope: CoroutineScope,
    private val sheetState: c5_2,
    private val spinnerState: MutableState<ItemSettingModel.SpinnerType>,
    private val spinnerItems: List<*>,
    private val switchState1: MutableState<ItemSettingModel.SwitchType>,
    private val switchState2: MutableState<ItemSettingModel.SwitchType>,
    private val switchState3: MutableState<ItemSettingModel.SwitchType>,
    private val switchState4: MutableState<ItemSettingModel.SwitchType>,
    private val context: Context
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(receiver: ColumnScope, composer: Composer, changed: Int) {
        // The whole group is skipped only when the masked bits equal exactly 16 and the composer
        // allows skipping. For example, changed 0x10 gives 16 and can skip, while 0x11 gives 17
        // and always composes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Column(
            androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(Modifier), false, 3),
                ha.f_2.a(composer).n
            )
        ) {
            // Header: title and a "done" action that hides the sheet
            Row {
                IconComponent.TitleText(text = stringResource(R.string.setting))
                val doneText = stringResource(R.string.done)
                val doneColor = pe.ea_2.e(composer).f()
                // The click runs c on the sheet state inside a coroutine launched in the given
                // scope, not directly in the click callback.
                IconComponent.ActionText(
                    AlertDialogs.clickableItem(Modifier) { scope.launch { sheetState.c() } },
                    doneText,
                    color = doneColor
                )
            }
            // The shown selection comes from displayIndexState. Changes go to UiCallbackLambda
            // code 3 together with the view model and spinnerItems.
            ItemSettingViewKt.SpinnerItem(spinnerState.value, studyViewModel.displayIndexState.value, UiCallbackLambda(3, studyViewModel, spinnerItems), true)
            // Only this switch passes false as the third argument. The next two switches leave it
            // at its default.
            ItemSettingViewKt.SwitchItem(switchState1.value, ToggleHandler(studyViewModel, 0), false)
            ItemSettingViewKt.SwitchItem(switchState2.value, ToggleHandler(studyViewModel, 1))
            ItemSettingViewKt.SwitchItem(switchState3.value, ToggleHandler(studyViewModel, 2))
            // The fourth switch does not use ToggleHandler. It uses UiCallbackLambda code 4, which
            // also receives the context.
            ItemSettingViewKt.SwitchItem(switchState4.value, UiCallbackLambda(4, studyViewModel, context))
            StudyScreens.ReadingSpeedSection(studyViewModel)
        }
    }

}
