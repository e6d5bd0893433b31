/*
 * Runs one of many screen actions chosen by an integer index, with the index and four loosely
 * typed captured values set once at construction. invoke() is the entry point: for indices 0 to 23
 * it calls execute(), whose when block casts the four values to the types that case needs and then
 * updates state, calls view models or launches coroutine jobs. For any other index, negatives
 * included, invoke() instead returns one of three lists. Each case gives the four values its own
 * meaning, so whoever builds a handler must pass them in the order and types its case casts to.
 */
package app.animation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayback
import app.callbacks.StateUpdater
import app.common.ListStateReaders
import app.core.StudyStateReaders
import app.data.LocalStore
import app.dialogs.DialogStateReaders
import app.jobs.EventUpdateJob
import app.jobs.LanguageChangeJob
import app.jobs.LoginJob
import app.jobs.SearchListJob
import app.jobs.SharedDataResetJob
import app.jobs.StartSearchRecordingJob
import app.jobs.StartStudyRecordingJob
import app.jobs.StopSearchRecordingJob
import app.jobs.StopStudyRecordingJob
import app.jobs.StudySubmitJob
import app.models.EventRequest
import app.models.LanguageSetting
import app.models.RecognitionState
import app.prefs.Prefs
import app.screens.LauncherCallback
import app.screens.PlaybackJob
import app.screens.RecordPermissionRequest
import app.screens.TranslateScreenHelpers
import app.search.OpenSettingsSheetJob
import app.search.OpenSheetJob
import app.search.SearchAction
import app.search.SearchContents
import app.search.SearchSheetJob
import app.search.SearchStateReaders
import app.search.StateSetter
import app.share.HideSheetJob
import app.share.ShareSheetJob
import app.study.StudyScreenStates
import app.tasks.DataLoadJob
import app.tracking.AnalyticsTracker
import app.util.AppUtils
import app.widgets.WidgetStateReaders
import com.belmevex.faztaa.data.models.PostBodyLogin
import com.belmevex.faztaa.domain.models.FlashCardScreenType
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the action selected by [caseIndex] on its four captured values.
 * Indices above 23 return the list of the tab selected by the int state in [arg0].
 */
