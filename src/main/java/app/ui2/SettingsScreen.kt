/*
 * Builds the settings sheet. SettingsScreen collects flows from three view models into Compose
 * state and wraps each setting in an ItemSettingModel, which is a switch, a spinner or a text row.
 * It passes these items, the current selections and the callbacks to SettingsSheetContent inside a
 * modal bottom sheet. The same sheet state and coroutine scope also go to the caller's
 * activityStateScope content, so both act on one sheet. ReadingSpeedSlider edits a local copy of
 * the reading speed and saves it only when a drag ends.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhonelinkLock
import androidx.compose.material.icons.rounded.RecordVoiceOver
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import app.util.CountryCodes
import app.ui.callbacks2.getLanguageName
import app.ui.components.AppText
import app.mlmodel.SearchIcons
import app.mlmodel.FontDownloadIcon
import app.mlmodel.SpeechEngineIcon
import app.mlmodel.StudyReminderIcon
import app.mlmodel.ReminderIntervalIcon
import app.mlmodel.SelectVoiceIcon
import app.mlmodel.appColors
import app.theme.AppColors
import app.theme.appDimens
import kotlinx.coroutines.CoroutineScope

/**
 * Every item is remembered with currentLanguageCode as a key, so its context.getString titles are
 * read again when that code changes. Spinner items keyed only on the language carry just their
 * option lists. Their selected positions go to SettingsSheetContent as separate values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    sharedDataViewModel: SharedDataViewModel,
    themeAppViewModel: ThemeAppViewModel,
    searchViewModel: SearchViewModel,
    onSelectedVoiceListener: () -> Unit,
    onWordSearchModeSelected: (position: Int) -> Unit,
    onPronunciationPracticeModeSelected: (position: Int) -> Unit,
    onEngineTTSSelected: (position: Int) -> Unit,
    onLanguageCodeSelectedListener: (position: Int) -> Unit,
    onReminderSelectedListener: (position: Int) -> Unit,
    onReminderTimeSelectedListener: (position: Int) -> Unit,
    onFontChooseListener: (position: Int) -> Unit,
    onLearnViaLockScreenListener: (position: Int) -> Unit,
    onNavigateToSignInScreen: () -> Unit,
    activityStateScope: @Composable (ModalBottomSheetState, CoroutineScope) -> Unit
) {
    val context = LocalContext.current
    // The value collected from themeFlow is compared against language names below and is a
    // remember key for nearly every item.
    val currentLanguageCode by themeAppViewModel.themeFlow.collectAsState()
    // Each entry is the country row's prefix followed by the language name
    val languages = remember(currentLanguageCode) {
        // The order of this list fixes the spinner positions: "vi" is position 0 and "en" is
        // position 1. A code with no matching country row gives an empty entry, so the positions
        // stay the same.
        listOf("vi", "en").map { code ->
            CountryCodes.countryRows.find {
                // Column 0 of a country row holds the code; column 4 is prefixed to the language
                // name.
                it[0] == code
            }?.let {
                it[4] + getLanguageName(context, code)
            } ?: ""
        }
    }
    // Finds the entry whose text ends with the current language's name. For example, if the
    // current code is "en", entry 1 ends with that name, so the index is 1. If no entry matches,
    // the index is -1.
    val selectedLanguageIndex by remember(currentLanguageCode) {
        derivedStateOf {
            languages.indexOfFirst { it.endsWith(getLanguageName(context, currentLanguageCode)) }
        }
    }

    // Language
    val item0 = remember(selectedLanguageIndex) {
        // Rebuilt when selectedLanguageIndex changes, and it takes its options from the languages
        // list of the same composition.
        ItemSettingModel.SpinnerType(
            idDrawableIcon = R.drawable.ic_language,
            title = context.getString(R.string.language),
            subTitle = context.getString(R.string.language),
            sizeSubTitle = 14.sp,
            data = languages
        )
    }

    val autoSearch by sharedDataViewModel.autoSearchFlow.collectAsState()
    // Keyed on the switch value as well as the language, so the status it carries follows
    // autoSearchFlow.
    val item1 = remember(autoSearch, currentLanguageCode) {
        ItemSettingModel.SwitchType(
            idDrawableIcon = R.drawable.ic_flash_auto,
            title = context.getString(R.string.auto_paste_when_open),
            subTitle = context.getString(R.string.auto_paste_when_open),
            status = autoSearch,
            sizeSubTitle = 14.sp
        )
    }

    val isCopyToTranslate by sharedDataViewModel.copyToTranslateFlow.collectAsState()

    // Rebuilt on each copyToTranslateFlow emission so its status matches the collected value.
    val item2 = remember(isCopyToTranslate, currentLanguageCode) {
        ItemSettingModel.SwitchType(
            idDrawableIcon = R.drawable.ic_copy,
            title = context.getString(R.string.copy_to_translate),
            subTitle = context.getString(R.string.copy_to_translate),
            status = isCopyToTranslate,
            sizeSubTitle = 14.sp
        )
    }
    val isLearnViaLockScreen by sharedDataViewModel.learnViaLockScreenFlow.collectAsState()

    val item21 = remember(isLearnViaLockScreen, currentLanguageCode) {
        // Receives an ImageVector here, while the drawable-based rows pass a resource id.
        ItemSettingModel.SwitchType(
            idDrawableIcon = Icons.Rounded.PhonelinkLock,
            title = context.getString(R.string.learn_via_lock_screen),
            subTitle = context.getString(R.string.learn_via_lock_screen),
            status = isLearnViaLockScreen,
            sizeSubTitle = 14.sp
        )
    }

    val isDarkMode by themeAppViewModel.darkModeFlow.collectAsState()

    // Dark mode is read from themeAppViewModel, unlike the other switches, which read from
    // sharedDataViewModel.
    val item3 = remember(isDarkMode, currentLanguageCode) {
        ItemSettingModel.SwitchType(
            idDrawableIcon = R.drawable.ic_dark_mode,
            title = context.getString(R.string.dark_mode),
            subTitle = context.getString(R.string.dark_mode),
            status = isDarkMode,
            sizeSubTitle = 14.sp
        )
    }

    // Read directly from the view model's value rather than collected from a flow. It is passed to
    // the sheet alongside item4 as the selected position.
    val wordSearchMode = searchViewModel.wordSearchMode.value

    // Word Search Mode
    val item4 = remember(currentLanguageCode) {
        // Positions 0 and 1 of this list are the positions given to onWordSearchModeSelected.
        ItemSettingModel.SpinnerType(
            idDrawableIcon = SearchIcons.icon(),
            title = context.getString(R.string.word_display_mode),
            subTitle = context.getString(R.string.word_display_mode),
            sizeSubTitle = 14.sp,
            data = listOf(context.getString(R.string.de_vi), context.getString(R.string.vi_de))
        )
    }

    // Choose Engine Speech To Text
    val practiceMode by sharedDataViewModel.practiceModeFlow.collectAsState()

    // The options are the last dot-separated segment of each recognition service's short class
    // name, followed by a default entry. With n services the default sits at position n. For
    // example, ".service.FooService" appears as "FooService". The list is built again only when
    // the language changes.
    val item5 = remember(currentLanguageCode) {
        ItemSettingModel.SpinnerType(
            idDrawableIcon = SpeechEngineIcon.icon(),
            title = context.getString(R.string.engine_speech_to_text),
            subTitle = context.getString(R.string.engine_speech_to_text),
            sizeSubTitle = 14.sp,
            data = searchViewModel.speechRecognizer.services.map { it.shortClassName.split(".").last() } +
                listOf(context.getString(R.string.default_text))
        )
    }

    // Collected from regionFlow and passed to the sheet as the selection for item6.
    val selectedPronounceMode by sharedDataViewModel.regionFlow.collectAsState()

    val item6 = remember(currentLanguageCode) {
        ItemSettingModel.SpinnerType(
            idDrawableIcon = Icons.Rounded.RecordVoiceOver,
            title = context.getString(R.string.practice_pronounce_mode),
            subTitle = context.getString(R.string.practice_pronounce_mode),
            sizeSubTitle = 14.sp,
            data = listOf(context.getString(R.string.mark), context.getString(R.string.listen_again))
        )
    }

    val reminderSelected by sharedDataViewModel.reminderFlow.collectAsState()

    // The three options map to positions 0 to 2 for onReminderSelectedListener.
    val item8 = remember(currentLanguageCode) {
        ItemSettingModel.SpinnerType(
            idDrawableIcon = StudyReminderIcon.icon(),
            title = context.getString(R.string.study_reminder_time),
            subTitle = context.getString(R.string.study_reminder_time),
            sizeSubTitle = 14.sp,
            data = listOf(
                context.getString(R.string.vocabulary),
                context.getString(R.string.history),
                context.getString(R.string.notebook)
            )
        )
    }

    val reminderTime by sharedDataViewModel.reminderTimeFlow.collectAsState()

    // Position 0 is "off", and positions 1 to 5 are 2, 3, 5, 6 and 24 hours, each shown as a
    // number, a space and the hour label.
    val item9 = remember(currentLanguageCode) {
        ItemSettingModel.SpinnerType(
            idDrawableIcon = ReminderIntervalIcon.icon(),
            title = context.getString(R.string.interval_study_reminder_time),
            subTitle = context.getString(R.string.interval_study_reminder_time),
            sizeSubTitle = 14.sp,
            data = listOf(
                context.getString(R.string.off),
                "2 ${context.getString(R.string.hour)}",
                "3 ${context.getString(R.string.hour)}",
                "5 ${context.getString(R.string.hour)}",
                "6 ${context.getString(R.string.hour)}",
                "24 ${context.getString(R.string.hour)}"
            )
        )
    }
    // Finds the option that starts with the stored value plus a space. The space keeps 2 from
    // matching "24 ...": for 2 the result is 1, and for 24 it is 5. A value with no option, such
    // as 4, gives -1, which is raised to 0, the "off" position.
    val reminderTimeIndex by remember {
        derivedStateOf {
            item9.data.indexOfFirst { it.startsWith("$reminderTime ") }.coerceAtLeast(0)
        }
    }

    // Choose font
    val item10 = remember(currentLanguageCode) {
        // Position 0 is the normal font and position 1 is the cute font, as passed to
        // onFontChooseListener.
        ItemSettingModel.SpinnerType(
            idDrawableIcon = FontDownloadIcon.icon(),
            title = context.getString(R.string.font_family),
            subTitle = context.getString(R.string.font_family),
            sizeSubTitle = 14.sp,
            data = listOf("${context.getString(R.string.normal)}🐯", "${context.getString(R.string.cute)}🐼")
        )
    }

    val voiceName by searchViewModel.selectedVoiceFlow.collectAsState()

    // Keyed on voiceName as well as the language, so the text row is rebuilt when the selected
    // voice changes.
    val item11 = remember(voiceName, currentLanguageCode) {
        ItemSettingModel.TextType(
            idDrawableIcon = SelectVoiceIcon.icon(),
            title = context.getString(R.string.select_voice),
            subTitle = context.getString(R.string.select_voice),
            sizeSubTitle = 14.sp
        )
    }
    // Holds voiceName itself and is handed on as selectedVoiceIndex.
    val selectedVoiceIndex by remember {
        derivedStateOf { voiceName }
    }

    val scope = rememberCoroutineScope()
    // The sheet starts hidden. Because half-expansion is skipped, it moves only between hidden and
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The sheet content is the settings list, and the body behind it is whatever
    // activityStateScope draws.
    ModalBottomSheetLayout(
        sheetContent = {
            SettingsSheetContent(
                itemCopyToTranslate = item2,
                sharedDataViewModel = sharedDataViewModel,
                itemAutoPaste = item1,
                itemLearnViaLockScreen = item21,
                itemDarkMode = item3,
                itemWordDisplayMode = item4,
                wordSearchMode = wordSearchMode,
                onWordSearchModeSelected = onWordSearchModeSelected,
                itemPronounceMode = item6,
                onPronunciationPracticeModeSelected = onPronunciationPracticeModeSelected,
                itemEngine = item5,
                onEngineTTSSelected = onEngineTTSSelected,
                itemLanguage = item0,
                itemReminder = item8,
                onReminderSelectedListener = onReminderSelectedListener,
                itemReminderTime = item9,
                onReminderTimeSelectedListener = onReminderTimeSelectedListener,
                itemFont = item10,
                onFontChooseListener = onFontChooseListener,
                itemVoice = item11,
                onSelectedVoiceListener = onSelectedVoiceListener,
                scope = scope,
                sheetState = sheetState,
                onLearnViaLockScreenListener = onLearnViaLockScreenListener,
                context = context,
                onNavigateToSignInScreen = onNavigateToSignInScreen,
                themeViewModel = themeAppViewModel,
                selectedPronounceMode = selectedPronounceMode,
                practiceMode = practiceMode,
                selectedLanguageIndex = selectedLanguageIndex,
                onLanguageCodeSelectedListener = onLanguageCodeSelectedListener,
                searchViewModel = searchViewModel,
                reminderSelected = reminderSelected,
                reminderTimeIndex = reminderTimeIndex,
                selectedVoiceIndex = selectedVoiceIndex
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        sheetElevation = 5.dp,
        sheetBackgroundColor = MaterialTheme.colors.background
    ) {
        // Receives the same sheetState and scope as the sheet content, so code in the body can
        // show or hide this sheet.
        activityStateScope(sheetState, scope)
    }
}

/**
 * The stored speed is an integer that is ten times the multiplier. Dragging updates only local
 * state, and saveReadingSpeed runs once when the drag ends.
 */
