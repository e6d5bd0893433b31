/*
 * Applies a value from a one-argument callback to SharedDataViewModel, with caseId choosing how
 * the value is cast and which fields change. Most cases write view model state directly, while
 * cases 28 and 8 launch a task through CoroutineLauncher in the view model's coroutine scope. Any
 * caseId not listed, including the 0 used by the topic screen's back handler, falls to the else
 * branch.
 */
package app.navigation2

import androidx.work.f0_2
import androidx.work.x_2
import app.auth3.CoroutineLauncher
import app.coroutines.IndexIncrementTask
import app.coroutines.MiniGameEventTask
import app.multi.getViewModelCoroutineScope
import app.notebook.NetworkConnectivityChecker
import app.ui.callbacks2.isOreoOrLater
import aq.g0_2
import com.belmevex.faztaa.data.models.EventMiniGame
import com.belmevex.faztaa.data.models.ShareRatingRemoteConfig
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.u_2
import kotlin.jvm.internal.Lambda
import qp.c_2

class ViewModelCallback(
    @JvmField val viewModel: SharedDataViewModel,
    @JvmField val caseId: Int
) : Lambda(1), c_2<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (caseId) {
            9 -> viewModel.setLearnViaLockScreen(obj as Boolean)

            25 -> {
                // shareRatingLoaded becomes true even when the config argument is null.
                val config = obj as ShareRatingRemoteConfig?
                viewModel.shareRatingLoaded.value = true
                viewModel.shareRatingConfig.value = config
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val getStateFromAuthFirebase = obj as List<f0_2>
                // An empty stored token counts as local, and that forces wordsState to false.
                val isLocal = viewModel.preferences.getUserToken().isEmpty()

                // Without a stored token or a network connection the state is always false.
                if (!isLocal && (viewModel.userRepository as NetworkConnectivityChecker).isNetworkAvailable()) {
                    // The entry whose a equals the a of dispatcherProvider's value decides the
                    // state: a b of 3 or 4 gives false and any other b gives true. If no entry
                    // matches, wordsState is left unchanged.
                    getStateFromAuthFirebase.find { it.a == (viewModel.dispatcherProvider.value  as x_2).a }
                        ?.let { state ->
                            viewModel.wordsState.value = state.b != 3 && state.b != 4
                        }
                } else {
                    viewModel.wordsState.value = false
                }
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val getIdsFromAuthFirebase = (obj as List<f0_2>).map { it.a }
                (viewModel.dispatcherProvider.value  as x_2).a in getIdsFromAuthFirebase
            }

            28 -> {
                val event = obj as EventMiniGame
                CoroutineLauncher.launch(
                    getViewModelCoroutineScope(viewModel),
                    null,
                    0,
                    MiniGameEventTask(viewModel, event, null),
                    3
                )
            }
            3, 6, 22 -> {
                val text = obj as String
                // Empty strings are ignored, so both states keep their values.
                if (text.isNotEmpty()) {
                    viewModel.searchQueryState.value = text
                    viewModel.isConnectedState.value = false
                }
            }
            4, 7, 23 -> {
                val text = obj as String
                if (text.isNotEmpty()) {
                    viewModel.lastSearchText = text
                    viewModel.isLoggedInState.l(false)
                }
            }
            8 -> {
                val region = obj as String
                // Reads the JSON list stored under services_tts. If parsing throws u_2 the result
                // is null, which is then treated as an empty list.
                val listSerTTS: List<String>? = try {
                    Gson().fromJson(viewModel.preferences.sharedPreferences.getString("services_tts","") ?: "",
                        object : TypeToken<List<String>>() {}.type)
                } catch (e: u_2) {
                    null
                }
                isOreoOrLater
                val newIndex = (listSerTTS ?: emptyList()).indexOf(region)
                // The check uses a one-based position. For a stored list of three names with the
                // region second, newIndex is 1, and the task runs only if regionFlow is not 2. A
                // region missing from the list gives 0.
                if (newIndex + 1 != viewModel.regionFlow.value) {
                    // IndexIncrementTask receives the zero-based newIndex, not the value that was
                    // compared.
                    CoroutineLauncher.launch(
                        getViewModelCoroutineScope(viewModel),
                        g0_2.c,
                        0,
                        IndexIncrementTask(viewModel, newIndex, null),
                        2
                    )
                }
            }

            else -> {
                // A non-String value throws ClassCastException here, before isSubmitting is set.
                viewModel.currentQuery = obj as String
                viewModel.isSubmitting.l(true)
            }
        }
    }
}
