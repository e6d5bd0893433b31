/*
 * Keeps Compose state and StateFlows for a multi-skill test session: the loaded skills, a
 * flattened question list with its leaf count, the current skill index, and flags the UI reads.
 * loadQuestions fetches one skill's contents, flattens them through refreshQuestions and lays
 * stored answers over them with applyAnswers, after which saveAnswer and submitAnswer rewrite
 * answers in that flat list. loadHistory fetches history records, stores them through saveHistory,
 * fetches again and caches the result per user and skill for getCachedHistory. One MediaPlayer is
 * made at construction, started by startPlayback and released in onCleared, and each loader
 * cancels its previous job so only the latest run writes state.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.belmevex.faztaa.data.models.ResponseGoetheTest
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.SkillGoetheTestType
import datasource.ContentRepositoryImpl
import app.notebook.GoetheRepositoryImpl
import app.media.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.api.ContentRepository
import app.api.GoetheRepository
import app.goethe.ui.ResultStateAction
import app.ui.callbacks2.CommonUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GoetheTestViewModel(
    private val application: Application,
    goetheRepository: GoetheRepositoryImpl,
    contentRepository: ContentRepositoryImpl
) : AndroidViewModel(application) {
    private val repository: GoetheRepository = goetheRepository
    private val userStore: ContentRepository = contentRepository
    val session: AppPreferences by lazy { AppPreferences(application) }
    /**
     * Guarded by synchronized blocks because loadHistory writes it from an IO thread while
     * getCachedHistory may read it from another; keys are "userId#skillId", for example "7#3".
     */
    val skillCache = LinkedHashMap<Int, Any>()
    private val historyCache = LinkedHashMap<String, List<ResponseGoetheTest>>()
    private val selectedSkill = mutableStateOf(SkillGoetheTestType.LISTENING)
    var goetheTest: GoetheTest? = null
    var skillTest: GoetheTest.SkillGoetheTest? = null
    var timestamp: Long = 0L
    private var pageLimit: Int = 1
    private val _skillsState = mutableStateOf<List<DetailGoetheSkill>?>(null)
    val skillsState: MutableState<List<DetailGoetheSkill>?> get() = _skillsState
    private val _answeredCountState = MutableStateFlow(0)
    val answeredCountState get() = _answeredCountState
    private val _isLoading = mutableStateOf(false)
    val isLoading: MutableState<Boolean> get() = _isLoading
    private val _isSubmitting = mutableStateOf(false)
    val isSubmitting: MutableState<Boolean> get() = _isSubmitting
    private val _isFinished = mutableStateOf(false)
    val isFinished: MutableState<Boolean> get() = _isFinished
    private val _elapsedTime = mutableLongStateOf(0L)
    val elapsedTime: MutableLongState get() = _elapsedTime
    private val _questionCountState = MutableStateFlow(0)
    val questionCountState get() = _questionCountState
    /**
     * Zero-based position in skillsState; repository calls add 1 to it to get the skill number.
     */
    private val _skillIndex = mutableIntStateOf(0)
    val skillIndex: MutableIntState get() = _skillIndex
    private val _pageIndex = mutableIntStateOf(1)
    val pageIndex: MutableIntState get() = _pageIndex
    private val _isPaused = mutableStateOf(false)
    val isPaused: MutableState<Boolean> get() = _isPaused
    private val _statusState = mutableStateOf(ResultStateAction.DOING)
    val statusState: MutableState<ResultStateAction> get() = _statusState
    private val _questionsState = MutableStateFlow<List<DetailGoetheSkill.Question>>(emptyList())
    val questionsState get() = _questionsState
    private val _errorState = MutableStateFlow<String?>(null)
    private val _startedAt = mutableLongStateOf(CommonUtils.currentTimestamp())
    private val isTimerRunning = mutableStateOf(false)
    private val _attemptCount = mutableIntStateOf(0)
    val attemptCount: MutableIntState get() = _attemptCount
    private var questionsJob: Job? = null
    private var pollingJob: Job? = null
    /**
     * The single MediaPlayer; null after releasePlayer until initPlayer makes a new one.
     */
    private var audioPlayerJob: MediaPlayer? = null
    private val _isAudioPlaying = mutableStateOf(false)
    private val _isSubmitted = mutableStateOf(false)

    init {
        // Runs at construction, so startPlayback has a player before any caller uses it.
        initPlayer()
    }

    fun loadHistory(skillId: Int) {
        // With no stored profile the id falls back to -1, so anonymous history is cached under
        // keys such as "-1#3".
        val userId = session.getUserProfile()?.id ?: -1
        historyJob?.cancel()
        historyJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                var items = repository.getListSkillHistories(userId, skillId)
                // Non-empty results are written to the local store first and then fetched again,
                // so the cache holds the list as read after saving.
                if (!items.isEmpty()) {
                    saveHistory(items)
                    items = repository.getListSkillHistories(userId, skillId)
                }
                // Only non-empty lists are cached; an empty fetch or any exception (swallowed
                // below) leaves the previous entry for this key in place.
                if (items.isNotEmpty()) {
                    synchronized(historyCache) {
                        historyCache["$userId#$skillId"] = items
                    }
                }
            } catch (_: Exception) {}
        }
    }

    fun getCachedHistory(skillId: Int): List<ResponseGoetheTest> {
        val userId = session.getUserProfile()?.id ?: -1
        // The key uses the current profile id, so after a user change the old user's entries are
        // not returned; a missing key yields an empty list.
        return synchronized(historyCache) { historyCache["$userId#$skillId"] } ?: emptyList()
    }

    private fun refreshQuestions() {
        if (skillsState.value == null) return
        // Flattens the questions of every skill, in skill order, into one list; a skill whose
        // questions are null adds nothing.
        _questionsState.update {
            val read = ArrayList<DetailGoetheSkill.Question>()
            skillsState.value!!.forEach { skill ->
                read.addAll(skill.questions ?: emptyList())
            }
            read
        }
        _questionCountState.update {
            val all = ArrayList<DetailGoetheSkill.Question>()
            skillsState.value!!.forEach { skill ->
                all.addAll(skill.questions ?: emptyList())
            }
            var count = 0
            // A question with children counts as its non-null children rather than as itself, e.g.
            // one plain question plus one with children [a, null, b] gives 3.
            all.forEach { question ->
                count += if (question.children.isEmpty()) {
                    1
                } else {
                    question.children.filterNotNull().size
                }
            }
            count
        }
    }

    private var historyJob: Job? = null

    fun startPlayback() {
        audioPlayerJob?.start()
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            // Reads isPlaying once at launch time and stores it in _isAudioPlaying.
            _isAudioPlaying.value = audioPlayerJob?.isPlaying == true
        }
    }

    fun loadQuestions() {
        questionsJob?.cancel()
        questionsJob = viewModelScope.launch {
            try {
                // Index 0 requests skill 1; a newer call cancels this one, so a stale response
                // cannot overwrite skillsState.
                val data = repository.getContentsSkill(_skillIndex.intValue + 1)
                _skillsState.value = data
                // An empty result still replaces skillsState but leaves questionsState and the
                // count from the previous load unchanged.
                if (!data.isEmpty()) {
                    refreshQuestions()
                    // Answers stored for this skill are applied with submitted = true, so reloaded
                    // questions show as already submitted.
                    applyAnswers(repository.getListHistoryQuestions(_skillIndex.intValue + 1), true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Writes stored answers onto the questions, matching top-level questions first, then their children. */
    private fun applyAnswers(contents: List<HistoryGoetheTestContent>, submitted: Boolean) {
        if (contents.isEmpty()) return
        _questionsState.update { questions ->
            questions.map { question ->
                val content = contents.firstOrNull { it.questionId == question.id }
                if (content == null) {
                    val children = question.children.map { child ->
                        val childContent = contents.firstOrNull { child != null && it.questionId == child.id }
                        if (childContent != null) {
                            child?.copy(
                                type = childContent.type,
                                answer = childContent.answer,
                                isSubmitted = submitted,
                                isCorrect = childContent.result
                            )
                        } else {
                            // Null children and children without a record stay as they are, so the
                            // list keeps its length and order.
                            child
                        }
                    }
                    question.copy(children = children)
                } else {
                    question.copy(
                        type = content.type,
                        answer = content.answer,
                        isSubmitted = submitted,
                        isCorrect = content.result
                    )
                }
            }
        }
    }

    // The letter "j" is skipped.
    private fun indexToLetter(index: Int): String {
        // For example, index 9 gives "k"; 16 or any negative index falls through to an empty
        // string.
        return when (index) {
            0 -> "a"
            1 -> "b"
            2 -> "c"
            3 -> "d"
            4 -> "e"
            5 -> "f"
            6 -> "g"
            7 -> "h"
            8 -> "i"
            9 -> "k"
            10 -> "l"
            11 -> "m"
            12 -> "n"
            13 -> "o"
            14 -> "p"
            15 -> "q"
            else -> ""
        }
    }

    private fun formatDuration(seconds: Long): String {
        // Minutes are not wrapped at 60: 125 gives "02:05", while 3725 gives "62:05".
        val sec = seconds % 60
        val min = seconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MINUTES)
        val minText = if (min < 10) "0$min" else "$min"
        val secText = if (sec < 10) "0$sec" else "$sec"
        return "$minText:$secText"
    }

    override fun onCleared() {
        historyJob?.cancel()
        questionsJob?.cancel()
        pollingJob?.cancel()
        releasePlayer()
        audioPlayerJob = null
    }

    /** Counts the leaf questions in all skills before [skillIndex]. */
    fun countQuestionsBefore(skillIndex: Int): Int {
        // Precondition: skillIndex must not exceed the number of loaded skills, or the indexed
        // read below throws.
        val list1 = skillsState.value ?: return 0
        if (list1.isEmpty()) return 0
        var count = 0
        var i = 0
        while (i < skillIndex) {
            // Counting follows the same leaf rule as refreshQuestions, so the result is the offset
            // of the skill's first leaf in the flattened numbering.
            val skill = skillsState.value!![i]
            if (!skill.questions.isNullOrEmpty()) {
                skill.questions.forEach { question ->
                    count += if (question.children.isEmpty()) {
                        1
                    } else {
                        question.children.filterNotNull().size
                    }
                }
            }
            i++
        }
        return count
    }

    fun loadDetail(skillId: Int) {
        // Requires skills to be loaded; an index outside 0 until the skill count is ignored, e.g.
        // with 3 skills a skillId of 3 leaves skillIndex unchanged.
        if (skillsState.value == null) return
        viewModelScope.launch(Dispatchers.Default) {
            val content = skillsState.value
            if (content != null && skillId >= 0 && skillId < content.size) {
                _skillIndex.intValue = skillId
            }
        }
    }

    fun initPlayer() {
        // Guarded by the null check, so calling it again while a player exists does nothing.
        if (audioPlayerJob != null) return
        val l = MediaPlayer()
        l.setAudioAttributes(
            AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        audioPlayerJob = l
    }

    fun releasePlayer() {
        // Stop comes before release and the field is cleared after, so a later initPlayer builds a
        // fresh player.
        audioPlayerJob?.stop()
        audioPlayerJob?.release()
        audioPlayerJob = null
    }

    fun saveAnswer(question: DetailGoetheSkill.Question, questionId: Int, answer: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Only top-level questions are matched by id; children inside a question are not
            // reached by this update.
            _questionsState.update { questions ->
                questions.map { if (it.id == question.id) it.copy(answer = answer) else it }
            }
        }
    }

    fun submitAnswer(question: DetailGoetheSkill.Question, answer: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            _questionsState.update { questions ->
                questions.map { if (it.id == question.id) it.copy(answer = answer) else it }
            }
            // Called after the state update has run, on the viewModelScope dispatcher.
            onSuccess()
        }
    }

    private suspend fun saveHistory(histories: List<ResponseGoetheTest>) {
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        histories.forEach { data ->
            val skills = data.skills ?: return@forEach
            skills.forEach history@{ skill ->
                if (skill.histories.isNullOrEmpty() || skill.name == "Sprechen") return@history
                withContext(Dispatchers.IO) {
                    // The skill record is stored before its history entries, each storage call
                    // moved to the IO dispatcher.
                    userStore.saveSkillHistory(data, skill)
                }
                skill.histories.forEach { entry ->
                    val examId = entry?.examId
                    val skillId = entry?.skillId
                    val time = skill.time
                    val duration = if (time != null) {
                        // skill.time is in minutes and is stored in seconds, e.g. 65 becomes 3900;
                        // a null time stores 0.
                        time.toDuration(DurationUnit.MINUTES).inWholeSeconds
                    } else {
                        0L
                    }
                    val timeTest = entry?.timeTest
                    val score = entry?.score
                    // An entry counts as done only when process equals 1; null entries give false.
                    val isDone = entry?.process == 1
                    val createdAt = entry?.createdAt
                    val startedAt: Long = if (createdAt.isNullOrEmpty()) {
                        CommonUtils.nowEpochSeconds()
                    } else {
                        // Parses createdAt as an ISO zoned date-time and subtracts the device's
                        // raw offset in seconds, e.g. 3600 for a +1 hour zone. A string that does
                        // not parse throws out of saveHistory into loadHistory's catch, so nothing
                        // is cached on that run.
                        ZonedDateTime.parse(entry!!.createdAt, formatter).toEpochSecond() -
                            TimeZone.getDefault().rawOffset.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                    }
                    withContext(Dispatchers.IO) {
                        userStore.saveHistory(
                            entry, timeTest, skill, examId, skillId, score, duration, startedAt, isDone
                        )
                    }
                }
            }
        }
    }
}
