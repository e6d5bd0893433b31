/*
 * Shows a news item in a bottom sheet: onViewCreated either turns the news fields into HTML
 * through NewsContentLoader and loads it into a WebView, or shows a placeholder image and message.
 * The page talks back through a JavaScript bridge that reports tapped words, speech requests and
 * video play or pause. A tapped word opens an inline lookup panel, where fetchWord queries the
 * shared view model in the selected dictionary mode and showWord renders the result as colored
 * HTML. When the news has an audio URL and the network is up, a MediaPlayer is prepared
 * asynchronously, onPrepared reveals its controls, and a runnable refreshes the elapsed time each
 * second while it plays. The binding is built in onCreateView and cleared with the player in
 * onDestroyView, so every later handler reaches views through null checks.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.media.AppPreferences
import app.media.NewsContentLoader
import app.media.SpeechPlayer
import app.ui.callbacks2.PartOfSpeechLabels
import app.ui.detect.DetectButtonsBinding
import app.ui.detect.ListenerHolder
import app.util2.FullscreenChromeClient
import app.util2.WebViewBridge
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.News
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

// The default gives the framework the no-argument constructor it re-creates the sheet with; the
// word and news come back from the saved state.
class NewsDetailBottomSheet(private var searchWord: String = "") : BaseBottomSheet(),
    MediaPlayer.OnPreparedListener {

    companion object {
        const val NO_VIEW_ID = 0
    }

    /**
     * Read once in onViewCreated to build the page; saved as JSON in onSaveInstanceState and
     * restored in onCreate.
     */
    var news: News? = null

    /**
     * Empty string when the news has no video, so the loader gets a non-null value.
     */
    private var videoUrl: String? = null
    /**
     * Data source for preparePlayer; reset to "" for each news item with audio and set to the URL
     * only when it is non-empty and the network is available.
     */
    private var audioUrl: String? = null

    /**
     * Created in preparePlayer and released and nulled in onDestroyView; every use goes through a
     * null check so calls after release do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var newsLoader: NewsContentLoader? = null

    private var speechPlayer: SpeechPlayer? = null

    /**
     * Holds the last lookup result, or the placeholder from createNotFoundWord when the lookup
     * returned null.
     */
    private var word: Word? = null

    /**
     * The word last tapped in the page; lookup, speech and copy all act on this value.
     */
    private var wordText = ""

    /**
     * Set in onCreateView and nulled in onDestroyView, so page callbacks and delayed runnables
     * that fire later find no views and do nothing.
     */
    private var binding: ListenerHolder? = null

    /**
     * True between the page's play and pause video callbacks; togglePlayback reads it before
     * starting the audio.
     */
    private var isWebVideo = false
    private var title = ""
    private var body: String? = ""
    private var date: String? = ""
    private var imageUrl: String?  = ""
    private var source: String? = ""
    private var link: String? = ""

    /**
     * Chooses the lookup branch in fetchWord and the highlighted button in setDictionaryMode.
     */
    private var dictionaryMode = DictionaryMode.CURRENT

    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val settings: AppPreferences by lazy { AppPreferences(requireContext()) }

    // JavaScript interface callbacks
    private val jsWordHandler: (String) -> Unit = { tappedWord ->
        activity?.runOnUiThread {
            // Posted to the main thread because it changes views; it opens the lookup panel and
            // starts a lookup for the tapped word.
            wordText = tappedWord
            binding?.coordinatorRoot?.rootLayout?.visibility = View.VISIBLE
            fetchWord()
        }
    }

    private val jsCallbackA: () -> Unit = {
        isWebVideo = true
    }

    private val jsCallbackB: () -> Unit = {
        isWebVideo = false
    }

    /**
     * Does nothing until onViewCreated has created the speech player.
     */
    private val jsSpeakHandler: (String) -> Unit = { text ->
        speechPlayer?.apply {
            setLanguage()
            textToSpeech(text)
        }
    }

    /**
     * Reposts itself every 1000 ms on the seek bar while the player is playing; once playback
     * pauses or completes, or the binding is gone, it stops rescheduling, and togglePlayback
     * starts it again.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            val mp = mediaPlayer ?: return
            if (mp.isPlaying) {
                updateTimeLabel()
                binding?.let { it.pagerSlot.seekBar.postDelayed(this, 1000) }
            }
        }
    }

    /**
     * Builds a Word with id 0 whose content is one block holding one meaning, the result_not_found
     * string formatted with wordText. The block is stored as JSON in contentStr, so showWord
     * renders the message by the same path as a real result.
     */
    private fun createNotFoundWord() {
        word = Word(0, wordText, null)
        val contentList = ArrayList<Word.Content>()
        val content = Word.Content()
        val means = ArrayList<Word.Mean>()
        val mean = Word.Mean()
        var meanText = "error"
        if (meanText == "error") {
            meanText = String.format(getString(R.string.result_not_found), wordText)
        }
        mean.mean = meanText
        means.add(mean)
        content.setMeans(means)
        contentList.add(content)
        word?.contentStr = Gson().toJson(contentList)
    }
    // END OF CREATE NOT FOUND WORD

    private fun showWord(word: Word) {
        // Returns if the lookup panel is gone, leaving nothing to update.
        val fastSearch = binding?.coordinatorRoot ?: return

        fastSearch.progressBar.visibility = View.GONE

        val contents = word.content
        // With no content blocks only the progress bar is hidden; the panel keeps its earlier
        // text.
        if (contents.any()) {
            val darkMode = settings.isDarkMode
            val languageCode = settings.getCurrentLanguage()
            val stringBuilder = StringBuilder()

            // Only the first entry of the pronunciation map is used, key then value, joined with
            // no separator; an empty map gives an empty pair of corner brackets.
            val firstKey = word.pronounces.keys.firstOrNull().orEmpty()
            val firstValue = word.pronounces.values.firstOrNull().orEmpty()

            val pronounce = firstKey + firstValue
            var title = "\u300c$pronounce\u300d"

            for (content in contents) {
                // Blocks after the first are separated by a blank line.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("<br><br>")
                }

                val resultBuilder = StringBuilder()
                val means = content.means
                if (!means.isNullOrEmpty()) {
                    val typeColor = if (darkMode) "#DCE775" else "#A32B2E"
                    val contentColor = if (darkMode) "#4DD0E1" else "#2196F3"
                    val kind = content.kind

                    if (!kind.isNullOrEmpty()) {
                        with(resultBuilder) {
                            // The kind line is marked with a star and printed in the type color
                            // ahead of the block's meanings.
                            val kindResult = (if (isEmpty()) "\u2606 " else "<br><br>\u2606 ") + kind
                            append(String.format("<font color = '%s'>%s</font>", typeColor, kindResult))
                        }
                    }

                    for (mean in means) {
                        val text = mean.meanAndExplain
                        with(resultBuilder) {
                            // Each meaning gets its own line with a diamond marker; only the first
                            // line in the block has no leading break.
                            val result = (if (isEmpty()) " \u25c6 " else "<br> \u25c6 ") + text
                            append(String.format("<font color = '%s'>%s</font>", contentColor, result))
                        }
                    }
                }

                // put into content of block although results is empty
                stringBuilder.append(resultBuilder.toString())
            }

            // show word type
            var labelStr = ""
            // kindStr is parsed as a JSON list of strings; malformed JSON, and an empty or null
            // string (which Gson parses to null, tripping the !!), both give an empty list.
            val types: List<String> = try {
                Gson().fromJson<List<String>>(
                    word.kindStr ?: "",
                    object : TypeToken<List<String>>() {}.type
                )!!
            } catch (e: JsonSyntaxException) {
                emptyList()
            } catch (e: NullPointerException) {
                emptyList()
            }

            if (types.isNotEmpty()) {
                for (type in types) {
                    // Types with no entry in labelsByType are skipped; a known type shows its
                    // label for the current language when one exists, otherwise the raw type. For
                    // example, two known types a and b with no localized labels give "a, b".
                    val langLabel = PartOfSpeechLabels.labelsByType[type] ?: continue
                    var label = type
                    val localizedLabel = langLabel[languageCode]
                    if (!localizedLabel.isNullOrEmpty()) {
                        label = localizedLabel
                    }

                    labelStr = if (labelStr.isEmpty()) label else "$labelStr, $label"
                }

                val textColor = if (darkMode) "#F5F5F5" else "#737373"
                // The joined labels go on a new italic line in gray under the pronunciation.
                labelStr = String.format("<br><font color=\"%s\"><i>%s</i></font>", textColor, labelStr)

                title += labelStr
            }

            val htmlColor: String
            val htmlTitle: String
            val htmlContent: String
            // The word_qs_style resource is used as a format with four arguments: heading color,
            // the text fetchWord put in the subtitle, content color, and the pronunciation with
            // its labels.
            with(getString(R.string.word_qs_style)) {
                htmlColor = if (darkMode) "#FF9800" else "#F44336"
                htmlTitle = fastSearch.subtitleView.text.toString()
                htmlContent = if (darkMode) "#F5F5F5" else "#737373"
                title = String.format(this, htmlColor, htmlTitle, htmlContent, title)
            }

            with(fastSearch) {
                titleView.visibility = View.VISIBLE
                messageView.visibility = View.VISIBLE
            }

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                with(fastSearch) {
                    subtitleView.text = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
                    titleView.text = Html.fromHtml(stringBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                with(fastSearch) {
                    subtitleView.text = Html.fromHtml(title)
                    titleView.text = Html.fromHtml(stringBuilder.toString())
                }
            }
        }
    }

    // AUDIO PLAYER MANAGEMENT
    private fun togglePlayback() {
        // Returns when no player has been prepared, as for news without audio or without network.
        val player = mediaPlayer ?: return
        val audioControls = binding?.pagerSlot ?: return
        if (!player.isPlaying) {
            if (isWebVideo) {
                // When the page has reported a playing video, the page's playOrPauseVideo function
                // is called before the audio starts.
                binding?.webView?.loadUrl("javascript:playOrPauseVideo()")
            }
            player.let {
                it.start()
                // The speed is set after start because applyPlaybackSpeed acts only while the
                // player is playing.
                applyPlaybackSpeed()
                audioControls.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24)
                // Starts the one-second loop that updates the elapsed time label.
                audioControls.seekBar.postDelayed(progressUpdater, 1000)
            }
        } else {
            player.let {
                it.pause()
                audioControls.playPauseButton.setImageResource(R.drawable.ic_play_filled)
            }
        }
    }

    // LIFE CYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DisableDrag)
        // Restores the word and news after re-creation; a missing news key gives a null news,
        // since Gson returns null for null input.
        savedInstanceState?.let {
            searchWord = it.getString("searchWord", searchWord)
            news = Gson().fromJson(it.getString("news"), News::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("searchWord", searchWord)
        // Gson writes a null news as "null", which onCreate reads back as null.
        outState.putString("news", Gson().toJson(news))
    }

    // Finds a child view or fails with the id of the missing view
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the dialog adds the returned root itself.
        val view = inflater.inflate(R.layout.bsdf_detail_news, container, false)

        // Every view is looked up once here; requireChild throws at creation if an id is missing,
        // and the casts throw if a view's type changes in the layout.
        binding = view.run {

            ListenerHolder(
                root = this as CoordinatorLayout,
                constraintLayout = requireChild<ConstraintLayout>(R.id.constraintLayout),
                contentSv = requireChild<RelativeLayout>(R.id.content_sv),
                yListeners = this as CoordinatorLayout,

                coordinatorRoot = requireChild<View>(R.id.fastSearch).run {
                    // These lookups run inside the fastSearch view, so the ids only need to exist
                    // within that subtree.
                    val btnCopy = requireChild<AppCompatButton>(R.id.btn_copy)

                    val btnCurrent = requireChild<AppCompatButton>(R.id.btn_current)
                    val btnJAEn = requireChild<AppCompatButton>(R.id.btn_jaen)
                    val btnJAJA = requireChild<AppCompatButton>(R.id.btn_jaja)

                    val btnSpeak = requireChild<AppCompatImageButton>(R.id.btn_speak)
                    val closeBtn = requireChild<AppCompatButton>(R.id.close_btn)

                    val progressBar = requireChild<ProgressBar>(R.id.fast_search_pb)
                    // required by the layout but not kept in the binding
                    requireChild<RelativeLayout>(R.id.layout_content)
                    requireChild<NestedScrollView>(R.id.mean_sv)
                    val titleView = requireChild<AppCompatTextView>(R.id.mean_tv)
                    requireChild<LinearLayout>(R.id.menu_action)
                    requireChild<RelativeLayout>(R.id.menu_dict)

                    val searchBtn = requireChild<AppCompatButton>(R.id.search_btn)

                    val messageView = requireChild<AppCompatTextView>(R.id.tv_faztaa)
                    val firstDivider = requireChild<View>(R.id.view_divider_current)
                    val secondDivider = requireChild<View>(R.id.view_divider_jaen)
                    val subtitleView = requireChild<TextView>(R.id.word_tv)

                    DetectButtonsBinding(
                        btnCopy = btnCopy,

                        btnCurrent = btnCurrent,
                        btnJAEn = btnJAEn,
                        btnJAJA = btnJAJA,

                        btnSpeak = btnSpeak,
                        closeBtn = closeBtn,

                        progressBar = progressBar,
                        titleView = titleView,
                        rootLayout = this as RelativeLayout,

                        searchBtn = searchBtn,

                        messageView = messageView,
                        firstDivider = firstDivider,
                        secondDivider = secondDivider,
                        subtitleView = subtitleView
                    )
                },

                imageViewOne = requireChild<AppCompatImageView>(R.id.imgClose),
                imageViewTwo = requireChild<AppCompatImageView>(R.id.imgTodai),
                imageViewThree = requireChild<AppCompatImageView>(R.id.iv_place_holder),

                pagerSlot = requireChild<View>(R.id.layoutAudio).run {
                    // root and layout are the same LinearLayout; onPrepared shows it through
                    // layout.
                    AudioControlsBinding(
                        root = this as LinearLayout,
                        layout = this as LinearLayout,

                        currentTimeView = requireChild<AppCompatTextView>(R.id.current_time_tv),

                        playPauseButton = requireChild<AppCompatImageButton>(R.id.play_pause_btn),
                        progressBar = requireChild<ProgressBar>(R.id.progress_bar),

                        seekBar = requireChild<AppCompatSeekBar>(R.id.seek_bar),
                        skipBackButton = requireChild<AppCompatImageButton>(R.id.skip_back_btn),
                        skipNextButton = requireChild<AppCompatImageButton>(R.id.skip_next_btn),
                        totalTimeView = requireChild<AppCompatTextView>(R.id.total_time_tv),
                    )
                },

                relativeBottom = requireChild<LinearLayout>(R.id.layout_bottom),
                widgetHeader = requireChild<NestedScrollView>(R.id.nested_sv),
                webView = requireChild<WebView>(R.id.news_wv),

                relativeOne = requireChild<RelativeLayout>(R.id.place_holder),

                textViewOne = requireChild<AppCompatTextView>(R.id.tv_place_holder),
                textViewTwo = requireChild<AppCompatTextView>(R.id.tvTitle),
            )
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here stops any playback once the view is gone, and nulling lets every later
        // null check skip the player.
        mediaPlayer?.release()
        mediaPlayer = null
        binding = null
    }

    override fun onPause() {
        (binding?.webView as? WebView)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        (binding?.webView as? WebView)?.onResume()
        super.onResume()
    }

    // MAIN LOGIC
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an activity nothing is set up and the sheet stays as inflated.
        val activity = activity ?: return
        newsLoader = NewsContentLoader(activity)

        // A new loader and speech player are made for each view; the listener is given the sheet.
        speechPlayer = SpeechPlayer(activity, onSpeechListener = SpeechCompletion(this))

        // shortcut variable
        val bv = binding!!

        // The search word is shown in the header title.
        bv.textViewTwo.text = "Brightleaf News: $searchWord"

        bv.imageViewOne.setOnClickListener {
            dismiss()
        }

        context?.also {
            Glide.with(it)
                .load(R.drawable.ic_german)
                .apply(RequestOptions().transform(g9.z_2()))
                .into(bv.imageViewTwo)
        }

        // Tapping the header image scrolls the article back to the top.
        bv.imageViewTwo.setOnClickListener {
            binding?.widgetHeader?.smoothScrollTo(0, 0)
        }

        // JavaScript is enabled so the page can call the bridge, and media may start without a
        // user gesture.
        binding?.webView?.apply {
            val webSettings = settings
            webSettings.javaScriptEnabled = true
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.allowFileAccess = true

            this@NewsDetailBottomSheet.activity?.let {
                this.webChromeClient = FullscreenChromeClient(it)
            }

            setBackgroundColor(Color.TRANSPARENT)
            // The page reaches these handlers under the name JSInterface; word and speech carry a
            // string, the video ones only flip isWebVideo.
            addJavascriptInterface(
                WebViewBridge(
                    onWordClicked = jsWordHandler,
                    onSpeak = jsSpeakHandler,
                    onPlayVideo = jsCallbackA,
                    onPauseVideo = jsCallbackB,
                ),
                "JSInterface"
            )
            webViewClient = WebPageClient(this@NewsDetailBottomSheet, this)
        }

        // Skip buttons move the player 5000 ms back or forward from its current position.
        binding?.pagerSlot?.let {
            it.skipBackButton.setOnClickListener {
                mediaPlayer?.apply {
                    seekTo(currentPosition - 5000)
                }
            }

            it.skipNextButton.setOnClickListener {
                mediaPlayer?.apply {
                    seekTo(currentPosition + 5000)
                }
            }

            it.playPauseButton.setOnClickListener {
                togglePlayback()
            }
        }

        binding?.coordinatorRoot?.let { fastSearch ->
            fastSearch.btnSpeak.setOnClickListener {
                speechPlayer?.apply {
                    setLanguage()
                    textToSpeech(wordText)
                }
            }

            // Repeats the lookup for the current word in the current mode.
            fastSearch.searchBtn.setOnClickListener {
                fetchWord()
            }

            // Copies the current word as plain text with no clip label.
            fastSearch.btnCopy.setOnClickListener {
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, wordText))
            }

            fastSearch.closeBtn.setOnClickListener {
                // Only hides the panel; a lookup already running still finishes and fills it.
                fastSearch.rootLayout.visibility = View.GONE
            }
        }

        // show mode
        val language = settings.getCurrentLanguage()
        // Prefix match, so "de", "en" or "en-US" all count; those default to the English
        // dictionary and hide the current-language button with its divider.
        val isDeOrEn = language.startsWith("de") || language.startsWith("en")

        setDictionaryMode(if (isDeOrEn) DictionaryMode.DEEN else DictionaryMode.CURRENT)

        // The button prefix depends on the language prefix; every other language gets the last
        // value.
        val flagRes = when {
            language.startsWith("vi") -> "\ud83c\uddfb\ud83c\uddf3"
            language.startsWith("ja") -> "\ud83c\uddef\ud83c\uddf5"
            language.startsWith("ko") -> "\ud83c\uddf0\ud83c\uddf7"
            else -> "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f"
        }

        binding?.coordinatorRoot?.let {
            // For language "vi" the button reads the prefix, a space and "VI".
            val languageStr = flagRes + " " + language.uppercase(Locale.getDefault())
            it.btnCurrent.text = languageStr
            it.btnCurrent.visibility = if (isDeOrEn) View.GONE else View.VISIBLE
            it.firstDivider.visibility = if (isDeOrEn) View.GONE else View.VISIBLE
        }

        binding?.coordinatorRoot?.let {
            // translate button btnCurrent
            it.btnCurrent.setOnClickListener {
                setDictionaryMode(DictionaryMode.CURRENT)
                fetchWord()
            }

            // translate button btnJaJa
            it.btnJAJA.apply {
                text = "\ud83c\udde9\ud83c\uddea DE"
                setOnClickListener {
                    setDictionaryMode(DictionaryMode.DEDE)
                    fetchWord()
                }
            }

            // translate button btnJaEn
            it.btnJAEn.apply {
                text = "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f EN"
                setOnClickListener {
                    setDictionaryMode(DictionaryMode.DEEN)
                    fetchWord()
                }
            }
        }

        // create main content
        val news = news
        // news is read into a local above so the null check smart-casts it.
        if (news != null) {
            // A loading image and text are shown and the WebView hidden while the article is
            // built.
            binding?.relativeOne?.visibility = View.VISIBLE
            binding?.let { bindingView ->
                context?.let { context ->
                    Glide.with(context).k()
                        .load(R.drawable.loading_2)
                        .k(R.drawable.loading_2)
                        .into(bindingView.imageViewThree)
                }

                bindingView.textViewOne.text = getString(R.string.loading)
            }

            binding?.webView?.visibility = View.GONE

            val introduction = news.body
            // News with a null body falls through to the not-available placeholder below.
            if (introduction != null) {
                title = news.title

                body = introduction

                date = news.date

                val postVideo = news.video
                videoUrl = when {
                    postVideo.isNullOrEmpty() -> ""
                    else -> postVideo
                }

                val audio = news.audio
                // The audio controls stay hidden until onPrepared shows them, and stay hidden when
                // no player is prepared.
                if (audio != null) {
                    // init player

                    binding?.pagerSlot?.layout?.visibility = View.GONE

                    audioUrl = ""

                    try {
                        // Any player still playing is stopped before preparePlayer replaces it.
                        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.stop()
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    if (context != null) {
                        val canPlay = searchViewModel.networkChecker.isNetworkAvailable()
                        // Audio is prepared only with a non-empty URL and an available network.
                        if (audio.isNotEmpty() && canPlay) {
                            audioUrl = audio

                            // A failed prepare is caught and the controls stay hidden.
                            try {
                                preparePlayer()
                            } catch (e: IOException) {
                            } catch (e: IllegalStateException) {
                            }
                        }
                    }
                }

                imageUrl = news.image

                source = news.source

                link = news.link

                val highlightOption = "red"

                // Wraps every exact, case-sensitive match of searchWord in a span with class red;
                // for searchWord "Haus", "Das Haus" becomes "Das <span class='red'>Haus</span>".
                fun highlightSearchWord(text: String): String {
                    val highlight = "<span class='$highlightOption'>$searchWord</span>"
                    return text.replace(searchWord, highlight)
                }

                title = highlightSearchWord(title)
                // A null body becomes an empty string.
                body = body?.run { highlightSearchWord(this) } ?: ""

                val newsContent = newsLoader!!.loadNews(
                    title,
                    body ?: "",
                    date ?: "",
                    imageUrl,
                    videoUrl,
                    source,
                    link
                )

                // Loaded with no base URL and as UTF-8 HTML.
                binding?.webView?.loadDataWithBaseURL(
                    null,
                    newsContent,
                    "text/html",
                    "utf-8",
                    null
                )
                // Returning here skips the not-available placeholder.
                return
            }
        }

        // not available
        binding?.relativeOne?.visibility = View.VISIBLE
        // The placeholder depends on the network: with a connection it shows no-data image and
        // text, without one the no-internet image and text.
        binding?.let { bindingView ->
            context?.let { context ->
                val connected = searchViewModel.networkChecker.isNetworkAvailable()
                val requestBuilder = Glide.with(context).k()

                if (connected) {
                    requestBuilder.load(R.drawable.no_data_found)
                        .k(R.drawable.no_data_found)
                        .into(bindingView.imageViewThree)
                    bindingView.textViewOne.text = getString(R.string.no_data)
                } else {
                    requestBuilder.load(R.drawable.no_internet_2)
                        .k(R.drawable.no_internet_2)
                        .into(bindingView.imageViewThree)
                    bindingView.textViewOne.text = getString(R.string.no_internet_connection)
                }
            }
        }

        // The WebView stays hidden whenever no article is shown.
        binding?.webView?.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissCallback?.run {
            invoke()
        }
    }

    @Throws(IOException::class)
    fun preparePlayer() {
        // A new player is made for each call; the sheet is its prepared listener, so onPrepared
        // fills the controls.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            setOnPreparedListener(this@NewsDetailBottomSheet)
            setDataSource(audioUrl)
            // prepareAsync returns at once, so duration and controls are set only in onPrepared.
            prepareAsync()
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // On completion the button returns to the play icon; the progress runnable stops on
            // its own since the player no longer plays.
            setOnCompletionListener {
                binding?.pagerSlot?.playPauseButton?.setImageResource(R.drawable.ic_play_filled)
            }
        }

        binding?.pagerSlot?.seekBar?.setOnSeekBarChangeListener(
            AudioSeekListener(this)
        )
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Duration in ms is split into minutes and seconds; 125000 ms gives 125 % 60 = 5 seconds
        // and 2 minutes, shown as "2:05".
        val duration = mp.duration
        val seconds = duration / 1000 % 60
        val minutes = duration / 60000 % 60
        binding?.pagerSlot?.let {
            it.totalTimeView.text =
                String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            // The seek bar range is the duration, so its progress is in milliseconds.
            it.seekBar.max = duration
            it.playPauseButton.setImageResource(R.drawable.ic_play_filled)
            it.currentTimeView.text = "0:00"
            it.layout.visibility = View.VISIBLE
        }
    }

    val onDismissCallback: (() -> Unit)? = null

    // DICTIONARY MODE

    fun setDictionaryMode(dictionaryMode: DictionaryMode) {
        // Without a context the mode is not stored at all.
        context ?: return
        this.dictionaryMode = dictionaryMode

        val fore = getColor(requireContext(), R.color.colorTextBlack)
        val tintColor = getColor(requireContext(), R.color.colorTypeExample)

        binding?.let {
            val bc = it.coordinatorRoot
            bc?.let {
                // The button whose mode matches the new mode gets the tint color and bold text;
                // the other two get the normal color and weight.
                fun setModeForButton(button: AppCompatButton, mode: DictionaryMode) {
                    with (button) {
                        val isCurrentMode = mode == dictionaryMode
                        setTextColor(if (isCurrentMode) tintColor else fore)
                        setTypeface(null, if (isCurrentMode) BOLD else NORMAL)
                    }
                }

                setModeForButton(it.btnCurrent, DictionaryMode.CURRENT)
                setModeForButton(it.btnJAEn, DictionaryMode.DEEN)
                setModeForButton(it.btnJAJA, DictionaryMode.DEDE)
            }
        }
    }

    /**
     * Shows the word and progress bar and hides the message view, then looks the word up in a
     * coroutine tied to the view lifecycle, which stops when the view is destroyed.
     */
    fun fetchWord() {
        binding?.let {
            val bc = it.coordinatorRoot
            bc?.let {
                // fetch word
                it.subtitleView.text = wordText
                it.progressBar.visibility = View.VISIBLE

                it.messageView.visibility = View.GONE
            }
        }

        // DEEN looks the word up with "en", DEDE uses the German lookup, and CURRENT uses the app
        // language; each branch stores a null result as the not-found placeholder before showing
        // it.
        when (dictionaryMode) {
            DictionaryMode.DEEN -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = searchViewModel.searchWord(wordText, "en")
                    if (result != null) {
                        word = result
                    } else {
                        createNotFoundWord()
                    }
                    word?.let { showWord(it) }
                }
            }
            DictionaryMode.DEDE -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = searchViewModel.searchGermanWord(wordText)
                    if (result != null) {
                        word = result
                    } else {
                        createNotFoundWord()
                    }
                    word?.let { showWord(it) }
                }
            }
            else -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = searchViewModel.searchWord(wordText, settings.getCurrentLanguage())
                    if (result != null) {
                        word = result
                    } else {
                        createNotFoundWord()
                    }
                    word?.let { showWord(it) }
                }
            }
        }
    }

    // END OF DICTIONARY MODE

    private fun applyPlaybackSpeed() {
        mediaPlayer?.run {
            if (isPlaying) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The speed setting is kept in tenths, so 12 plays at 1.2x and 10 at
                        // normal speed; PlaybackParams needs API 23.
                        val speed = settings.getAudioSpeed() / 10f
                        playbackParams = playbackParams.setSpeed(speed)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // UPDATE TIME LABEL PER 1 SECOND
    private fun updateTimeLabel() {
        val mediaPlayer = mediaPlayer ?: return
        val audioControls = binding?.pagerSlot ?: return
        // The label is left as is when the seek bar progress is outside 0..max.
        if (audioControls.seekBar.progress > audioControls.seekBar.max
            || audioControls.seekBar.progress < 0
        ) {
            return
        }
        // timer millisecond to seconds
        val currentPosition = mediaPlayer.currentPosition
        // 65400 ms gives 65 % 60 = 5 seconds and 1 minute, shown as "1:05".
        val seconds = currentPosition / 1000 % 60
        val minutes = currentPosition / 60000 % 60

        audioControls.currentTimeView.text =
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

}
