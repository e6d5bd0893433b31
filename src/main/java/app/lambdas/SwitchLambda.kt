/*
 * Bundles many small UI and coroutine callbacks behind one (Any?) -> Any? entry point, with
 * caseIndex choosing the behaviour and receiver and captured holding the two captured values.
 * invoke(Any?) casts its argument as each case expects. It then either handles it inline or
 * forwards to disposableEffect, onText, onToggle or the Throwable overload, each of which switches
 * on caseIndex again. The casts are unchecked, so a case given values of another type fails with
 * ClassCastException at its first cast. Background work is started through s7_2.i on a view
 * model's viewModelScope, sometimes with Dispatchers.IO or Dispatchers.Main.
 */
package app.lambdas

import activityresult.ResultLauncher
import android.content.Context
import android.os.CancellationSignal
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.gson.Gson

import disposables.EmptyDisposeResult
import effects.DisposeAction

import helpers.g0_2

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

import app.state.ItemLanguageState

import app.ui.lockscreen.c_2

import network.ApiCallback
import app.api.ApiCalls

import app.ui.callbacks2.ShareNotebookContentLambda

import notebookui.LauncherLambda
import notebookui.WordItemState

import prefs.PrefsExt

import app.auth3.s7_2

import requests.RequestType

import screens.ContextLambda
import screens.SuggestionItemContent

import app.cards.SearchState

import searchui.ResultLambda
import app.search.ui.SearchResultsKt

import app.flow.StateLambda

import tasks.DownloadFinishTask
import app.coroutines.LanguageChangeTask
import tasks.LockScreenWordsTask
import tasks.NotebookLaunchTask
import tasks.NotebookWordsTask
import app.coroutines.RemoveWordTask
import app.coroutines.SearchLaunchTask

import app.ui3.g2_2

import y3.a0_2

import yp.l_2

