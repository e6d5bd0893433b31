/*
 * Builds the Compose UI for a lock-screen word-learning screen and for word search results.
 * LearnViaLockScreen collects its data from LearnViaLockScreenViewModel, obtained through Koin, as
 * Compose State. It turns the counters into TrackLockWidgetModel lists and opens four dialogs,
 * each controlled by a MutableState<Boolean> flag that is passed both to the dialog and to the top
 * bar. Its main content sits inside ShowCover, a modal bottom sheet whose state and coroutine
 * scope it shares with the bottom bar. WordDetail lays out a Word's meanings and examples from a
 * map keyed by example id, and reuses SearchResultItem for each example row. LearnButton stacks
 * WordHeader and WordDetail in a lazy list, with examples taken from the view model.
 */
package app.lockscreen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.TrackLockWidgetModel
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import app.coroutines.QuizStatus
import app.coroutines.WordKnowledge
import app.ui.components.AppBottomDialog
import app.ui.components.AppDialog
import app.ui.components.ClickableIcon
import app.ui.components.HighlightText
import app.ui.components.LabelText
import app.ui.components.TitleText
import app.ui.components.scaleOnPress
import app.ui.text.capitalizeFirst
import app.ui.text.defaultTextStyle
import app.ui.text.highlightSpanStyle
import ui.theme.FzColorPalette
import ui.theme.FzShapesLocal
import ui.theme.FzSpacing
import ui.theme.extendedColors

/**
 * Wraps content in a modal bottom sheet that shows CoverSheetContent. hide() is a suspend
 * function, so closing launches it in the caller's scope. sheetGesturesEnabled is false, so
 * dragging cannot dismiss the sheet. It closes through onClose or through other calls on the same
 * stateShowCover.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowCover(
    stateShowCover: ModalBottomSheetState,
    scopeShowCover: CoroutineScope,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = {
            CoverSheetContent(onClose = { scopeShowCover.launch { stateShowCover.hide() } })
        },
        sheetState = stateShowCover,
        sheetGesturesEnabled = false,
        sheetBackgroundColor = FzColorPalette.colors.primary,
    ) {
        // The caller's content is laid out behind the sheet and stays visible while the sheet is
        // hidden.
        content()
    }
}

/**
 * One example row: the entry key is the sentence, and the value, with its first letter
 * capitalized, is the translation. Tapping the row or its speaker icon calls speak(entry.key). The
 * icon shows whether the current search query equals this key.
 */
@Composable
fun SearchResultItem(
    searchViewModel: SearchViewModel,
    isClickable: Boolean = false,
    entry: Map.Entry<String, String>,
    wordHighlight: String
) {
    // Collection runs only while the lifecycle is at least RESUMED. Below that state, searchedWord
    // keeps the last value it received.
    val searchedWord by searchViewModel.searchQueryFlow.collectAsStateWithLifecycle(
        lifecycleOwner = LocalLifecycleOwner.current,
        minActiveState = Lifecycle.State.RESUMED,
        context = EmptyCoroutineContext
    )
    // scaleOnPress comes before clickable, so the whole row gives press feedback and speaks the
    // key, the same action the icon performs.
    Row(
        Modifier
            .scaleOnPress()
            .clickable { searchViewModel.speak(entry.key) },
        horizontalArrangement = Arrangement.spacedBy(FzSpacing.current.medium),
        verticalAlignment = Alignment.Top
    ) {
        // An exact match between query and key selects the filled speaker tinted colorGreen2. For
        // example, query "Haus" and key "Haus" give the filled green icon, while any other key
        // gives the outlined icon in textSecondary.
        ClickableIcon(
            modifier = Modifier.padding(top = FzSpacing.current.medium),
            icon = if (searchedWord != entry.key) R.drawable.ic_speaker_outlined else R.drawable.ic_speaker,
            tint = if (searchedWord != entry.key) extendedColors().textSecondary else FzColorPalette.colorGreen2,
            onClick = { searchViewModel.speak(entry.key) }
        )
        Column {
            // Marks wordHighlight inside the key using highlightSpanStyle. The translation below
            // passes no highlightStyle, so it uses HighlightText's default for that parameter.
            HighlightText(
                text = entry.key,
                highlight = wordHighlight,
                style = defaultTextStyle(),
                highlightStyle = highlightSpanStyle(),
                onWordClick = {},
                isClickable = isClickable,
            )
            HighlightText(
                text = entry.value.capitalizeFirst(),
                highlight = wordHighlight,
                style = defaultTextStyle(),
                onWordClick = {},
                isClickable = isClickable,
            )
        }
    }
}

