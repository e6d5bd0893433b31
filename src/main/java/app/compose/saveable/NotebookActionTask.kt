/*
 * Runs one of five UI actions, chosen by variant, over six untyped slots that each branch casts
 * for itself. Variant 0 syncs a saveable holder with its registry, key, saver, value and inputs.
 * Variant 1 signs out. Variant 2 picks or uploads an avatar. Variant 3 builds a word list and
 * navigates to a game or study screen. Any other variant saves an edited note. A slot's meaning
 * depends on the variant, so each caller must fill the slots in the order its branch reads them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.saveable

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.LogoutSuccessCallback
import app.core.CollectionUtil
import app.notebook.ui2.ShowNoteToastAction
import app.notebook.ui2.matchWords
import app.coroutines.SignOutCoroutine
import app.tasks.UploadAvatarCoroutine
import app.ui.callbacks.ToastCallback
import app.ui.focus.FocusHandle
import app.ui.focus.FocusHelper
import app.ui.screens2.AvatarUploadedAction
import app.ui.screens2.StudyNavigationAction
import app.ui.state.LoadingStarter
import app.ui.state.StateHelpers
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.UiText
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each arg slot is typed Any?, and perform() casts it to the type that the selected variant
 * expects, so a wrong slot order fails only at invocation with a ClassCastException.
 */