@Composable
fun ReadingSpeedSlider(model: SharedDataViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = appDimens().contentSpacing, end = appDimens().contentEndPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The current speed is collected so it can seed the local slider value.
        val readingSpeed by model.readingSpeedFlow.collectAsState()
        // The value is seeded once from the first collected speed. Because remember has no key,
        // later readingSpeedFlow values do not reset it while the slider stays in composition.
        val readingSpeedValue = remember {
            mutableStateOf(readingSpeed)
        }
        // The label divides the stored speed by ten and shows one decimal place. For example, 10
        // shows "x1.0" and 15 shows "x1.5".
        AppText(
            text = stringResource(R.string.reading_speed) +
                " x" + String.format("%.1f", readingSpeedValue.value / 10.0f)
        )
        // The turtle icon marks the slow end and the rabbit icon marks the fast end, with the
        // slider taking the remaining width between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(appDimens().contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slider range 0 to 15 maps to stored speeds 5 to 20, which is x0.5 to x2.0. With
            // no steps set, toInt truncates each drag value: a slider value of 7.9 stores 12,
            // shown as x1.2.
            Icon(painter = painterResource(R.drawable.ic_turtle), contentDescription = null)
            // The slider works on the speed shifted down by 5
            Slider(
                value = (readingSpeedValue.value - 5).toFloat(),
                onValueChange = { newValue ->
                    readingSpeedValue.value = newValue.toInt() + 5
                },
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(CircleShape),
                valueRange = 0f..15f,
                onValueChangeFinished = {
                    model.saveReadingSpeed(readingSpeedValue.value)
                },
                colors = SliderDefaults.colors(
                    thumbColor = appColors().thumb,
                    activeTrackColor = AppColors.activeTrack,
                    activeTickColor = appColors().activeTick
                )
            )
            // The rabbit icon closes the row at the fast end of the slider.
            Icon(painter = painterResource(R.drawable.ic_rabbit_filled), contentDescription = null)
        }
    }
}