/**
 * Shows a statistic card: the title above a rounded box holding item.value as text. With no icon,
 * the value stands alone. With an icon, a tinted icon chip sits at the left and the value at the
 * right edge. The default background is primary at 70% alpha.
 */
@Composable
fun TrackLockWidget(
    modifier: Modifier = Modifier,
    item: TrackLockWidgetModel,
    backgroundColor: Color = FzColorPalette.colors.primary.copy(alpha = 0.7f),
) {
    Column(modifier.padding(start = 4.dp)) {
        TitleText(
            text = item.title,
            fontWeight = FontWeight.Medium,
            color = FzColorPalette.colors.textPrimary,
            fontSize = 16.sp
        )
        Box(
            Modifier
                .padding(top = 6.dp)
                .fillMaxWidth()
                .background(backgroundColor, FzShapesLocal.current.medium)
                .padding(8.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The value is rendered with toString(), so any type displays. For example, an Int 12
            // shows as "12".
            if (item.icon == null) {
                Row(Modifier.height(26.dp), verticalAlignment = Alignment.CenterVertically) {
                    TitleText(
                        text = item.value.toString(),
                        fontWeight = FontWeight.Medium,
                        color = FzColorPalette.colors.textPrimary,
                        fontSize = 16.sp
                    )
                }
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When iconTint is null, the chip background falls back to textSecondary.
                    val iconTint = item.iconTint
                    Box(
                        Modifier
                            .background(iconTint ?: extendedColors().textSecondary, FzShapesLocal.current.medium)
                            .padding(2.dp)
                    ) {
                        // The icon is drawn only when it is an ImageVector at runtime. Any other
                        // non-null icon leaves an empty padded chip.
                        if (item.icon is ImageVector) {
                            Icon(
                                item.icon as ImageVector,
                                "",
                                tint = FzColorPalette.colors.textPrimary,
                            )
                        }
                    }
                    TitleText(
                        text = item.value.toString(),
                        fontWeight = FontWeight.Medium,
                        color = FzColorPalette.colors.textPrimary,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Renders a word's meanings in one of three layouts. When isGGTrans() is false and content exists,
 * each content shows a kind chip and numbered meanings, each with its first example and an
 * expandable list of the rest. When isGGTrans() is false and content is empty, getAutoTrans()
 * appears as meaning "1". When isGGTrans() is true, the first meaning of the first content appears
 * beside a bar, followed by every entry of every map value. A null map shows no examples.
 */
@Composable
fun WordDetail(
    searchViewModel: SearchViewModel,
    word: Word,
    map: Map<Any?, Map<String, String>>?
) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FzSpacing.current.medium)
    ) {
        if (!word.isGGTrans()) {
            val contents = word.getContent()
            if (contents.isNotEmpty()) {
                contents.forEach { content ->
                    val kind = content.getKind()
                    // A null or empty kind skips the chip, but the meanings below it still render.
                    if (!kind.isNullOrEmpty()) {
                        Box(
                            Modifier
                                .defaultMinSize(minWidth = ButtonDefaults.MinWidth)
                                .border(1.dp, extendedColors().textSecondary, FzShapesLocal.current.small),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = kind.capitalizeFirst(),
                                modifier = Modifier.padding(FzSpacing.current.small),
                                style = defaultTextStyle().copy(
                                    color = extendedColors().textSecondary,
                                    fontSize = 12.sp
                                )
                            )
                        }
                    }
                    val means = content.getMeans()
                    if (!means.isNullOrEmpty()) {
                        means.forEachIndexed { index, mean ->

                            val expanded = rememberSaveable { mutableStateOf(false) }

                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(FzSpacing.current.extraSmall),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    Modifier
                                        .wrapContentSize()
                                        .background(FzColorPalette.green, FzShapesLocal.current.small)
                                        .padding(horizontal = FzSpacing.current.extraSmall),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Numbering restarts at 1 for each content. For example, a
                                    // content with three meanings shows 1, 2, 3, and the next
                                    // content starts again at 1.
                                    LabelText(
                                        text = (index + 1).toString(),
                                        color = Color.White,
                                        fontSize = 13.sp
                                    )
                                }
                                // The text and the highlight are the same string, so the whole
                                // meaning is highlighted. A null meaning renders as an empty
                                // string.
                                HighlightText(
                                    text = mean.getMean() ?: "",
                                    highlight = mean.getMean() ?: "",
                                    style = defaultTextStyle(),
                                    onWordClick = {},
                                    isClickable = false,
                                )
                            }

                            // The "Example:" title depends only on the example id being non-empty.
                            // The rows below depend on the map lookup, so the title can appear
                            // without rows.
                            val examples = mean.getIdExamples()
                            if (!examples.isNullOrEmpty())
                                TitleText(
                                    text = stringResource(R.string._example) + ":",
                                    fontWeight = FontWeight.SemiBold
                                )

                            Column(
                                Modifier
                                    .padding(start = FzSpacing.current.large)
                                    .fillMaxWidth()
                            ) {
                                // The example id itself is the key into map. A null map, or an id
                                // with no entry, yields null and shows nothing.
                                val exampleMap = map?.get(mean.getIdExamples())

                                if (!exampleMap.isNullOrEmpty()) {

                                    // The first example is always visible. Any further examples
                                    // wait behind the toggle.
                                    SearchResultItem(
                                        searchViewModel = searchViewModel,
                                        isClickable = false,
                                        entry = exampleMap.entries.first(),
                                        wordHighlight = word.getWord()
                                    )

                                    // The toggle appears only when at least two examples exist.
                                    // Its label is formatted with the number of hidden examples.
                                    // For example, 4 examples show one row and a label built with
                                    // 3.
                                    if (exampleMap.size >= 2) {
                                        Row {
                                            Icon(
                                                imageVector = if (isExpanded(expanded)) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                                contentDescription = null,
                                                tint = if (isExpanded(expanded)) FzColorPalette.lightRed else FzColorPalette.colors.link
                                            )
                                            // Clicking flips the saved flag. Reading it through
                                            // isExpanded during composition makes the arrow,
                                            // colour and label recompose with it.
                                            LabelText(
                                                modifier = Modifier
                                                    .scaleOnPress()
                                                    .clickable { expanded.value = !expanded.value }
                                                    .clip(CircleShape),
                                                text = String.format(
                                                    stringResource(
                                                        if (isExpanded(expanded)) R.string.collapse_example else R.string.see_more_example
                                                    ),
                                                    exampleMap.size - 1
                                                ),
                                                color = if (isExpanded(expanded)) FzColorPalette.lightRed else FzColorPalette.colors.link
                                            )
                                        }
                                        // The remaining entries, after drop(1), fade in and out
                                        // over 50 ms.
                                        AnimatedVisibility(
                                            visible = isExpanded(expanded),
                                            enter = fadeIn(tween(50)),
                                            exit = fadeOut(tween(50))
                                        ) {
                                            Column {
                                                exampleMap.entries.drop(1).forEach { en ->
                                                    SearchResultItem(
                                                        searchViewModel = searchViewModel,
                                                        isClickable = false,
                                                        entry = en,
                                                        wordHighlight = word.getWord()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With no content, a single meaning "1" shows the auto translation. A null auto
                // translation shows as empty text.
                val autoTrans = word.getAutoTrans()
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(FzSpacing.current.extraSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .wrapContentSize()
                            .background(FzColorPalette.green, FzShapesLocal.current.small)
                            .padding(horizontal = FzSpacing.current.extraSmall),
                        contentAlignment = Alignment.Center
                    ) {
                        LabelText(
                            text = "1",
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }
                    HighlightText(
                        text = autoTrans ?: "",
                        highlight = autoTrans ?: "",
                        style = defaultTextStyle(),
                        onWordClick = {},
                        isClickable = false,
                    )
                }
            }
        } else {
            // If any step of this chain is null, the block is skipped and only the example list
            // below renders.
            word.getContent().firstOrNull()?.getMeans()?.firstOrNull()?.getMean()
                ?.let { mean ->
                    val density = LocalDensity.current
                    // textHeight starts at 0.dp, so the bar has zero height on the first frame. It
                    // grows once onGloballyPositioned reports the text's size and triggers
                    // recomposition.
                    var textHeight by remember {
                        mutableStateOf(0.dp)
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(FzSpacing.current.extraSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            Modifier
                                .width(4.dp)
                                .height(textHeight)
                                .background(extendedColors().divider)
                                .drawBehind {
                                    // Paints a gray rectangle across the spacer's full width, with
                                    // textHeight converted to pixels as its height.
                                    drawRect(Color.Gray, size = Size(size.width, textHeight.toPx()))
                                }
                        )
                        // The bar beside the text follows the measured height of the text
                        HighlightText(
                            modifier = Modifier.onGloballyPositioned {
                                // Converts the measured pixel height to dp with the current
                                // density. For example, 63 px at density 3.0 becomes 21.dp.
                                textHeight = with(density) { it.size.height.toDp() }
                            },
                            text = mean,
                            highlight = mean,
                            style = defaultTextStyle(),
                            highlightStyle = highlightSpanStyle(fontSize = 16.sp),
                            onWordClick = {},
                            isClickable = false,
                        )
                    }
                }

            // Lists every entry of every inner map in the maps' iteration order. A null map lists
            // nothing.
            map?.values?.forEach {
                it.entries.forEach { en ->
                    SearchResultItem(
                        searchViewModel = searchViewModel,
                        isClickable = false,
                        entry = en,
                        wordHighlight = word.getWord()
                    )
                }
            }
        }
    }
}

/**
 * Reads the flag's value. Calling it during composition subscribes the caller to changes of that
 * flag.
 */
fun isExpanded(expanded: MutableState<Boolean>) = expanded.value

/**
 * Screen root. It collects the view-model state and keeps four local flags for the popup, notebook
 * settings, learning mode and tracking dialogs. It builds the statistic widget models and lays out
 * the Scaffold with the cover sheet around the content. Each dialog is composed only while its
 * flag is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LearnViaLockScreen(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    themeAppViewModel: ThemeAppViewModel
) {
    val context: Context = LocalContext.current
    // useSytem comes from the theme flow and is passed to each QuizStatus label below.
    val useSytem by themeAppViewModel.themeFlow.collectAsState()

    // koinViewModel resolves the instance for the current ViewModelStoreOwner. LearnButton makes
    // the same call, so under the same owner both share one instance.
    val lockScreenModel: LearnViaLockScreenViewModel = koinViewModel()
    val word = lockScreenModel.wordState.collectAsState()
    val topBarState = lockScreenModel.topBarState.collectAsState()
    val allWords = lockScreenModel.wordMapState.collectAsState()

    // Yields null while no word is loaded, and otherwise the whole word map. The remember keys
    // rebuild the derived state when the word or the map changes.
    val wordExamples = remember(word.value, allWords.value) {
        derivedStateOf { allWords.value.takeIf { word.value != null } }
    }

    val isShowPopup = remember {
        mutableStateOf(false)
    }

    val isOpenSettings = remember {
        mutableStateOf(false)
    }

    val isOpenMode = remember {
        mutableStateOf(false)
    }

    val isOpenTrack = remember {
        mutableStateOf(false)
    }

    val popupOption = lockScreenModel.popupOptionState.collectAsState()
    val popupValue = lockScreenModel.popupValueState.collectAsState()

    // Keyed on the flag, this effect runs on first composition and again each time the popup opens
    // or closes, reloading the popup settings every time.
    LaunchedEffect(isShowPopup.value) {
        lockScreenModel.loadPopupSettings()
    }

    val notebooks = lockScreenModel.notebooksState.collectAsState()
    val notebookList = remember { derivedStateOf { notebooks.value } }
    val categories = lockScreenModel.categoriesState.collectAsState()
    val categoryList = remember { derivedStateOf { categories.value } }
    val history = lockScreenModel.historyState.collectAsState()
    val historyList = remember { derivedStateOf { history.value } }

    val selectedNotebooks = lockScreenModel.selectedNotebooksState.collectAsState()
    // The settings dialog edits this copy. It is reset to the view model's selection whenever that
    // selection emits a new value, which discards any unsaved edits.
    val editedNotebooks = remember(selectedNotebooks.value) {
        mutableStateOf(selectedNotebooks.value)
    }
    val wordCount = lockScreenModel.wordCountState.collectAsState()
    // Uses joinToString's default ", " separator. For example, notebooks named A and B give "A,
    // B", and an empty selection gives "".
    val notebookNames = remember(selectedNotebooks.value) {
        mutableStateOf(selectedNotebooks.value.joinToString(transform = { it.name }))
    }
    val learningMode = lockScreenModel.learningModeState.collectAsState()

    // Rebuilt on every composition from the current theme value. The same list feeds both the mode
    // dialog and the tracking sheet.
    val listItems = listOf(
        QuizStatus.Learn.label(useSytem),
        QuizStatus.Cover.label(useSytem),
        QuizStatus.Quiz.label(useSytem),
        QuizStatus.All.label(useSytem)
    )

    // Initialized once from learningMode and never keyed, so later emissions of learningMode do
    // not reset it. The mode dialog and the tracking sheet share this getter and setter.
    val (modeIndex, setModeIndex) = remember { mutableStateOf(learningMode.value) }

    // All four dialogs share these properties. SecureOn sets the window's secure flag, which on
    // Android blocks screenshots and screen recording of the dialog. With usePlatformDefaultWidth
    // false, the dialog content sets its own width.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        securePolicy = SecureFlagPolicy.SecureOn,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = true
    )

    if (isShowPopup.value) {
        AppDialog(isShowPopup, dialogProperties) {
            PopupSettingContent(popupOption, lockScreenModel, popupValue, isShowPopup)
        }
    }
    if (isOpenSettings.value) {
        AppDialog(isOpenSettings, dialogProperties) {
            NotebookSettingContent(
                notebookList,
                editedNotebooks,
                categoryList,
                historyList,
                isOpenSettings,
                selectedNotebooks,
                lockScreenModel
            )
        }
    }
    if (isOpenMode.value) {
        AppDialog(isOpenMode, dialogProperties) {
            LearningModeContent(listItems, modeIndex, setModeIndex, isOpenMode, learningMode, lockScreenModel)
        }
    }

    // Keyed on the current total. Reading wordCount here subscribes this composable, so the model
    // is rebuilt whenever the count changes.
    val total2 = remember(totalCount(wordCount)) {
        TrackLockWidgetModel(title = context.getString(R.string.total), value = totalCount(wordCount))
    }
    val today = lockScreenModel.progressState.collectAsState()
    val today2 = remember(today.value) {
        TrackLockWidgetModel(title = context.getString(R.string.today), value = today.value)
    }
    val combo2 = remember {
        TrackLockWidgetModel(title = context.getString(R.string.combo_max), value = 0)
    }
    // The order is total, today and combo. These three cards appear together as the general
    // statistics.
    val listItems2 = listOf(
        total2,
        today2,
        combo2
    )

    val dontKnowCount = lockScreenModel.dontKnowCountState.collectAsState()
    val notSureCount = lockScreenModel.notSureCountState.collectAsState()
    val rememberCount = lockScreenModel.rememberCountState.collectAsState()

    // Each confidence card is rebuilt only when its own count changes.
    val dontknow2 = remember(dontKnowCount.value) {
        TrackLockWidgetModel(
            icon = Icons.Default.Close,
            iconTint = FzColorPalette.lightRed,
            title = context.getString(R.string.dont_know),
            value = dontKnowCount.value
        )
    }
    val notknow2 = remember(notSureCount.value) {
        TrackLockWidgetModel(
            icon = Icons.Default.Info,
            iconTint = FzColorPalette.warningYellow,
            title = context.getString(R.string.not_sure),
            value = notSureCount.value
        )
    }
    val remember2 = remember(rememberCount.value) {
        TrackLockWidgetModel(
            icon = Icons.Default.Check,
            iconTint = FzColorPalette.green,
            title = context.getString(R.string.remember),
            value = rememberCount.value
        )
    }
    // The order dont-know, not-sure and remember matches the icons and colours used by
    // ConfidenceOptions.
    val listItems3 = listOf(
        dontknow2,
        notknow2,
        remember2
    )

    if (isOpenTrack.value) {
        // Shown only while isOpenTrack is true, and dismissing this sheet writes to isOpenTrack.
        AppBottomDialog(isOpenTrack, dialogProperties) {
            TrackContent(isOpenTrack, listItems2, listItems3, listItems, modeIndex, setModeIndex, lockScreenModel)
        }
    }

    // The bottom bar and ShowCover share this scope and sheet state, so the bottom bar can open
    // the cover sheet and the sheet's close action can hide it. Because skipHalfExpanded is true,
    // the sheet moves directly between hidden and expanded.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LockScreenTopBar(
                isOpenTrack,
                isOpenSettings,
                isShowPopup,
                isOpenMode,
                notebookNames,
                wordCount,
                topBarState
            )
        },
        bottomBar = {
            LockScreenBottomBar(lockScreenModel, coroutineScope, sheetState, context)
        }
    ) { padding ->
        ShowCover(sheetState, coroutineScope) {
            // The Scaffold's inner padding is passed on so the content sits between the top and
            // bottom bars.
            LockScreenContent(padding, learningMode, searchViewModel, word, wordExamples, lockScreenModel)
        }
    }
}

/**
 * Reads the value, so a call made during composition subscribes the caller to count changes.
 */
fun totalCount(count: State<Int>): Int = count.value

/**
 * Shows the word as a large title. Below it, when pronunciation input exists, each pronunciation
 * appears as "[ icon value]". Tapping the whole row or any icon calls speakWord(word).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordHeader(
    word: Word,
    searchViewModel: SearchViewModel
) {
    Column(
        Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            text = word.getWord(),
            fontWeight = FontWeight.Bold,
            color = FzColorPalette.colors.primary,
            fontSize = 28.sp,
            maxLines = 2
        )
        val pronounceInput = word.getPronounceInput()
        // A null or blank input hides the pronunciation row entirely. For example, "  " trims to
        // empty.
        if ((pronounceInput ?: "").trim().isNotEmpty()) {
            // maxItemsInEachRow is Int.MAX_VALUE, so rows wrap only when the available width runs
            // out.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .wrapContentWidth()
                    .scaleOnPress()
                    .clickable { searchViewModel.speakWord(word) },
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.spacedBy(FzSpacing.current.extraSmall, Alignment.CenterVertically),
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // German flag emoji marks the German pronunciation
                val germanFlag = remember { "\ud83c\udde9\ud83c\uddea" }
                val playingWord by searchViewModel.playingWordState.collectAsState()
                // isPlaying compares the playing word with this word using ==, so every
                // pronunciation of the word shows the playing state together.
                val isPlaying by rememberUpdatedState(playingWord != null && playingWord == word)
                // Each entry renders as three items: "[", an icon, and the trimmed value followed
                // by "]". For example, the value " abc " shows as "abc]".
                word.getPronounces().forEach { entry ->
                    val isGerman = entry.key.contains(germanFlag)
                    LabelText(
                        text = "[",
                        textAlign = TextAlign.Start,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 18.sp
                    )
                    // Entries whose key contains the marker get the on/off voice drawables with
                    // Color.Unspecified, which keeps the drawable's own colours. Other entries get
                    // ic_speaker, tinted highlightBlue while playing and onSurface otherwise.
                    ClickableIcon(
                        icon = if (isGerman) {
                            if (isPlaying) R.drawable.german_voice_on else R.drawable.german_voice_off
                        } else R.drawable.ic_speaker,
                        size = 20.dp,
                        tint = if (isGerman) {
                            Color.Unspecified
                        } else if (isPlaying) {
                            FzColorPalette.highlightBlue
                        } else {
                            MaterialTheme.colors.onSurface
                        },
                        onClick = { searchViewModel.speakWord(word) }
                    )
                    LabelText(
                        text = entry.value.trim() + "]",
                        textAlign = TextAlign.Start,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 18.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows three tappable confidence buttons: don't know, not sure and remember. The selected one is
 * drawn at full alpha and the others at 0.3. A null onSelect makes every tap do nothing. The
 * default selection is DO_NOT_KNOW.
 */
@Composable
fun ConfidenceOptions(
    modifier: Modifier = Modifier,
    selected: WordKnowledge = WordKnowledge.DO_NOT_KNOW,
    onSelect: ((WordKnowledge) -> Unit)? = null
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(FzColorPalette.colors.surface)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // padding comes after clickable, so the tap area covers the whole chip, padding included.
        Box(
            Modifier
                .background(
                    FzColorPalette.lightRed.copy(alpha = if (selected == WordKnowledge.DO_NOT_KNOW) 1.0f else 0.3f),
                    FzShapesLocal.current.medium
                )
                .clickable { onSelect?.invoke(WordKnowledge.DO_NOT_KNOW) }
                .padding(2.dp)
        ) {
            Icon(Icons.Default.Close, "", tint = FzColorPalette.colors.textPrimary)
        }
        Box(
            Modifier
                .background(
                    FzColorPalette.warningYellow.copy(alpha = if (selected == WordKnowledge.NOT_SURE) 1.0f else 0.3f),
                    FzShapesLocal.current.medium
                )
                .clickable { onSelect?.invoke(WordKnowledge.NOT_SURE) }
                .padding(2.dp)
        ) {
            Icon(Icons.Default.Info, "", tint = FzColorPalette.colors.textPrimary)
        }
        Box(
            Modifier
                .background(
                    FzColorPalette.green.copy(alpha = if (selected == WordKnowledge.REMEMBER) 1.0f else 0.3f),
                    FzShapesLocal.current.medium
                )
                .clickable { onSelect?.invoke(WordKnowledge.REMEMBER) }
                .padding(2.dp)
        ) {
            Icon(Icons.Default.Check, "", tint = FzColorPalette.colors.textPrimary)
        }
    }
}

/**
 * Assigns a new list instead of mutating the old one, so observers of the state see the change.
 * Membership uses equals. For example, toggling B in [A, B] gives [A] through filter, which drops
 * every equal element, and toggling C gives [A, B, C].
 */
fun toggleNotebook(
    selectedNotebooks: MutableState<List<CategoryNotebook>>,
    notebook: CategoryNotebook
) {
    if (selectedNotebooks.value.contains(notebook))
        selectedNotebooks.value = selectedNotebooks.value.filter { it != notebook }
    else
        selectedNotebooks.value = selectedNotebooks.value + notebook
}

/**
 * Shows a word's detail page as a lazy list with a header item and a detail item. Examples come
 * from LearnViaLockScreenViewModel's examplesState, collected with lifecycle awareness.
 */
@Composable
fun LearnButton(
    modifier: Modifier = Modifier,
    word: Word,
    model: SearchViewModel
) {
    val lockScreenViewModel: LearnViaLockScreenViewModel = koinViewModel()

    val examples = lockScreenViewModel.examplesState.collectAsStateWithLifecycle()

    Box(
        modifier
            .fillMaxSize()
            .background(FzColorPalette.colors.background)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    FzColorPalette.colors.surface,
                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                )
                .padding(top = 12.dp),
            state = rememberLazyListState(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                WordHeader(word = word, searchViewModel = model)
            }
            item {
                // examples.value can be null, in which case WordDetail renders no example rows.
                WordDetail(searchViewModel = model, word = word, map = examples.value)
            }
        }
    }
}