class NotebookActionTask(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Maps the sign-out arguments into slots for variant 1: loading goes to arg1,
     * notebookViewModel to arg2 and deviceId to arg3, which is the order in which branch 1 reads
     * them back.
     */
    constructor(
        model: SharedDataViewModel,
        deviceId: String,
        loading: MutableState<Boolean>,
        notebookViewModel: NotebookViewModel,
        message: MutableState<Any?>,
        context: Context
    ) : this(model, loading, notebookViewModel, deviceId, message, context, 1)

    fun perform() {
        when (variant) {
            0 -> {
                // Updates the saveable holder and re-registers it when the registry or the key changed
                val holder = arg0 as SaveableValueHolder
                val saver = arg1 as ValueSaver
                val registry = arg2 as SaveableRegistry?
                val key = arg3 as String
                val inputs = arg5 as Array<Any?>
                var changed = false
                // The registry is compared by identity and the key by equality, so a different
                // registry instance counts as a change even when it is equal.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                holder.saver = saver
                holder.value = arg4
                holder.inputs = inputs
                val entry = holder.entry
                // Re-registers only when the holder is already registered and the registry or key
                // changed, so the entry is moved to the new registry and key. Saver, value and
                // inputs updates alone do not re-register.
                if (entry != null && changed) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
            }

            1 -> {
                (arg1 as MutableState<Boolean>).value = true
                val model = arg0 as SharedDataViewModel
                val deviceId = arg3 as String
                val notebookViewModel = arg2 as NotebookViewModel
                val message = arg4 as MutableState<Any?>
                val context = arg5 as Context
                val onSuccess = LogoutSuccessCallback(notebookViewModel, message, context)
                val onFailure = ToastCallback(message, context)
                // An empty token skips the network call: the failure toast is shown and the user
                // is cleared locally.
                if (model.preferences.getToken().length == 0) {
                    onFailure.invoke(UiText.StringResource(R.string.logout_failure))
                    model.updateUser(null)
                } else {
                    // Sign-out runs on the IO dispatcher in the model's scope, and the result is
                    // reported through onSuccess or onFailure.
                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SignOutCoroutine(model, deviceId, onFailure, onSuccess, null)
                    )
                }
            }

            2 -> {
                if ((arg2 as MutableState<Uri?>).value == null) {
                    StateHelpers.setFlag(arg3 as MutableState<Boolean>, true)
                    (arg0 as ActivityResultLauncher<String>).launch("image/*")
                } else {
                    val model = arg1 as SharedDataViewModel
                    val state = arg3 as MutableState<Boolean>
                    val onStart = LoadingStarter(state, 29)
                    val context = arg4 as Context
                    val onDone = arg5 as () -> Unit
                    val onSuccess = AvatarUploadedAction(context, onDone, state, 10)
                    val onFailure = ToastCallback(2, context, state)
                    // With an empty token, nothing happens: the loading state is not started and
                    // no upload runs.
                    if (model.token.length > 0) {
                        onStart.invoke()
                        model.viewModelScope.launch(
                            Dispatchers.IO,
                            block = UploadAvatarCoroutine(
                                model, "data:image/png;base64,", "base64", onSuccess, onFailure, null
                            )
                        )
                    }
                }
            }

            3 -> {
                val tabIndex = arg3 as MutableIntState
                // Tab index 2 goes to the match game with the matched words. Every other index
                // builds a study list, and that index is passed on as the study mode.
                if (tabIndex.intValue == 2) {
                    val model = arg0 as GameMatchViewModel
                    val words = matchWords(arg4 as State<*>)
                    // A null match result becomes an empty list, so the game always receives a
                    // non-null list.
                    model.words = words ?: emptyList()
                    val navController = arg1 as NavController
                    navController.navigate("match_game")
                } else {
                    val model = arg2 as NotebookViewModel
                    val studyMode = tabIndex.intValue
                    val sharedDataViewModel = arg5 as SharedDataViewModel
                    val navController = arg1 as NavController
                    val onWordsReady = StudyNavigationAction(3, navController, sharedDataViewModel)
                    // Study list filtered by the words the user already memorized (filterWordsStudy)
                    val words = model.wordsStudy.value as List<SimpleWord>?
                    val memorized = Gson().fromJson<List<String>?>(
                        model.preferences.getMemorizedWords(),
                        TypeToken.getParameterized(List::class.java, String::class.java).type
                    )
                    val studyList: List<SimpleWord>
                    // Only mode 0 filters out memorized words. Every other mode studies a copy of
                    // the full list.
                    if (studyMode == 0) {
                        // If nothing is memorized yet, the unfiltered words are sent straight
                        // away. With no words either, nothing navigates.
                        if (memorized == null || memorized.isEmpty()) {
                            if (words != null) {
                                onWordsReady.invoke(words)
                            }
                            return
                        }
                        if (words == null) {
                            return
                        }
                        val notMemorized = ArrayList<SimpleWord>()
                        var result: List<SimpleWord> = notMemorized
                        for (word in words) {
                            if (!memorized.contains(word.word)) {
                                notMemorized.add(word)
                            }
                        }
                        // Worked example: with 10 words and 2 not memorized, missing is 2, so the
                        // first 2 words of the full list are put in front of the 2 unmemorized
                        // ones, giving 4. If every word is memorized, the full list is used
                        // instead of an empty one.
                        if (!notMemorized.isEmpty()) {
                            // Pads the list up to four words
                            if (notMemorized.size < 4) {
                                val missing = 4 - notMemorized.size
                                // The minOf call keeps subList inside bounds when the full list
                                // has fewer words than are missing.
                                result = CollectionUtil.copyList(words).subList(0, minOf(missing, words.size)) + result
                            }
                        } else {
                            result = CollectionUtil.copyList(words)
                        }
                        studyList = result
                    } else {
                        if (words == null) {
                            return
                        }
                        studyList = CollectionUtil.copyList(words)
                    }
                    onWordsReady.invoke(studyList)
                }
            }

            else -> {
                // Focus is cleared before saving, which dismisses the editing field.
                FocusHelper.clear(arg0 as FocusHandle)
                val model = arg1 as NotebookViewModel
                val text = ((arg2 as MutableState<*>).value as TextFieldValue).annotatedString.text
                // A word must be selected. A null value throws a NullPointerException here.
                val word = (arg3 as MutableState<SimpleWord?>).value!!
                val message = arg4 as MutableState<Any?>
                val context = arg5 as Context
                // The note text is taken from the field's plain annotated text, and the result is
                // reported as a toast through the message state.
                model.updateWord(text, word, ShowNoteToastAction(2, context, message))
            }
        }
    }

    /**
     * The zero-argument lambda form forwards to perform(), so both entry points behave the same.
     */
    override fun invoke() {
        perform()
    }
}
