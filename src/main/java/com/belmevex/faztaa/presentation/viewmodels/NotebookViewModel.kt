/*
 * Builds the notebook screen state. At construction it unpacks the bundled free and premium
 * notebook data into cache files and the repository, then publishes category lists through
 * StateFlows. Most user actions (add, update, share, sync, remove, export) are passed to the
 * repository or to csvManager inside viewModelScope coroutines. A separate set of private fields
 * drives a word-by-word readout. reloadNotebook stores pendingWords, showNextWord walks
 * currentWordIndex through them, and the ToastHelper callback calls showNextWord again while
 * isDeploying is true.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.CategoryRepository
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.RawNotebookPremium
import com.belmevex.faztaa.domain.models.SimpleWord
import com.google.gson.Gson
import app.state.AdEvent
import extensions.booleanOrFalse
import extensions.getGoetheLevel
import extensions.portPattern
import extensions.readStreamAsString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lockscreen.CardSide
import app.media.AppPreferences
import media.ToastHelper
import navigation.QuizStatus
import app.notebook.NotebookRepositoryImpl
import org.greenrobot.eventbus.EventBus
import app.util2.ContextHolder
import words.WordRepositoryAlias
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class NotebookViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val sharedPreferenceHelper: AppPreferences,
    notebookRepository: NotebookRepositoryImpl,
    private val csvManager: ContextHolder
) : AndroidViewModel(application) {

    /**
     * Stored under the CategoryRepository type, so only that interface's members are reachable
     * from this class.
     */
    private val notebookRepository: CategoryRepository = notebookRepository

    val context: Context by lazy { application.applicationContext }
    private val cachedWords: HashMap<Int, MutableList<SimpleWord>> = HashMap()
    private val cachedCounts: HashMap<Int, Int> = HashMap()
    var isLoading by mutableStateOf(false)

    private val _premiumCategories: MutableStateFlow<List<CategoryNotebook>> = MutableStateFlow(emptyList())
    val premiumCategories: StateFlow<List<CategoryNotebook>> = _premiumCategories.asStateFlow()

    private val _freeCategories: MutableStateFlow<List<CategoryNotebook>> = MutableStateFlow(emptyList())
    val freeCategories: StateFlow<List<CategoryNotebook>> = _freeCategories.asStateFlow()

    private val _categories: MutableStateFlow<List<CategoryNotebook>> = MutableStateFlow(emptyList())
    val categories: StateFlow<List<CategoryNotebook>> = _categories.asStateFlow()

    private val _selectedNotebook: MutableStateFlow<CategoryNotebook?> = MutableStateFlow(null)
    val selectedNotebook: StateFlow<CategoryNotebook?> = _selectedNotebook.asStateFlow()

    private val _searchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val searchEnabled: StateFlow<Boolean> = _searchEnabled.asStateFlow()

    private val _wordsVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val wordsVisible: StateFlow<Boolean> = _wordsVisible.asStateFlow()

    /**
     * The four display options are read once from preferences, with defaults true, true, true and
     * 0. Later assignments change only Compose state, because nothing in this class writes them
     * back.
     */
    var isShowVocabularyNoteBook by mutableStateOf(sharedPreferenceHelper.prefs.getBoolean("is_show_vocabulary_note_book", true))

    var isShowPhoneticNoteBook by mutableStateOf(sharedPreferenceHelper.prefs.getBoolean("is_show_phonetic_note_book", true))

    var isShowMeanNoteBook by mutableStateOf(sharedPreferenceHelper.prefs.getBoolean("is_show_mean_note_book", true))

    var optionOrderVocabulary by mutableStateOf(sharedPreferenceHelper.prefs.getInt("option_order_vocabulary", 0))

    init {
        // The free deployment runs to completion before the premium one, and both run off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            deployFreeNotebook()
            deployPremiumNotebook()
        }
    }

    private var searchJob: Job? = null

    fun processWord(
        wordData: SimpleWord?,
        needUpMedium: Boolean,
        onAdded: () -> Unit,
        onWordAlreadyExist: (String) -> Unit
    ) {
        // The repository result doubles as a flag: null means the word was added, otherwise it
        // names the category that already holds the word. Both callbacks run on the IO dispatcher
        // thread, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val existingCategory = notebookRepository.addWord(wordData, needUpMedium)
            if (existingCategory == null) onAdded() else onWordAlreadyExist(existingCategory)
        }
    }

    fun refreshNotebooks() {
        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.refreshNotebooks()
        }
    }
    
    fun removeNotebook(categoryNotebook: CategoryNotebook) {
        // Unlike most calls here, this launch and the one in exportNotebook keep viewModelScope's
        // default main dispatcher.
        viewModelScope.launch {
            notebookRepository.removeNotebook(categoryNotebook)
        }
    }

    fun exportNotebook(categoryNotebook: CategoryNotebook, fileFormat: CardSide, type: QuizStatus) {
        viewModelScope.launch {
            csvManager.exportNotebook(categoryNotebook, fileFormat, type)
        }
    }

    fun shareNotebook(categoryNotebook: CategoryNotebook, isShared: Boolean, password: String) {
        // Login is checked before the server id, so a signed-out user sees only the login event
        // even for an unsynced notebook. Each check posts its event and returns without launching
        // anything.
        if (sharedPreferenceHelper.getUserToken().isEmpty()) {
            EventBus.getDefault().post(AdEvent.LOGIN_TO_USE_FEATURE)
            return
        }

        if (categoryNotebook.idServer.isNullOrEmpty()) {
            EventBus.getDefault().post(AdEvent.SHARE_SYNC_NOTEBOOK)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.changeShareMode(categoryNotebook, isShared, password)
        }
    }

    fun syncNotebook() {
        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.syncNotebooks()
        }
    }

    private val _progress: MutableStateFlow<Float> = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    suspend fun deployFreeNotebook() {
        val assetManager = context.assets
        val inputStream = assetManager.open("notebook_free.txt")
        // The character class strips every whitespace character and every plus sign. portPattern
        // then picks out each word's JSON text from the result, and Gson turns each match into one
        // SimpleWord.
        val inputStreamSplit = inputStream.readStreamAsString().replace("[\\s+]".toRegex(), "")
        val matches = Regex(portPattern).findAll(inputStreamSplit)
        val words = matches.map { Gson().fromJson(it.value, SimpleWord::class.java) }.toList()
            .sortedBy { it.level }
        words.groupBy { it.level }
            .map {
                val level = getGoetheLevel(it.key)
                val fileName = level.lowercase()

                // Create new cached file the same name
                val cacheDir: File = context.cacheDir
                // Each level gets one cache file, named after its lowercased level text, which
                // receives that group as a JSON array. An existing file is deleted and recreated,
                // and the writer below replaces its content in any case.
                val file = File(cacheDir, "$fileName.txt")
                if (file.exists()) {
                    if (file.delete()) {
                        withContext(Dispatchers.IO) {
                            file.createNewFile()
                        }
                    }
                }
                val jsonString = Gson().toJson(it.value)
                file.bufferedWriter().use { out -> out.write(jsonString) }

                // level.first() throws if the level text is empty.
                CategoryNotebook(null, null, level, fileName, level.first().toString(), it.value, false)
            }
            .let { categoryMatches ->
                _searchEnabled.value = false
                notebookRepository.deleteCategories(
                    categoryMatches.map { it.copy(type = CategoryType.NotebookFree).toCategory() }
                )
                // The lambda ignores the previous value, so the flow is simply replaced by the
                // NotebookFree categories read back from the repository.
                _premiumCategories.updateAndGet {
                    notebookRepository.getCategoriesByType(CategoryType.NotebookFree).map { it.toCategoryNotebook() }
                }
            }
    }

    private val toastHelper: ToastHelper =
        ToastHelper(context, { if (isDeploying) pendingWords?.let { showNextWord(it) } })
    private var currentWordIndex by mutableStateOf<Int?>(null)
    private var wordCountLimit by mutableStateOf<Int?>(null)
    private var isDeploying by mutableStateOf(false)

    init {
        sharedPreferenceHelper.getUserProfile()?.isUserPremium().booleanOrFalse()
    }

    fun showMessage(quantity: Int?, text: String) {
        // While the toast is busy the text is dropped entirely. quantity is recorded as
        // wordCountLimit only when no readout is running.
        if (toastHelper.isBusy()) return

        if (!isDeploying) {
            quantity?.let { wordCountLimit = it }
        }
        toastHelper.speak(text)
    }

    private var pendingWords: List<String>? = null

    fun showNextWord(words: List<String>) {
        // A null index starts at 0, otherwise it moves forward by one. For two words, successive
        // calls show index 0, then 1, and the third call finds 2 >= 2 and clears the readout
        // state.
        currentWordIndex = currentWordIndex?.plus(1) ?: 0
        isDeploying = true
        if (currentWordIndex!! >= words.size) {
            currentWordIndex = null
            pendingWords = null
            isDeploying = false
            return
        }
        showMessage(null, words[currentWordIndex!!])
    }

    private var notebookDir: File? = null
    private lateinit var wordReposity: WordRepositoryAlias
    private var currentNotebook: CategoryNotebook? = null

    suspend fun deployPremiumNotebook() {
        val cacheDir: File = context.cacheDir
        val path: String =
            cacheDir.canonicalPath + File.separator + "note_faztaa_premium.zip"
        val compressFile = File(path)
        val assetManager = context.resources
        val inputStream = assetManager.openRawResource(R.raw.note_faztaa)
        notebookDir =
            File(cacheDir.canonicalPath + File.separator + compressFile.name.removeSuffix(".zip"))
        // Copy the bundled archive into the cache when it is missing or smaller than the resource
        if (!compressFile.exists() ||
            compressFile.length() < withContext(Dispatchers.IO) { inputStream.available() }
        ) {
            context.resources.openRawResource(R.raw.note_faztaa).buffered().use { input ->
                BufferedOutputStream(FileOutputStream(path)).use { output ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        val buffer = ByteArray(4048)
                        var readCount: Int
                        while (input.read(buffer).also { readCount = it } > 0) {
                            output.write(buffer, 0, readCount)
                        }
                    } else {
                        output.write(input.readAllBytes())
                    }
                }
            }
        }

        val isDoneUnzipFile =
            sharedPreferenceHelper.prefs.getBoolean("is_done_unzip_note_book_premium", false)

        // The method returns here only when an earlier unzip was recorded but the directory is
        // missing. Otherwise the archive is extracted again on every call, and the result becomes
        // the new flag.
        if (isDoneUnzipFile && !notebookDir!!.exists()) return

        val unzipFile = withContext(Dispatchers.Default) {
            compressFile.copyToFile(context, notebookDir!!)
        }
        sharedPreferenceHelper.prefs.edit().putBoolean("is_done_unzip_note_book_premium", unzipFile).apply()

        // The premium JSON must be at note/note_premium.json inside the extracted directory. If it
        // is absent, the categories flow keeps its previous value.
        val filePath = "${notebookDir?.canonicalPath}${File.separator}note/note_premium.json"
        val notebookFile = File(filePath)
        if (!notebookFile.exists()) return

        val inputStreamNotebook: InputStream = FileInputStream(notebookFile)
        val inputStreamSplitNotebook = inputStreamNotebook.readStreamAsString()
        val currentLanguage = sharedPreferenceHelper.getCurrentLanguage()
        // RawNotebookPremium receives the current language together with the raw JSON text. Its
        // categoriesNotebook are tagged NotebookPremium before being passed to deleteCategories.
        val rawNotebook = RawNotebookPremium(currentLanguage, inputStreamSplitNotebook)
        notebookRepository.deleteCategories(
            rawNotebook.categoriesNotebook.map { it.copy(type = CategoryType.NotebookPremium).toCategory() }
        )
        // The flow is replaced rather than merged, as with the free flow, this time with the
        // NotebookPremium categories read back from the repository.
        _categories.updateAndGet {
            notebookRepository.getCategoriesByType(CategoryType.NotebookPremium).map { it.toCategoryNotebook() }
        }
        // Words are hidden once premium deployment finishes, and nothing in this class shows them
        // again.
        _wordsVisible.value = false
    }

    fun updateWord(idServer: String?, entry: SimpleWord, onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // onResult runs on the IO thread, after the repository call returns.
            notebookRepository.updateWord(idServer, entry)
            onResult()
        }
    }

    fun openNotebookPage(categoryNotebookId: String?, isPremium: Boolean, onSaved: () -> Unit) {
        // A null or non-numeric id does nothing, and onSaved is then never called. A category that
        // is not found leaves currentNotebook null but still calls onSaved.
        val id = categoryNotebookId?.toIntOrNull()
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                currentNotebook = notebookRepository.getCategoryById(id, isPremium)?.toCategoryNotebook()
                onSaved()
            }
        }
    }

    fun reloadNotebook(
        categoryNotebooks: ArrayList<SimpleWord>? = null,
        resetNoteBookOnError: Boolean = false
    ) {
        // The error path clears only the readout state and leaves wordCountLimit unchanged.
        if (resetNoteBookOnError) {
            currentWordIndex = null
            isDeploying = false
            pendingWords = null
            return
        }
        viewModelScope.launch {
            // A null list ends the coroutine without changing any state.
            val texts = categoryNotebooks?.map { it.word } ?: return@launch
            pendingWords = texts
            // showNextWord starts at index 0 only if currentWordIndex is null, as it is after a
            // finished or reset readout.
            showNextWord(texts)
        }
    }
}