@Suppress("UNCHECKED_CAST")
class NavigateHandler(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Reorders its arguments into case 0's layout: arg0 holds the initial value, arg1 the target
     * value, arg2 the animation state and arg3 the spec.
     */
    constructor(
        initialValue: Any?,
        state: TransitionAnimationState<Any?, AnimationVector>,
        targetValue: Any?,
        spec: AnimationSpec<Any?>,
    ) : this(initialValue, targetValue, state, spec, 0)

    /**
     * Returns Unit in every case. A value of the wrong type for the chosen case fails at its cast.
     * Cases 6 and 16 return early once they have stopped a recording.
     */
    fun execute() {
        when (caseIndex) {
            // Rebuilds the animation only when the initial or target value differs by equals(). If
            // both match the state's current values, nothing changes, so a running animation is
            // not restarted.
            0 -> {
                val state = arg2 as TransitionAnimationState<Any?, AnimationVector>
                if (arg0 != state.initialValue || arg1 != state.targetValue) {
                    val spec = arg3 as AnimationSpec<Any?>
                    state.initialValue = arg0
                    state.targetValue = arg1
                    state.animation = TargetBasedAnimation(spec, state.typeConverter, arg0, arg1)
                    // Together with the three assignments that follow, this marks the animation
                    // unfinished and due to start on the next frame.
                    state.transition.refreshChildNeeded.value = true
                    state.isFinished = false
                    state.startOnTheNextFrame = true
                }
            }

            1 -> {
                // Runs the composer against the given change list and reader, restoring both afterwards.
                val composer = arg0 as e2.o_2
                val writer = composer.L
                val changeList = arg1 as f2.a_2
                val reader = arg2 as e2.l2_2
                val previousChangeList = writer.b
                // The try/finally blocks are nested so the fields are restored in the reverse
                // order they were replaced, even if the call throws. Restoring writer.b last
                // undoes the first change.
                try {
                    writer.b = changeList
                    val previousReader = composer.F
                    val previousNodeCounts = composer.n
                    val previousUpdates = composer.u
                    // composer.n and composer.u are cleared for the duration of the call and put
                    // back afterwards.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = reader
                        val previousRootStart = writer.e
                        try {
                            writer.e = false
                            e2.o_2.b(composer, null, null)
                        } finally {
                            writer.e = previousRootStart
                        }
                    } finally {
                        composer.F = previousReader
                        composer.n = previousNodeCounts
                        composer.u = previousUpdates
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }

            2 -> {
                (arg0 as h4.k_2).e(arg1 as () -> Unit, arg2 as h4.j_2, arg3 as e4.n_2)
            }

            3 -> {
                // Does nothing while the flag in arg2 is false. Otherwise the "MM-dd-yyyy" text is
                // parsed as a Date, and its epoch milliseconds become the Duration passed to the
                // callback alongside arg1's current value.
                if ((arg2 as State<Boolean>).value) {
                    val callback = arg0 as (Any?, Duration) -> Unit
                    val value = (arg1 as MutableState<*>).value
                    callback.invoke(
                        value,
                        SimpleDateFormat("MM-dd-yyyy").parse((arg3 as State<String>).value).time
                            .toDuration(DurationUnit.MILLISECONDS)
                    )
                }
            }

            4 -> {
                val playback = arg0 as AudioPlayback
                // Stops the current playback first, so the new PlaybackJob does not start while
                // the player is still playing.
                if (playback.player.isPlaying()) {
                    playback.player.stop()
                }
                val coroutineScope = arg1 as CoroutineScope
                coroutineScope.launch(
                    block = PlaybackJob(playback, coroutineScope, arg2 as List<*>, arg3 as MutableIntState, null)
                )
            }

            5 -> {
                val viewModel = arg0 as SharedDataViewModel
                // A null isFavorite counts as false, so the word is marked as a favourite. For
                // example, null or false sends true and true sends false.
                when (viewModel.currentFlashCardScreenType) {
                    FlashCardScreenType.NOTEBOOK -> {
                        val nbViewModel = arg1 as NotebookViewModel
                        val word = arg2 as SimpleWord
                        nbViewModel.updateFavorite(word.id, !(word.isFavorite ?: false), null)
                    }
                    FlashCardScreenType.HISTORY -> {
                        val historyViewModel = arg3 as SearchViewModel
                        val word = arg2 as SimpleWord
                        historyViewModel.updateFavorite(word.word, !(word.isFavorite ?: false), null, null)
                    }
                    else -> {}
                }
                // Runs for every screen type, including those the when block skips, so the
                // selected card always shows the toggled flag.
                val word = arg2 as SimpleWord
                viewModel.setSelectedFlashCard(word.copy(isFavorite = !(word.isFavorite ?: false)))
            }

            6 -> {
                // Ignored while processing. A recording flag of true stops the recording and
                // returns. A flag of false or null counts as not recording, so a new recording
                // starts.
                if (!StudyStateReaders.isProcessing(arg1 as State<*>)) {
                    val recording = arg2 as State<Boolean?>
                    if (recording.value != null && recording.value!!) {
                        val viewModel = arg0 as StudyViewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = StopStudyRecordingJob(viewModel, null))
                        return
                    }
                    val viewModel = arg0 as StudyViewModel
                    val requestPermission = RecordPermissionRequest(arg3 as d.m_2, 0)
                    val context = viewModel.context
                    // Without the record-audio permission, only the permission request runs. With
                    // it, the recording job starts and recognitionState is set to a fresh
                    // RecognitionState.
                    if (!AppUtils.hasPermission(context, "android.permission.RECORD_AUDIO")) {
                        requestPermission.invoke()
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = StartStudyRecordingJob(viewModel, null))
                        viewModel.recognitionState.update { RecognitionState() }
                    }
                }
            }

            7 -> {
                (arg1 as MutableState<Boolean>).value = false
                val viewModel = arg0 as StudyViewModel
                StudyScreenStates.readVisible(arg2 as MutableState<*>)
                val onDone = StateUpdater(arg3 as MutableState<*>, 17)
                viewModel.viewModelScope.launch(block = StudySubmitJob(viewModel, onDone, null))
            }

            8 -> {
                val swapping = arg1 as MutableState<Boolean>
                // Once set here, the flag in arg1 is never cleared in this method, so a later call
                // runs the swap only after other code resets it.
                if (!TranslateScreenHelpers.readSwapFlag(swapping)) {
                    swapping.value = true
                    val viewModel = arg0 as TranslateViewModel
                    // Swap source and target languages, then mirror them into the UI states.
                    val previousSource = viewModel.sourceLanguage
                    // For example, with source 3 and target 5, the view model ends with source 5
                    // and target 3, and arg2 and arg3 receive 5 and 3.
                    viewModel.sourceLanguage = viewModel.targetLanguage
                    val newSource = viewModel.sourceLanguage
                    viewModel.targetLanguage = previousSource
                    (arg2 as MutableIntState).intValue = newSource
                    (arg3 as MutableIntState).intValue = viewModel.targetLanguage
                }
            }

            9 -> {
                var action = arg1
                // arg0 runs when no confirmation is required. Otherwise arg3 is set to true and
                // arg1 runs instead. Exactly one of the two actions runs on each call.
                if (!WidgetStateReaders.isConfirmRequired(arg2 as State<*>)) {
                    action = arg0
                } else {
                    (arg3 as MutableState<Boolean>).value = true
                }
                (action as () -> Any?).invoke()
            }

            10 -> {
                (arg0 as u2.g_2).a(true, true)
                // The sheet job is launched only when arg1.d() returns false. That job receives
                // arg3, not arg1.
                if (!(arg1 as y1.c5_2).d()) {
                    (arg2 as CoroutineScope).launch(block = OpenSheetJob(arg3 as y1.c5_2, null))
                }
            }

            11 -> {
                // Stores the clicked flag before the sheet logic, so it is saved even when no
                // sheet job is launched.
                Prefs.putBoolean((arg0 as SearchViewModel).prefsHelper.prefs, "is_setting_clicked", true)
                (arg1 as u2.g_2).a(true, true)
                val sheetState = arg2 as y1.c5_2
                if (!sheetState.d()) {
                    (arg3 as CoroutineScope).launch(block = OpenSettingsSheetJob(sheetState, null))
                }
            }

            12 -> {
                // A null activity skips the whole case, so loading is not switched on.
                val activity = arg0 as Activity?
                if (activity != null) {
                    val viewModel = arg1 as SharedDataViewModel
                    val launcher = arg2 as d.m_2
                    val navController = arg3 as d6.q_2
                    // Loading is switched on before the permission check, so it is also on when
                    // only the camera permission is requested.
                    viewModel.setLoading(true)
                    if (!AppUtils.checkPermission(activity, "android.permission.CAMERA")) {
                        launcher.b("android.permission.CAMERA")
                    } else {
                        AnalyticsTracker.getInstance().logEvent("input_search", "input_search_camera")
                        viewModel.showContent(SearchContents.cameraContent, d6.p_2(navController, 15), true)
                    }
                }
            }

            13 -> {
                val viewModel = arg0 as SharedDataViewModel
                viewModel.setLoading(true)
                // The reset job and the sheet job run as separate coroutines on different scopes,
                // so neither waits for the other.
                viewModel.viewModelScope.launch(block = SharedDataResetJob(viewModel, null))
                (arg1 as CoroutineScope).launch(
                    block = SearchSheetJob(arg2 as SearchViewModel, arg3 as y1.c5_2, null)
                )
            }

            14 -> {
                (arg0 as SharedDataViewModel).setLoading(true)
                (arg1 as SearchViewModel).startVoiceInput(
                    StateSetter(arg2 as MutableState<*>, 7),
                    LauncherCallback(arg3 as d.m_2, 2)
                )
            }

            15 -> {
                val viewModel = arg0 as EventViewModel
                val request = EventRequest()
                // The update job runs on the IO dispatcher while the event is hidden at once,
                // without waiting for the job's result.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = EventUpdateJob(viewModel, request, null))
                viewModel.eventVisible.value = false
                val language = arg2 as String
                (arg1 as SharedDataViewModel).updateLanguageSetting(LanguageSetting(null, "", language), false)
                val themeViewModel = arg3 as ThemeAppViewModel
                themeViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = LanguageChangeJob(themeViewModel, language, true, null)
                )
            }

            16 -> {
                if (!SearchStateReaders.isProcessing(arg1 as State<*>)) {
                    val recording = arg2 as State<Boolean?>
                    if (recording.value != null && recording.value!!) {
                        val viewModel = arg0 as SearchViewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = StopSearchRecordingJob(viewModel, null))
                        return
                    }
                    val viewModel = arg0 as SearchViewModel
                    // Only input mode 1 uses in-app recording behind the record-audio permission.
                    // Every other mode hands off to startVoiceInput with a launcher callback.
                    if (viewModel.inputMode() == 1) {
                        val requestPermission = RecordPermissionRequest(arg3 as d.m_2, 1)
                        val context = viewModel.context
                        if (!AppUtils.hasPermission(context, "android.permission.RECORD_AUDIO")) {
                            requestPermission.invoke()
                        } else {
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                block = StartSearchRecordingJob(viewModel, null)
                            )
                            viewModel.recognitionState.update { RecognitionState() }
                        }
                    } else {
                        viewModel.startVoiceInput(SearchAction(viewModel, 10), LauncherCallback(arg3 as d.m_2, 3))
                    }
                }
            }

            17 -> {
                val viewModel = arg0 as LearnViaLockScreenViewModel
                // Both values are written before arg1 is set to false. Number.toInt() truncates
                // any fraction.
                viewModel.updateLearnEnabled((arg2 as State<Boolean>).value, true)
                viewModel.updateLearnCount((arg3 as State<Number>).value.toInt(), true)
                (arg1 as MutableState<Boolean>).value = false
            }

            18 -> {
                (arg0 as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = DataLoadJob(arg1 as Context, arg2 as LocalStore, arg3 as (Any?) -> Unit, null)
                )
            }

            19 -> {
                val viewModel = arg0 as UserViewModel
                // The login body pairs the device id from arg1 with the two strings in arg2 and
                // arg3.
                val login = PostBodyLogin(AppUtils.getUniqueDeviceId(arg1 as Context), arg2 as String, arg3 as String)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoginJob(viewModel, login, null))
            }

            20 -> {
                (arg0 as MutableState<Boolean>).value = false
                val onSelect = arg1 as ((Any?) -> Unit)?
                onSelect?.invoke((arg2 as List<*>)[DialogStateReaders.selectedIndex(arg3 as MutableState<*>)])
            }

            21 -> {
                val editing = arg2 as MutableState<Boolean>
                // While editing, leaves edit mode and launches a list job on the IO dispatcher.
                // Otherwise the callback in arg1 receives the current list held in arg3.
                if (ListStateReaders.isEditing(editing)) {
                    editing.value = false
                    val viewModel = arg0 as SearchViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SearchListJob(viewModel, null))
                } else {
                    (arg1 as (List<*>) -> Unit).invoke((arg3 as State<*>).value as List<*>)
                }
            }

            22 -> {
                (arg0 as (String) -> Unit).invoke(arg1 as String)
                (arg2 as CoroutineScope).launch(block = HideSheetJob(arg3 as y1.c5_2, null))
            }

            else -> {
                (arg0 as CoroutineScope).launch(
                    block = ShareSheetJob(arg1 as y1.c5_2, arg2 as (Any?) -> Unit, arg3 as Context, null)
                )
            }
        }
    }

    override fun invoke(): Any? {
        // Indices 0 to 23 run execute() and return Unit. Every other index selects a list by the
        // int in arg0: 0 picks arg1, 1 picks arg2 and any other value picks arg3.
        return when (caseIndex) {
            in 0..23 -> {
                execute()
                Unit
            }

            else -> when ((arg0 as MutableIntState).intValue) {
                0 -> (arg1 as State<*>).value as List<*>
                1 -> (arg2 as State<*>).value as List<*>
                else -> (arg3 as State<*>).value as List<*>
            }
        }
    }
}