/**
 * Several small callbacks in one class: [caseIndex] selects the callback,
 * [receiver] and [captured] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val caseIndex: Int, val receiver: Any?, val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the result for the DisposableEffect cases routed here from invoke (1, 3, 4, 9 and
     * 10); scope is never read, and case 10 lands in the else branch.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (caseIndex) {
            1 -> {
                // Case 1 applies the captured position provider to the popup before calling n() on
                // it.
                val receiver = receiver as PopupLayout
                receiver.positionProvider = captured as PopupPositionProvider
                receiver.n()
                return EmptyDisposeResult(1)
            }
            3 -> {
                val receiver = receiver as NavHostController
                receiver.setLifecycleOwner(captured as LifecycleOwner)
                return EmptyDisposeResult(2)
            }
            // Cases 4 and 9 do nothing on entry and hand both captured values to a DisposeAction,
            // tagged 9 and 10 respectively.
            4 -> return DisposeAction(9, receiver, captured)
            9 -> return DisposeAction(10, receiver, captured)
            else -> {
                // Reached by case 10: the game starts when the effect is entered, and the
                // DisposeAction tagged 11 carries the view model and the captured value.
                val receiver = receiver as GameMatchViewModel
                receiver.startGame()
                return DisposeAction(11, receiver, captured)
            }
        }
    }

    /**
     * Handles the String cases 12, 13 and 17 forwarded from invoke.
     */
    fun onText(text: String) {
        when (caseIndex) {
            12 -> {
                val receiver = receiver as PracticeStudyModel
                val captured = captured as StudyViewModel
                // An answer is submitted only if it is no longer than the expected word; with a
                // null word the limit is 0, so only empty text passes. Example: for the word
                // "cat", "ca" and "cat" are submitted but "cats" is dropped.
                if (text.length <= (receiver.getWord()?.length ?: 0))
                    captured.submitAnswer(receiver, text)
            }
            13 -> {
                // Case 13 ignores the typed text and passes the captured word's getWord() to the
                // stored callback.
                val receiver = receiver as (Any?) -> Any?
                val captured = captured as Word
                receiver.invoke(captured.getWord())
            }
            else -> {
                // Case 17 stores the text's position in the list; text missing from the list gives
                // indexOf's -1, which is written as is.
                val index = (receiver as List<*>).indexOf(text)
                (captured as MutableIntState).intValue = index
            }
        }
    }

    /**
     * Handles the Boolean cases 16, 20 and 22 forwarded from invoke.
     */
    fun onToggle(z: Boolean) {
        when (caseIndex) {
            16 -> {
                val receiver = receiver as SearchState
                val captured = captured as MutableState<Boolean>
                // Switching on also sets the flag to true; switching off leaves the flag
                // unchanged, and the search state is told about both.
                if (z) captured.value = true
                receiver.onSwitchChanged(z)
            }
            20 -> {
                val receiver = receiver as LearnViaLockScreenViewModel
                val captured = captured as State<*>
                // Repeat mode becomes the opposite of the state's current value rather than of z,
                // while the words-in-repeat count follows z: 1 when on, 0 when off.
                receiver.setRepeatMode(!(captured.value as Boolean), false)
                if (!z) {
                    receiver.setWordsInRepeat(0, false)
                } else {
                    receiver.setWordsInRepeat(1, false)
                }
            }
            else -> {
                // Case 22 never reads the toggle value; each call launches a NotebookLaunchTask in
                // the notebook view model's scope, with a LauncherLambda wrapping the captured
                // launcher.
                val receiver = receiver as NotebookViewModel
                val launcherLambda = LauncherLambda(captured as ResultLauncher, 2)
                val requestType = RequestType.NOTEBOOK
                s7_2.i(
                    receiver.viewModelScope,
                    null,
                    0,
                    NotebookLaunchTask(receiver, launcherLambda, requestType, null),
                    3
                )
            }
        }
    }

    /**
     * The argument's type depends on the case. Every path returns Unit except the DisposableEffect
     * cases, case 15 and case 23, which return their own values.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 sets the node's modifier to the argument followed by the captured
                // modifier, so the argument's modifiers come first in the chain.
                val modifier = p1 as Modifier
                (receiver as LayoutNode).modifier = modifier.then(captured as Modifier)
            }
            // These cases must hand a DisposableEffectResult back, so their result is returned
            // instead of Unit.
            1, 3, 4, 9, 10 -> {
                return disposableEffect(p1 as DisposableEffectScope)
            }
            2 -> {
                val options = p1 as NavOptionsBuilder
                // The animation options are always applied; only the pop-up below depends on the
                // destination.
                options.anim(SingletonLambda.ANIM_OPTIONS)
                val destination = receiver as NavDestination
                val captured = captured as NavController
                // Pops up to the start destination unless the current destination's parent
                // lies in the target graph's hierarchy.
                if (destination is NavGraph &&
                    destination.hierarchy.none { it == captured.currentDestination?.parent }
                ) {
                    // Pops back to the start destination found from the controller's root graph,
                    // using the shared pop-up options.
                    options.popUpTo(
                        captured.graph.findStartDestination().id,
                        SingletonLambda.POP_UP_TO_OPTIONS
                    )
                }
            }
            11 -> {
                val item = p1 as ItemLanguageState
                val receiver = receiver as SharedDataViewModel
                val captured = captured as ThemeAppViewModel
                // The shared model receives the new language first; the theme model's
                // LanguageChangeTask then runs on Dispatchers.IO with the item's language code.
                receiver.updateLanguage(item, true)
                val language = item.languageCode
                s7_2.i(
                    captured.viewModelScope,
                    Dispatchers.IO,
                    0,
                    LanguageChangeTask(captured, language, true, null),
                    2
                )
            }
            12, 13, 17 -> {
                onText(p1 as String)
            }
            14 -> {
                val p1 = p1 as PostBodyError
                val receiver = receiver as SearchViewModel
                val captured = captured as Context
                // Two ContextLambda callbacks over the same context, tagged 10 and 11, are passed
                // along with the error.
                receiver.reportError(p1, ContextLambda(captured, 10), ContextLambda(captured, 11))
            }
            15 -> {
                // Maps a numeric index to an array element and returns the callback's result; an
                // index outside the array throws. Example: index 1 over [a, b, c] invokes the
                // callback with b.
                val index = (p1 as Number).toInt()
                val receiver = receiver as (Any?) -> Any?
                val captured = captured as Array<*>
                return receiver.invoke(captured[index])
            }
            16, 20, 22 -> {
                onToggle(p1 as Boolean)
            }
            18 -> {
                val p1 = p1 as a0_2
                val receiver = receiver as SearchViewModel
                val captured = captured as MutableState<a0_2>
                // The new query value is dropped whenever the view model reports that the query
                // cannot be edited.
                if (receiver.canEditQuery()) captured.value = p1
            }
            19 -> {
                val lazyListScope = p1 as LazyListScope
                val receiver = receiver as State<*>
                // One leading entry is always added to the list scope; the suggestion entries
                // follow only when suggestionsOf finds suggestions in the state.
                g0_2.j(
                    lazyListScope,
                    null,
                    c_2(
                        -979131452,
                        ShareNotebookContentLambda(receiver, 7),
                        true
                    ),
                    3
                )
                if (SearchResultsKt.suggestionsOf(receiver) != null) {
                    val captured = captured as SearchViewModel
                    val suggestions = receiver.value as List<*>?
                    val size = suggestions!!.size
                    g0_2.l(
                        lazyListScope,
                        size,
                        StateLambda(receiver, 10),
                        c_2(
                            1153803776,
                            SuggestionItemContent(receiver, captured, 6),
                            true
                        ),
                        4
                    )
                }
            }
            21 -> {
                val p1 = p1 as List<*>
                val receiver = receiver as LibraryViewModel
                val captured = captured as NavController
                receiver.notebookList.submit(p1)
                captured.navigate("flash_card_library")
            }
            23 -> {
                val p1 = p1 as g2_2
                // Only a swipe that ends in DismissedToStart removes the word, on Dispatchers.IO;
                // any other value changes nothing.
                if (p1 == g2_2.DismissedToStart) {
                    val receiver = receiver as NotebookViewModel
                    val word = WordItemState.wordOf(captured as State<*>)
                    s7_2.i(
                        receiver.viewModelScope,
                        Dispatchers.IO,
                        0,
                        RemoveWordTask(receiver, word, null),
                        2
                    )
                }
                // Returns true for every value, including those that removed nothing.
                return true
            }
            24 -> {
                val index = (p1 as Number).toInt()
                val captured = captured as MutableIntState
                // Reloads only when the selected index actually changes. Going from 2 to 3 stores
                // 3 and reloads with reload set; selecting 2 again does nothing.
                if (captured.intValue != index) {
                    captured.intValue = index
                    (receiver as NotebookViewModel).loadNotebooks(reload = true)
                }
            }
            25 -> {
                val categoriesId = p1 as ArrayList<*>
                val receiver = receiver as CommunityViewModel
                val captured = captured as () -> Any?
                val token = receiver.preferenceHelper.getAccessToken()
                // Saving needs both a non-empty category list and a non-empty access token; if
                // either is empty, the captured callback runs at once and no request is sent.
                if (categoriesId.isNotEmpty() && token.isNotEmpty()) {
                    if (token.isNotEmpty()) {
                        // On the request path the captured callback is not called directly; it is
                        // wrapped in a ResultLambda that the ApiCallback receives along with
                        // RequestType.CATEGORIES.
                        val callback = ResultLambda(16, captured)
                        val requestType = RequestType.CATEGORIES
                        val headers: MutableMap<String, String> = LinkedHashMap()
                        if (token != "") {
                            headers["Authorization"] = token
                        }
                        val service = ApiCalls.service()
                        // The category ids are sent as a JSON array string built by Gson, with the
                        // token in the Authorization header.
                        val body = Gson().toJson(categoriesId)
                        service.saveCategories(headers, body)
                            .enqueue(ApiCallback(5, requestType, callback))
                    }
                } else captured.invoke()
            }
            26 -> {
                // Records a finished language download: the argument is the file size, and
                // receiver is the language string that names the stored entry.
                val fileSize = (p1 as Number).toLong()
                val receiver = receiver as String
                val captured = captured as EventViewModel

                // The preference key suffix is derived from the receiver through l_2.C and l_2.D;
                // the unchanged receiver is what DownloadFinishTask receives.
                val fileName = l_2.D(
                    ".db", l_2.C(
                        "de",
                        receiver
                    )
                )
                val sharedPreferences =
                    captured.sharedPreferenceHelper.sharedPreferences
                // The size is written with apply(). The in-progress flag is then cleared and
                // downloadCompleted is set, all before the finish task is launched on
                // Dispatchers.Main.
                sharedPreferences.edit().putLong("capacity_db_offline_$fileName", fileSize).apply()
                PrefsExt.putBoolean(sharedPreferences, "is_in_process_download_language", false)
                captured.downloadCompleted.value = true
                s7_2.i(
                    captured.viewModelScope,
                    Dispatchers.Main,
                    0,
                    DownloadFinishTask(captured, receiver, null),
                    2
                )
            }
            // Completion-handler cases take a nullable Throwable and go to the overload below; the
            // else branch does the same for every case not listed elsewhere.
            28, 27, 8, 5 -> {
                invoke((p1 as Throwable?))
            }
            else -> {
                invoke((p1 as Throwable?))
            }
        }
        return Unit
    }

    /** Completion handler; [e] is null when the work finished normally. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun invoke(e: Throwable?) {
        // Dispatches the completion cases. Cases 27 and 28 act only on normal completion, while
        // case 8 and the default case run whatever e is.
        when (caseIndex) {
            5 -> {
                if (e != null) {
                    val receiver = receiver as CallbackToFutureAdapter.Completer<Any?>
                    // Case 5 bridges a finished Deferred to a future. Cancellation cancels the
                    // future and other failures complete it exceptionally. On success it passes
                    // getCompleted(), whose value is ready because the Deferred has already
                    // completed.
                    if (e is CancellationException) {
                        receiver.setCancelled()
                    } else {
                        receiver.setException(e)
                    }
                } else {
                    (receiver as CallbackToFutureAdapter.Completer<Any?>)
                        .set((captured as Deferred<*>).getCompleted())
                }
            }
            // Case 8 cancels both the signal and the job, whether or not e is null.
            8 -> {
                (receiver as CancellationSignal).cancel()
                (captured as Job).cancel(null)
            }
            27 -> {
                if (e == null) {
                    val receiver = receiver as LearnViaLockScreenViewModel
                    // The same reference object is handed to LockScreenWordsTask and then read for
                    // the words flow update.
                    val wordsRef = captured as Ref.ObjectRef<List<Nothing>>
                    s7_2.i(
                        receiver.viewModelScope,
                        Dispatchers.IO,
                        0,
                        LockScreenWordsTask(receiver, wordsRef, null),
                        2
                    )
                    receiver.wordsFlow.update { wordsRef.element }
                }
            }
            28 -> {
                if (e == null) {
                    val receiver = receiver as NotebookViewModel
                    // As in case 27, one reference object is shared between NotebookWordsTask and
                    // the words flow update.
                    val wordsRef = captured as Ref.ObjectRef<List<Nothing>>
                    s7_2.i(
                        receiver.viewModelScope,
                        Dispatchers.IO,
                        0,
                        NotebookWordsTask(receiver, wordsRef, null),
                        2
                    )
                    receiver.wordsFlow.update { wordsRef.element }
                }
            }
            else -> {
                // Default completion case: it launches a search only when the reference holds a
                // word, using that word's id.
                val word = (receiver as Ref.ObjectRef<Word?>).element
                if (word != null) {
                    val captured = captured as SearchViewModel
                    val id = word.getId()
                    // The reverseDirection flag, read as a Boolean, chooses which dictionary
                    // string is passed to SearchLaunchTask.
                    val dictionary = if (captured.reverseDirection.value as Boolean) "devi" else "vide"
                    s7_2.i(
                        captured.viewModelScope,
                        null,
                        0,
                        SearchLaunchTask(captured, id, dictionary, null),
                        3
                    )
                }
            }
        }
    }
}
