/*
 * Holds the translation screen's state: the source and target language indices, which are read
 * from preferences or the device locale at construction, and the flows and Compose states the UI
 * observes. processInput picks one of four dictionary lookups on an IO coroutine, based on whether
 * either selected code is "vi" and on the isTranslate flag. Each lookup fills history, source
 * text, transliteration or pronunciation from the WordRepository, and calls translate() when no
 * usable entry is found. translate() sends an RxJava request through a shared Retrofit service to
 * a TranslationRequestObserver, while persistLanguages saves the indices and recomputes the
 * header.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.Word
import connectivity.NetworkMonitor
import app.data.WordRepository
import app.media.AppPreferences
import app.media.SpeechPlayer
import app.media.TranslateModelManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notebook.NetworkConnectivityChecker
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.translation.GoogleTranslator
import app.translation.TranslateService
import app.translation.TranslationRequestObserver
import app.util.CountryCodes

class TranslateViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    networkChecker: NetworkConnectivityChecker,
    private val preferenceHelper: AppPreferences
) : AndroidViewModel(application) {

    /**
     * Stored under the NetworkMonitor type, but translate casts it back to
     * NetworkConnectivityChecker; the cast holds because this field is only ever assigned from
     * that constructor parameter.
     */
    private val networkMonitor: NetworkMonitor = networkChecker
    private val context by lazy { application.applicationContext }
    /**
     * Created by initTranslator and then reused; its three callbacks write labelState and toggle
     * the pending flag.
     */
    private var suggester: GoogleTranslator? = null
    /**
     * Assigned inside a coroutine launched from init, so the fetch methods can see null before
     * that runs; they then get empty entries and fall back to translate.
     */
    private var dictionary: WordRepository? = null
    private var pending: Boolean = false

    private var sourceLangIndex: Int
    private var targetLangIndex: Int
    private var queryState = TextFieldValue("")
    private val languageHelper: TranslateModelManager
    private val textToSpeech: SpeechPlayer

    /**
     * Receives the matched word's short meaning, produced by getShortMeanLimit(2), from the fetch
     * methods.
     */
    private val sourceTextState = MutableStateFlow<String?>(null)
    val sourceText: StateFlow<String?> = sourceTextState.asStateFlow()

    private val transliterationState = MutableStateFlow<String?>(null)
    val transliteration: StateFlow<String?> = transliterationState.asStateFlow()

    private val pronunciationState = MutableStateFlow<String?>(null)
    val pronunciation: StateFlow<String?> = pronunciationState.asStateFlow()

    /**
     * header and label expose the same mutable state objects rather than read-only views, so
     * holders of them can write the values too.
     */
    private val headerState = mutableStateOf<String?>(null)
    val header = headerState

    private val labelState = mutableStateOf<String?>(null)
    val label = labelState

    private val eventFlow = MutableSharedFlow<Any>(replay = 1)

    /**
     * Each lookup replaces this list with its entries and may then prepend sub-phrase or
     * reverse-lookup results.
     */
    private val historyState = MutableStateFlow<List<Word>>(ArrayList())
    val history: StateFlow<List<Word>> = historyState.asStateFlow()

    private var lastQuery: String = ""

    init {
        // Uses the saved index when it is zero or more, otherwise 27; a missing key reads as -1
        // and gives 27, while a saved 5 gives 5.
        sourceLangIndex = if (preferenceHelper.prefs.getInt("org_trans_lang", -1) >= 0) {
            preferenceHelper.prefs.getInt("org_trans_lang", -1)
        } else 27

        // A saved negative value or a missing key means no choice was stored, so the device
        // language decides the index.
        targetLangIndex = if (preferenceHelper.prefs.getInt("dst_trans_lang", -1) < 0) {
            // Pick the target language from the device locale
            val language = context.resources.configuration.locale.language
            var savedDstLang = 27
            for ((codeValue, lang) in CountryCodes.languageTable.withIndex()) {
                // The first table entry whose code matches the device language becomes the target.
                if (language == lang[0]) {
                    savedDstLang = codeValue
                    break
                }
            }
            savedDstLang
        } else {
            preferenceHelper.prefs.getInt("dst_trans_lang", -1)
        }

        languageHelper = TranslateModelManager(application)
        textToSpeech = SpeechPlayer(context)

        val langCodes = CountryCodes.languageTable
        // The indices are saved only when both fall inside the table, but the setLanguages call
        // below indexes the table either way, so both indices must be in range at this point.
        if (sourceLangIndex in langCodes.indices && targetLangIndex in langCodes.indices) {
            preferenceHelper.prefs.edit().putInt("org_trans_lang", sourceLangIndex).apply()
            preferenceHelper.prefs.edit().putInt("dst_trans_lang", targetLangIndex).apply()
        }
        languageHelper.setLanguages(
            langCodes[sourceLangIndex][0],
            langCodes[targetLangIndex][0]
        )
        // Built in viewModelScope, so its lifetime is tied to this ViewModel.
        viewModelScope.launch {
            dictionary = WordRepository(context)
        }
    }

    /**
     * Kotlin initializes properties and init blocks in textual order, so this reads the saved
     * favorites after the init block has run.
     */
    private val favoritesState = MutableStateFlow(preferenceHelper.getTranslateHistory())
    val favorites = favoritesState.asStateFlow()

    // -----------------------------------------------------------------
    // Initialize Google Translator
    @Synchronized
    private fun initTranslator() {
        // Synchronized so that concurrent callers cannot each create a translator; the first call
        // creates one, and later calls keep the same instance and clear its disposables.
        val translator = suggester
        if (translator == null) {
            suggester = GoogleTranslator(
                { response -> labelState.value = response },
                { pending = true },
                { pending = false }
            )
        } else {
            translator.disposables.clear()
        }
    }

    // -----------------------------------------------------------------
    /**
     * @param query query search
     */
    fun translate(query: String) {
        // initTranslator runs only while the network is available; offline, an existing translator
        // is still used, and if none exists no request is sent.
        if ((networkMonitor as NetworkConnectivityChecker).isNetworkAvailable()) {
            initTranslator()
        }

        // Get selected languages
        val selectedSrcCode = CountryCodes.codeAt(sourceLangIndex)
        val selectedDstCode = CountryCodes.codeAt(targetLangIndex)

        // Call api translate
        val translator = suggester
        if (translator != null) {
            // Encode query
            val encodedQuery = URLEncoder.encode(query)
            // With source code en, target code fr and query "good day", URLEncoder turns the space
            // into "+", giving "async=translate,sl:en,tl:fr,st:good+day" followed by the fixed
            // suffix.
            val params = "async=translate,sl:$selectedSrcCode,tl:$selectedDstCode,st:$encodedQuery" +
                ",id:1541997843172,qc:true,ac:true,_id:tw-async-translate,_pms:s,_fmt:pc"
            // The service lives on GoogleTranslator rather than on this instance, so it is built
            // once and shared. Retrofit tries converters in the order they are added, so the
            // scalars converter handles String bodies before Gson.
            if (GoogleTranslator.service == null) {
                GoogleTranslator.service = Retrofit.Builder()
                    .baseUrl("https://www.google.com/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(TranslateService::class.java)
            }
            val service = GoogleTranslator.service!!
            // The request runs on the IO scheduler and the observer is called on the main thread,
            // so its results can update UI-facing state. Each call subscribes a new observer for
            // this query and language pair.
            service.translate(params)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TranslationRequestObserver(translator, query, selectedSrcCode, selectedDstCode))
        }
    }

    // -----------------------------------------------------------------
    // Update header view
    fun updateHeader(translateApi: String?) {
        // Any exception thrown while setting the state is swallowed, so the header simply keeps
        // its previous value.
        try {
            headerState.value = translateApi
        } catch (e: Exception) {
        }
    }

    // -----------------------------------------------------------------
    // Save selected indices in preferences
    fun persistLanguages() {
        // Saves the indices with two separate edits, then points languageHelper at the new pair.
        // For en to fr with no offline model ready, the header becomes "EN - FR". When the two
        // codes are equal or the model is ready, the header is cleared to null.
        preferenceHelper.prefs.edit().putInt("org_trans_lang", sourceLangIndex).apply()
        preferenceHelper.prefs.edit().putInt("dst_trans_lang", targetLangIndex).apply()
        val langCodes = CountryCodes.languageTable
        val source = langCodes[sourceLangIndex][0]
        val target = langCodes[targetLangIndex][0]
        languageHelper.setLanguages(source, target)
        val offlineLabel = "$source - $target".uppercase()
        val updateValue: String? = if (!languageHelper.isOfflineModelReady() && source != target) {
            offlineLabel.uppercase()
        } else {
            null
        }
        updateHeader(updateValue)
    }

    // -----------------------------------------------------------------
    /**
     * @param text input text to handle
     * @param isTranslate whether the reverse meaning is looked up as well
     */
    fun processInput(text: String, isTranslate: Boolean) {
        // Empty input returns without launching a lookup.
        if (text.isEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            val sourceCode = CountryCodes.codeAt(sourceLangIndex)
            val targetCode = CountryCodes.codeAt(targetLangIndex)
            // The order of these branches matters: a source of "vi" wins even when the target is
            // also "vi". isTranslate is consulted only when neither side is "vi".
            when {
                sourceCode == "vi" -> fetchMeaningForSource(text)
                targetCode == "vi" -> fetchWordForSource(text)
                isTranslate -> fetchMeaningForPair(text)
                else -> fetchWordForPair(text)
            }
        }
    }

    // -----------------------------------------------------------------
    suspend fun fetchWordForSource(query: String) {
        // The dictionary label is the source code followed by "vi"; for example, en gives "envi".
        val sourceLabel = CountryCodes.codeAt(sourceLangIndex) + "vi"
        val entries = dictionary?.searchEntries(sourceLabel, query) ?: emptyList()

        if (entries.isEmpty()) {
            translate(query)
            return
        }

        historyState.update { entries }
        // Each entry's transliteration is joined with single spaces into one line.
        val transliteration = entries.joinToString(" ", transform = { entry -> entry.getTransliteration(" ") })
        transliterationState.update { transliteration }

        val subPhraseResults = dictionary?.searchSubPhrases(query, sourceLabel).orEmpty()

        if (subPhraseResults.isNotEmpty()) {
            historyState.update { current -> subPhraseResults + current }
        }

        val singleWord = dictionary?.searchPrefix(sourceLabel, query)
        // The fallback also runs when searchPrefix returns null, because a null word counts as
        // empty. translate is then called even though the entries are already shown.
        if (singleWord?.word.isNullOrEmpty() || singleWord?.isGGTrans == true) {
            translate(query)
        } else {
            singleWord?.let { found ->
                sourceTextState.update { found.getShortMeanLimit(2) }
                // For a multi-word query such as "good day", split gives two parts, so the joined
                // transliteration is replaced by the match's first pronunciation, or by an empty
                // string if it has none.
                val containsSpace = query.split(" ").size > 1
                if (containsSpace) {
                    transliterationState.update { found.pronounces.values.firstOrNull().orEmpty() }
                }
            }
        }
    }

    /**
     * Works the same as fetchWordForSource, but the label is source code plus target code; for
     * example, en and fr give "enfr".
     */
    suspend fun fetchWordForPair(query: String) {
        val pairLabel = CountryCodes.codeAt(sourceLangIndex) + CountryCodes.codeAt(targetLangIndex)
        val entries = dictionary?.searchEntries(pairLabel, query) ?: emptyList()

        if (entries.isEmpty()) {
            translate(query)
            return
        }

        historyState.update { entries }
        val transliteration = entries.joinToString(" ", transform = { entry -> entry.getTransliteration(" ") })
        transliterationState.update { transliteration }

        val subPhraseResults = dictionary?.searchSubPhrases(query, pairLabel).orEmpty()

        if (subPhraseResults.isNotEmpty()) {
            historyState.update { current -> subPhraseResults + current }
        }

        val singleWord = dictionary?.searchPrefix(pairLabel, query)
        if (singleWord?.word.isNullOrEmpty() || singleWord?.isGGTrans == true) {
            translate(query)
        } else {
            singleWord?.let { found ->
                sourceTextState.update { found.getShortMeanLimit(2) }
                val containsSpace = query.split(" ").size > 1
                if (containsSpace) {
                    transliterationState.update { found.pronounces.values.firstOrNull().orEmpty() }
                }
            }
        }
    }

    suspend fun fetchMeaningForSource(query: String) {
        // Looks up the forward pair "vi"+target, then runs a reverse lookup under target+"vi"
        // using the found word's short meaning. Reverse hits are prepended to history, and their
        // joined transliterations go to pronunciation.
        val languagePair = "vi" + CountryCodes.codeAt(targetLangIndex)
        val entries = dictionary?.searchEntries(languagePair, query) ?: emptyList()

        if (entries.isEmpty()) {
            translate(query)
            return
        }

        historyState.update { entries }

        val searchedWord = dictionary?.searchPrefix(languagePair, query)
        // A null result, an empty word or an isGGTrans match all send the query to the online
        // translator instead.
        if (searchedWord?.word.isNullOrEmpty() || searchedWord?.isGGTrans == true) {
            translate(query)
            return
        }
        if (searchedWord == null) return

        sourceTextState.update { searchedWord.getShortMeanLimit(2) }

        val reverseLanguagePair = CountryCodes.codeAt(targetLangIndex) + "vi"
        // The reverse lookup is keyed on the same two-meaning text that was shown as source text.
        val reverseResults =
            dictionary?.searchEntries(reverseLanguagePair, searchedWord.getShortMeanLimit(2)) ?: emptyList()

        historyState.update { current -> reverseResults + current }
        val overview = reverseResults.joinToString(" ", transform = { entry -> entry.getTransliteration(" ") })
        pronunciationState.update { overview }
    }

    /**
     * Mirrors fetchMeaningForSource with the selected pair: the forward label is source+target and
     * the reverse label is target+source, so en and fr give "enfr" and then "fren".
     */
    suspend fun fetchMeaningForPair(query: String) {
        val languagePair = CountryCodes.codeAt(sourceLangIndex) + CountryCodes.codeAt(targetLangIndex)
        val entries = dictionary?.searchEntries(languagePair, query) ?: emptyList()

        if (entries.isEmpty()) {
            translate(query)
            return
        }

        historyState.update { entries }

        val searchedWord = dictionary?.searchPrefix(languagePair, query)
        if (searchedWord?.word.isNullOrEmpty() || searchedWord?.isGGTrans == true) {
            translate(query)
            return
        }
        if (searchedWord == null) return

        sourceTextState.update { searchedWord.getShortMeanLimit(2) }

        val reverseLanguagePair = CountryCodes.codeAt(targetLangIndex) + CountryCodes.codeAt(sourceLangIndex)
        val reverseResults =
            dictionary?.searchEntries(reverseLanguagePair, searchedWord.getShortMeanLimit(2)) ?: emptyList()

        historyState.update { current -> reverseResults + current }
        // Reverse entries' transliterations are joined with spaces; an empty reverse result sets
        // pronunciation to an empty string.
        val overview = reverseResults.joinToString(" ", transform = { entry -> entry.getTransliteration(" ") })
        pronunciationState.update { overview }
    }

}
