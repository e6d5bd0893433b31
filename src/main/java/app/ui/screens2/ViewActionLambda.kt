/*
 * A single invokable object whose caseId selects one of many UI actions, reading its inputs from
 * the untyped first and second fields and casting them back to the types each case expects. invoke
 * sorts the cases into several groups. Side-effect actions go through execute and return Unit,
 * text lookups go to resolveText, and example matching goes to matchesExample. Case 26 returns a
 * percentage, and any caseId not listed returns a localized Context. Callers must pair each caseId
 * with matching argument types, since a mismatch only shows up as a failed cast when invoked.
 */
package app.ui.screens2

import android.app.Application
import android.content.Context
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import actions.ContextAction
import app.ui.screens.CallbackLambda
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.domain.models.PracticalExample
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.TypeItemEditProfile
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import app.coroutines.LanguageChangeTask
import coroutines.LoginButton
import coroutines.StructType
import app.coroutines.SubmitGoetheTestJob
import app.coroutines.TopicListUpdateCoroutine
import goethe.GoetheTestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleHelper
import navigation.Navigator
import navigation.NavigatorAction
import notebook.NotebookScreenStates
import practice.ResultCounter
import routes.Screen
import app.search.ui.RefreshSearchCoroutine
import speech.SpeechStates
import app.tracking.AnalyticsTracker
import util.AppFlags
import util.AppUtils

class ViewActionLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Accepts a function as second and forwards it unchanged to the primary constructor, so
     * callback-based cases can be built from a typed lambda.
     */
    constructor(caseId: Int, first: Any?, second: Function1<*, *>) : this(caseId, first, second as Any?)

    override fun invoke(): Any? = when (caseId) {

        // These are the only ids that reach execute; id 28 lands in execute's else branch.
        0, 1, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 18, 19, 21, 22, 23, 24, 25, 27, 28 -> {
            execute()
            Unit
        }

        2, 17 -> resolveText()

        9, 20 -> matchesExample()

        // percentage of the first count in the total of both counts
        26 -> {
            val a = first as IntState
            val b = second as IntState
            // Float division: 3 correct and 1 wrong gives 3/4*100 = 75; with both counts at zero
            // the division yields NaN, which toInt turns into 0.
            val total = ResultCounter.correctCount(a) + ResultCounter.wrongCount(b)
            (ResultCounter.correctCount(a).toFloat() / total * 100).toInt()
        }

        else -> {
            // Every caseId outside 0 to 28 lands here, building a LocaleHelper from the
            // application context, the converted language code and the raw stored code.
            val applicationContext = (first as Application).applicationContext
            val model = second as LearnViaLockScreenViewModel
            val s = AppUtils.convertLanguage(model.preferences.getLanguageCode())
            val s1 = model.preferences.getLanguageCode()
            LocaleHelper(applicationContext, s, s1).localizedContext
        }
    }

    fun resolveText(): String {
        if (caseId == 2) {
            val e = second as IntState
            val c = first as Context
            return when {
                // Bands are inclusive at the top: a score of 30 gets the retry text, 70 the
                // keep-trying text, and 71 or more the good-job text.
                e.intValue <= 30 -> c.getString(R.string.let_try_it_again)
                e.intValue <= 70 -> c.getString(R.string.need_to_keep_trying)
                else        -> c.getString(R.string.good_job)
            }
        }
        // keeps the special letters whose normalized form equals the input
        val e = first as String
        val c = second as State<Boolean>
        // The empty-input check and the flag are both tested for every character, so an empty
        // input or a false flag gives an empty string.
        return "öäüÖÄÜß".filter { ch ->
            e.length > 0 && AppUtils.normalizeLetter(ch.toString()) == e && c.value
        }
    }

    /**
     * True only when the state holds a non-null text equal to the example's text; case 9 compares
     * against an Example and case 20 against a PracticalExample.
     */
    fun matchesExample(): Boolean = when (caseId) {
        9 -> second.let {
            val e = it as State<String?>
            e.value != null && (e.value as String) == (first as Example).example
        }
        else -> second.let {
            val e = it as State<String?>
            e.value != null && (e.value as String) == (first as PracticalExample).example
        }
    }

    fun execute() {
        when (caseId) {

            // Wraps the callback in a CallbackLambda with code 23 for the study view model to run.
            0 -> (first as StudyViewModel).performAction(
                CallbackLambda(23, second as (Int) -> Unit)
            )

            1 -> (first as StudyViewModel).playAudio(
                second as String,
                false
            )

            // Copies each word's text into a list sized to the current word list, then launches
            // the topic update on the view model's scope.
            3 -> {
                val model = first as TopicViewModel
                val wordList = (second as State<List<Word>>).value
                val wordsArray = ArrayList<String>(wordList.size)
                for (w in wordList) wordsArray.add(w.word)
                model.viewModelScope.launch(block = TopicListUpdateCoroutine(model, wordsArray, null))
            }

            4 -> (second as (String) -> Unit).invoke((first as MutableState<String>).value)

            5 -> {
                // The event is logged before the camera translate screen is opened with a
                // NavigatorAction of code 11.
                AnalyticsTracker.getTracker().logEvent("translate", "input_translate_camera")
                val model = first as SharedDataViewModel
                model.openFeature(Screen.CAMERA_TRANSLATE, NavigatorAction(second as Navigator, 11), true)
            }

            6 -> {
                val e = first as State<String?>
                // Nothing is translated while the input is null.
                if (e.value as String? != null)
                    (second as TranslateViewModel).translate(e.value as String, false)
            }

            // toggles the torch when the camera has a flash unit
            7 -> {
                val c = first as LifecycleCameraController
                // Without a flash unit or camera info the torch is left alone; otherwise it is
                // turned on unless its state is currently ON, so an unknown state also turns it
                // on. The flag below is inverted either way.
                if (c.cameraInfo?.hasFlashUnit() == true) {
                    val torchState = c.cameraInfo?.torchState?.value
                    c.cameraControl?.enableTorch(torchState != TorchState.ON)
                }

                (second as MutableState<Boolean>).value = !(second.value as Boolean)
            }

            // Speaks only when the example has text.
            8 -> (first as Example).example?.let { (second as SearchViewModel).speak(it) }

            10 -> {
                val vm = first as SharedDataViewModel

                val example: Example = (second) as Example
                vm.showDetailSheet.value = true
                vm.selectedExample = example

            }

            11 -> {
                val g = first as SharedDataViewModel
                // Struct state is reset before the callback switches to PHRASE, and the opening is
                // logged afterwards.
                g.resetStructState()
                (second as (StructType) -> Unit).invoke(StructType.PHRASE)
                AnalyticsTracker.getTracker().logEvent("struct_phrase", "open -> struct_phrase")
            }

            12 -> {
                val c = first as SharedDataViewModel
                val e = second as Grammar
                c.showDetailSheet.value = true
                c.selectedGrammar =  e
            }

            13 -> (first as CoroutineScope).launch(
                aq.g0_2.c,
                block = RefreshSearchCoroutine(second as SearchViewModel, null)
            )

            14 -> {
                // Reads the recording flag once, then stops recording if it was on and starts it
                // otherwise.
                val b = SpeechStates.voiceState(second as State<*>).isRecording
                first.let {
                    val c = it as SearchViewModel
                    if (b) c.stopRecording() else c.startRecording()
                }
            }

            15 -> (second as MutableState<TypeItemEditProfile>).value = first as TypeItemEditProfile

            // only runs when a token is stored
            16 -> {
                val b = first as SharedDataViewModel
                val context = second as Context
                val msg = ContextAction(context, 2)
                // The ContextAction is built on every call, but the login task launches only when
                // the stored access token is non-empty.
                if (b.preferences.getAccessToken().isNotEmpty()) {
                    b.viewModelScope.launch(
                        aq.g0_2.c,
                        block = LoginButton(b, msg, null)
                    )
                }
            }

            // applies the chosen language and flags the change
            18 -> {
                val c = first as ThemeAppViewModel
                val d = second as String

                c.viewModelScope.launch(
                    aq.g0_2.c,
                    block = LanguageChangeTask(c, d, true, null)
                )
                // launch returns without waiting, so this flag is set before the language task
                // finishes.
                AppFlags.languageChanged = true
            }

            19 -> (first as SearchViewModel).speak((second as PracticalExample).example)

            21 -> {
                val g = first as SharedDataViewModel
                // Same flow as case 11, except the PHRASE type goes to the search view model
                // instead of a callback.
                g.resetStructState()
                (second as SearchViewModel).selectStructType(StructType.PHRASE)
                AnalyticsTracker.getTracker().logEvent("struct_phrase", "open -> struct_phrase")
            }

            22 -> {
                val l = first as GoetheTestViewModel
                // The timer stops on every call; the flag is cleared and the test submitted only
                // while isSubmitted is false.
                l.stopTimer()
                if (l.isSubmitted.value as Boolean == false) {
                    (second as MutableState<Boolean>).value = false
                    val y = GoetheTestCallback(l, 1)
                    l.viewModelScope.launch(block = SubmitGoetheTestJob(l, y, null))
                }
            }

            23 -> (second as (HistoryGoetheTestEntity) -> Unit).invoke(first as HistoryGoetheTestEntity)

            24 -> {
                val p = first as Navigator
                // The timer is stopped only when back navigation is possible, right before
                // navigating back.
                if (AppUtils.canNavigateBack(p)) {
                    (second as GoetheTestViewModel).stopTimer()
                    p.navigateBack()
                }
            }

            // Uses the fixed level 3 for both the callback and the view model.
            25 -> {
                (second as (Int) -> Unit).invoke(3)
                (first as LearnViaLockScreenViewModel).selectLevel(3)
            }

            27 -> {
                val ref = first as FocusManager
                (second as MutableState<Boolean>).value = true
                // The flag is set before focus is cleared, with true passed as the force argument.
                ref.clearFocus(true)
            }

            else -> {
                // Reached for caseId 28: collects the text of each selected word, sizing the list
                // to the collection size or to 10 for other iterables, and saves them through the
                // notebook view model.
                val onResult = first as NotebookViewModel
                val selectedList = NotebookScreenStates.selectedWords(second as State<*>) as Iterable<SimpleWord>
                val wordList = ArrayList<String>(if (selectedList is Collection<*>) selectedList.size else 10)
                for (item in selectedList) wordList.add(item.word)
                onResult.saveWords(wordList)
            }
        }
    }
}
