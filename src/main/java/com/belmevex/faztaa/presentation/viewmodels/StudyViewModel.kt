/*
 * Holds the state for a practice study screen: Compose states and StateFlows seeded from shared
 * preferences, a speech player for words and sentences, and a list of CacheModel entries read from
 * a JSON file in the external cache directory. Playback sets one of two playing flags before
 * speaking, and the player's callback clears both, so the flags decide whether the next request is
 * accepted. The cache is read while the flow is built. The init block then creates the file if it
 * is missing and drops duplicate entries off the main thread.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.CacheModel
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.media.AppPreferences
import app.media.AudioController
import app.media.SpeechPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import media.MediaRepository
import navigation.NavigateHandler
import app.api.ErrorRepository
import app.api.ExampleRepository
import app.state.AudioToTextState
import java.io.File

class StudyViewModel(
    application: Application,
    private val studyRepository: ErrorRepository,
    private val sharedPreferenceHelper: AppPreferences,
    private val studyDataSource: ExampleRepository,
    private val mediaAudioManager: AudioController,
    private val mediaRepository: MediaRepository
) : AndroidViewModel(application) {

    private val context by lazy { application.applicationContext }
    /**
     * The cache flow's initializer and the init block both use this same file. Because the
     * initializer reads it during construction, the lazy value is resolved at that point.
     */
    private val cacheFile by lazy { File(context.externalCacheDir, "cached_results_pts.json") }
    private val isPlayingWordState = mutableStateOf(false)
    private val isPlayingSentenceState = mutableStateOf(false)
    private val playingIndexState = mutableIntStateOf(0)
    /**
     * The callback clears both flags whichever one was set, so the end of any playback reopens the
     * gate in playWord.
     */
    private val audioPlayer = SpeechPlayer(context, {
        isPlayingWordState.value = false
        isPlayingSentenceState.value = false
    })
    /**
     * The file is read on the thread that constructs the view model. A null parse result, as from
     * a blank file, gives an empty list, and so does malformed JSON.
     */
    private val imagesCaches = MutableStateFlow(
        if (cacheFile.exists()) {
            cacheFile.bufferedReader().use { reader ->
                val json = reader.readText().trim()
                reader.close()
                val result: List<CacheModel> = try {
                    // The anonymous TypeToken subclass keeps the generic type List<CacheModel>, so
                    // Gson can build CacheModel elements despite type erasure.
                    Gson().fromJson<List<CacheModel>>(
                        json,
                        object : TypeToken<List<CacheModel>>() {}.type
                    ) ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
                result
            }
        } else emptyList()
    )

    init {
        // On a first run the file does not exist yet, so the initializer above has already
        // produced an empty list.
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        viewModelScope.launch(Dispatchers.Default) {
            // distinct keeps the first occurrence of each entry, in order, and depends on
            // CacheModel's equality. For example, [a, b, a] becomes [a, b].
            imagesCaches.value = imagesCaches.value.distinct()
        }
    }

    private val imageDataLazy = lazy { Gson() }
    /**
     * Defaults to 0 when the preference key has never been written.
     */
    private val displayIndexState =
        mutableIntStateOf(sharedPreferenceHelper.sharedPreferences.getInt("index_mode_display_practice_study", 0))
    private val practiceStudyModeState =
        MutableStateFlow(sharedPreferenceHelper.getAudioSpeed())
    val practiceStudyModeFlow = practiceStudyModeState.asStateFlow()

    private val isChooseAnswerModeState =
        MutableStateFlow(sharedPreferenceHelper.sharedPreferences.getBoolean("is_mode_choose_answer_practice_study", true))
    val isChooseAnswerModeFlow = isChooseAnswerModeState.asStateFlow()

    private val isSortModeState =
        MutableStateFlow(sharedPreferenceHelper.sharedPreferences.getBoolean("is_mode_sort_practice_study", false))
    val isSortModeFlow = isSortModeState.asStateFlow()

    private val isPronounceModeState =
        MutableStateFlow(sharedPreferenceHelper.sharedPreferences.getBoolean("is_mode_pronounce_practice_study", false))
    val isPronounceModeFlow = isPronounceModeState.asStateFlow()

    private val isWriteModeState =
        MutableStateFlow(sharedPreferenceHelper.sharedPreferences.getBoolean("is_mode_write_practice_study", false))
    val isWriteModeFlow = isWriteModeState.asStateFlow()

    private val wordsState = MutableStateFlow(emptyList<String>())
    val wordsFlow = wordsState.asStateFlow()
    private var words = emptyList<String>()
    private val currentIndexState = mutableIntStateOf(0)
    private var pendingAction: Int = 0
    var lastWord: String? = null
    private val mutableWordList = mutableStateListOf<String>()
    private val selectedWordState = mutableStateOf<String?>(null)
    private val practiceStudyModelState = MutableStateFlow<PracticeStudyModel?>(null)
    val practiceStudyModelFlow = practiceStudyModelState.asStateFlow()
    private val isSubmittingState = MutableStateFlow(false)
    val isSubmittingFlow = isSubmittingState.asStateFlow()
    private val emptyStateLazy = lazy { EmptyState() }
    private val resultState = MutableStateFlow(AudioToTextState())
    val resultFlow = resultState.asStateFlow()

    fun getDisplayIndexState(): MutableIntState {
        return displayIndexState
    }

    fun getIsPlayingWordState(): MutableState<Boolean> {
        return isPlayingWordState
    }

    fun getIsPlayingSentenceState(): MutableState<Boolean> {
        return isPlayingSentenceState
    }

    fun submitEvent(event: NavigateHandler) {
        // viewModelScope runs on the main dispatcher, so navigate executes on the UI thread and is
        // cancelled if the view model is cleared.
        viewModelScope.launch {
            event.navigate()
        }
    }

    fun playWord(word: String, isPlaySentence: Boolean) {
        // A request is dropped, not queued, if the player is busy or either flag is set. For
        // example, a sentence request that arrives while a word is playing is ignored until the
        // completion callback clears the flags.
        if (audioPlayer.isBusy()) return

        // Only one playback at a time, whether word or sentence.
        if (isPlayingWordState.value) return
        if (isPlayingSentenceState.value) return

        // The flag is set before speaking, so a second call made while playback is starting is
        // already rejected.
        if (isPlaySentence) {
            isPlayingSentenceState.value = true
        } else {
            isPlayingWordState.value = true
        }

        audioPlayer.speakSentence(text = word, isSentence = isPlaySentence)
    }

    fun submitAnswer(
        practiceStudyModel: PracticeStudyModel, value: String
    ) {
        // Returns at once. The save runs on Dispatchers.Default inside viewModelScope, so it stops
        // if the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            studyRepository.savePracticeStudy(practiceStudyModel, value)
        }
    }

    private fun nextWord() {
        viewModelScope.launch {
            // Moves to the next index by one, with no upper bound checked here.
            currentIndexState.intValue += 1
        }
    }

    private fun playWords(words: List<String>) {
        // Only publishes the list to wordsFlow. No audio is started.
        viewModelScope.launch {
            wordsState.value = words
        }
    }
}
