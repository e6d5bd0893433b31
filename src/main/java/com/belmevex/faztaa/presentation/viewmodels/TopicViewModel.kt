/*
 * Loads every topic from a database chosen by the current language on a background coroutine and
 * pages through it three topics at a time. It also plays words in sequence: the speech player's
 * stop callback calls playNextWord with currentTopics, which advances a nullable index and speaks
 * the next word until the list runs out. A sequence therefore runs once currentTopics is set and
 * playWord has spoken something, and finishing resets currentTopics and the index to null.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.Topic
import app.data.DatabaseHelper
import app.media.AppPreferences
import app.media.SpeechPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import utils.getDbFileName

class TopicViewModel(
    application: Application, sharedPreferenceHelper: AppPreferences
) : AndroidViewModel(application) {

    /**
     * The database file and language are both fixed from the current language when the view model
     * is built.
     */
    private val databaseHelper: DatabaseHelper = DatabaseHelper(
        context = application.applicationContext,
        dbFileName = getDbFileName(sharedPreferenceHelper.currentLanguage),
        language = sharedPreferenceHelper.currentLanguage
    )
    /**
     * A null value means the topics have not loaded yet, which is distinct from an empty result.
     */
    private val topicRepository = MutableStateFlow<List<Topic>?>(null)
    val topicRepositoryFlow = topicRepository.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val topics = databaseHelper.getAllTopics()
            topicRepository.value = topics
        }
    }

    /**
     * This is the same flow as topicRepository, not a copy.
     */
    private val topicListState =
        topicRepository
    /**
     * A null value means no window has been shown yet. The first navigateTopic call fills it.
     */
    private val selectedTopicsState = MutableStateFlow<List<Topic>?>(null)
    private val progressState = MutableStateFlow(0)
    /**
     * Becomes 1 on the first navigateTopic call and moves by one per page after that.
     */
    private val topicIndexState = MutableStateFlow(0)

    private val ttsPlayer = SpeechPlayer(
        context = getApplication<Application>().applicationContext,
        onStopWord = { currentTopics?.let { playNextWord(it) } }
    )
    private val currentWordIndexState = mutableStateOf<Int?>(null)
    private val selectedWordIndexState = mutableStateOf<Int?>(null)
    private val isPlayingState = mutableStateOf(false)
    var currentTopics: List<String>? = null

    // Plays the words one after another and resets once the list is exhausted.
    private fun playNextWord(words: List<String>) {
        // The first stop yields 0. For a list of two words, the stops give index 0 (speak the
        // first word), index 1 (speak the second), then index 2, which is at or past the size and
        // resets everything.
        currentWordIndexState.value =
            if (currentWordIndexState.value == null) 0 else currentWordIndexState.value!! + 1
        isPlayingState.value = true
        if (currentWordIndexState.value!! >= words.size) {
            currentWordIndexState.value = null
            currentTopics = null
            isPlayingState.value = false
        } else {
            // Passes a null index so that sequence playback never changes the selected word.
            playWord(null, words[currentWordIndexState.value!!])
        }
    }

    // Moves the visible window of topics, three at a time.
    fun navigateTopic(
        isPrev: Boolean = false,
        isNext: Boolean = false,
        onUpdateButtonStates: ((Boolean, Boolean) -> Unit)? = null,
    ) {
        val all = topicListState.value
        if (all.isNullOrEmpty()) return
        val topics = topicListState.value ?: return
        val currentSubset = selectedTopicsState.value
        val topicIndex = topicIndexState

        // The first call ignores isPrev and isNext, shows up to three topics, and returns without
        // calling onUpdateButtonStates.
        if (currentSubset == null) {
            selectedTopicsState.value = topics.subList(0, minOf(3, topics.size))
            topicIndex.value = 1
            return
        }

        when {
            isPrev -> {
                // Each window is located by topic id. For example, a first index of 3 gives topics
                // 0 to 2, a first index of 2 gives topics 0 and 1, and a first index of 0 gives an
                // end of -1, so the call returns.
                val firstIndex = topics.indexOfFirst { it.id == currentSubset.firstOrNull()?.id }

                val start = (firstIndex - 3).let { if (it < 0) 0 else it }
                val end = firstIndex - 1
                if (end < 0) return
                val newSubset = topics.subList(start, end + 1)
                if (newSubset.isEmpty()) return
                selectedTopicsState.value = newSubset
                topicIndex.value--
            }

            isNext -> {
                // For example, with 8 topics and a last index of 5, the new window is topics 6 and
                // 7. With a last index of 7, start is 8, so the call returns.
                val lastIndex = topics.indexOfFirst { it.id == currentSubset.lastOrNull()?.id }
                val endIndexOfSubList = lastIndex + 3
                val end = if (endIndexOfSubList > topics.size - 1) topics.size - 1 else endIndexOfSubList
                val start = lastIndex + 1
                if (start > topics.size - 1) return
                val newSubset = topics.subList(start, end + 1)

                if (newSubset.isEmpty()) return
                selectedTopicsState.value = newSubset
                topicIndex.value++
            }

            else -> return
        }

        val firstOfIndex =
            topics.indexOfFirst { it.id == selectedTopicsState.value?.firstOrNull()?.id }
        val lastOfIndex =
            topics.indexOfFirst { it.id == selectedTopicsState.value?.lastOrNull()?.id }

        val isPrevEnabled = firstOfIndex - 1 >= 0
        val isNextEnabled = lastOfIndex + 1 <= topics.size - 1

        // The arguments are (previous enabled, next enabled). The last branch is taken whenever
        // previous is disabled.
        if (isNextEnabled && isPrevEnabled) onUpdateButtonStates?.invoke(true, true)
        else if (isPrevEnabled) onUpdateButtonStates?.invoke(true, false)
        else onUpdateButtonStates?.invoke(false, true)
    }

    fun playWord(index: Int?, text: String) {
        // Requests made while the speech player is busy are dropped. The index is recorded as the
        // selection only outside sequence playback and only when one is given.
        if (ttsPlayer.isBusy()) return
        if (!isPlayingState.value && index != null) selectedWordIndexState.value = index
        ttsPlayer.speakSentence(text)
    }
}
