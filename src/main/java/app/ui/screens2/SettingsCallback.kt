/*
 * Handles settings-screen taps, where the index fixed at construction decides how the single
 * argument is read and which setting changes. Indexes 0 and 1 take a suggestion entry; all others
 * take a displayed option label, which is matched against localized strings, compared with the
 * view model's current value and, when different, saved by a task launched on the view model's
 * coroutine scope.
 */
package app.ui.screens2

import android.content.Context
import app.auth3.CoroutineLauncher
import app.cards.SuggestionSettingType
import app.coroutines.PronunciationModeSaver
import app.coroutines.ReminderModeSaver
import app.coroutines.ReminderTimeSaver
import app.coroutines.SettingToggleTask
import app.multi.getViewModelCoroutineScope
import app.state.AdEvent
import app.ui.callbacks2.findActivity
import app.ui.callbacks2.openLink
import app.ui.callbacks2.requestInAppReview
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Reminder
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import lq.AnalyticsTracker

class SettingsCallback(
    private val viewModel: SharedDataViewModel,
    private val context: Context,
    private val index: Int
) : (Any?) -> Unit {

    constructor(context: Context, viewModel: SharedDataViewModel, index: Int) : this(viewModel, context, index)

    private fun onOptionSelected(option: String) {
        when (index) {
            2 -> {
                // Only an exact match with the localized mark text gives mode 0; any other label
                // gives 1.
                val mode = if (option != context.getString(R.string.mark)) 1 else 0

                if (mode == viewModel.practiceModeFlow.value) return

                // Only this save passes Dispatchers.IO; the other launches here pass no context.
                CoroutineLauncher.Companion.launch(
                    scope = viewModel.getViewModelCoroutineScope(),
                    context = Dispatchers.IO,
                    task = PronunciationModeSaver(viewModel, mode)
                )
            }
            3 -> { // Reminder type
                // Unrecognized labels fall through to VOCABULARY.
                val mode =
                    when (option) {
                        context.getString(R.string.history) -> Reminder.HISTORY
                        context.getString(R.string.notebook) -> Reminder.NOTEBOOK
                        else -> Reminder.VOCABULARY
                    }

                if (mode == viewModel.reminderState.value) return

                CoroutineLauncher.Companion.launch(
                    scope = viewModel.getViewModelCoroutineScope(),
                    task = ReminderModeSaver(viewModel, mode)
                )
            }
            4 -> { // Reminder hour
                val hour =
                    if (option == context.getString(R.string.off)) {
                        0
                    } else {
                        // For example, if the hour text is "hours", the label "8 hours" becomes
                        // "8" and parses to 8; an unparsable remainder falls back to 2.
                        val hourString =
                            option.replace(" ${context.getString(R.string.hour)}", "")
                        hourString.toIntOrNull()
                            ?: 2
                    }

                if (hour == viewModel.reminderTimeState.value) {
                    return
                }

                CoroutineLauncher.Companion.launch(
                    scope = viewModel.getViewModelCoroutineScope(),
                    task = ReminderTimeSaver(viewModel, hour)
                )

                // Logged only when the hour changed, since an equal value returned earlier.
                AnalyticsTracker.getInstance()
                    .logEvent(AdEvent.SETUP_REMINDER)
            }
            else -> { // Cute Mode
                // Reached for every index other than 2, 3 and 4; cute mode is on when the label
                // contains the localized cute text anywhere.
                val cuteMode = option.contains(context.getString(R.string.cute))
                CoroutineLauncher.Companion.launch(
                    scope = viewModel.getViewModelCoroutineScope(),
                    task = SettingToggleTask(
                        viewModel = viewModel,
                        isCuteMode = cuteMode
                    )
                )
                // Recreates the hosting activity so the screen is rebuilt; with no activity found,
                // this is skipped.
                context.findActivity()?.recreate()
            }
        }
    }

    private fun onSuggestionSelected(suggestion: SuggestionSettingType) {
        // Dispatches on enum declaration order: position 0 logs a share event, 3 opens a fixed
        // link, every other position requests an in-app review.
        when (suggestion.ordinal) {
            0 -> {
                AnalyticsTracker.getInstance()
                    .logEvent(AdEvent.SHARE_APP)
            }
            3 ->
                openLink(context, "https://dictionary-app.example")
            else -> context.findActivity()?.requestInAppReview {
                viewModel.incrementRequestRat()
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            0, 1 -> {
                // The cast throws if an index 0 or 1 callback receives anything but a
                // SuggestionSettingType.
                val suggestion = p1 as SuggestionSettingType
                onSuggestionSelected(suggestion)
            }
            else -> {
                val option = p1 as String
                onOptionSelected(option)
            }
        }
    }
}
