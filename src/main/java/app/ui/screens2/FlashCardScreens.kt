/*
 * Renders a flash-card study screen in Compose: a header row, a swipeable stack of word cards and
 * a row of navigation buttons, plus a settings dialog. The dialog picks which fields show on each
 * card side and which remember level to study. Word lists and settings come from
 * SharedDataViewModel flows collected as state; FlashCardScreen filters the words, optionally
 * shuffles them, and hands them to WordPager. WordPager owns the current card index, keeps it in
 * step with the card state callback and, while auto-play is on, speaks each card and moves on when
 * speech ends. Card faces write back through NotebookViewModel: the front sets a remember level
 * from 0 to 2, the back edits the note, and the header toggles favourites or opens a report
 * dialog.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Speaker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.canopas.lib.showcase.component.ShowcaseStyle
import com.canopas.lib.showcase.rememberIntroShowcaseState
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.FlashCardSettings
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.launch

/* ---------- helpers / UI ---------- */

@Composable
private fun ToggleButtonRow(
    showVocab: Boolean, showPronounce: Boolean, showMean: Boolean,
    onVocabToggle: () -> Unit, onPronounceToggle: () -> Unit, onMeanToggle: () -> Unit
) {
    // The one caller, WordPager, passes three flags: the first means a previous card exists, the
    // second means a next card exists, and the third is always true. So the left button steps
    // back, the right steps forward and the middle one flips the card. navigationBarsPadding keeps
    // the row above the system navigation bar.
    Row(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = AppTheme.dimens.spaceM, end = AppTheme.dimens.spaceM, bottom = AppTheme.dimens.spaceM),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // A button only reacts while its flag is set; otherwise it is greyed out
        FloatingActionButton(
            onClick = { if (showVocab) onVocabToggle() },
            backgroundColor = if (showVocab) MaterialTheme.colors.primary else Color.LightGray
        ) { Icon(Icons.Rounded.KeyboardArrowLeft, contentDescription = null) }
        // The middle button uses showMean and onMeanToggle, so it sits between the two arrows even
        // though those parameters come last.
        FloatingActionButton(
            onClick = { if (showMean) onMeanToggle() },
            backgroundColor = if (showMean) MaterialTheme.colors.primary else Color.LightGray
        ) { Icon(Icons.Rounded.Refresh, contentDescription = null) }
        FloatingActionButton(
            onClick = { if (showPronounce) onPronounceToggle() },
            backgroundColor = if (showPronounce) MaterialTheme.colors.primary else Color.LightGray
        ) { Icon(Icons.Rounded.KeyboardArrowRight, contentDescription = null) }
    }
}

/**
 * Shows three tap targets that report fixed remember levels 0, 1 and 2 to onRemember, so tapping
 * the button that is already highlighted sends the same level again. The current level's button
 * gets a half-transparent black fill and the other two stay cyan. For example, word.remember 2
 * darkens only the third button.
 */
@Composable
private fun RememberButtons(word: SimpleWord, onRemember: (Int) -> Unit) {
    // Border and vertical padding shared by all three buttons. They are chained after each
    // button's own background, so the colour fill is drawn under the white outline.
    val buttonModifier = Modifier
        .border(1.dp, Color.White, AppTheme.shapes.medium)
        .padding(vertical = AppTheme.dimens.spaceS)
    Row(Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spaceXxl)) {
        // The button matching the word's current remember level is highlighted
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (word.remember == 0) Color.Black.copy(alpha = 0.5f) else Color.Cyan,
                    AppTheme.shapes.medium
                )
                .then(buttonModifier),
            icon = pe.u0_2.a(),
            label = stringResource(R.string.dont_know),
            color = Color.Red,
            onClick = { onRemember(0) }
        )
        // The 2 dp gaps keep the weighted buttons apart; each button takes an equal third of the
        // width left after the gaps.
        Space(width = 2.dp)
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (word.remember == 1) Color.Black.copy(alpha = 0.5f) else Color.Cyan,
                    AppTheme.shapes.medium
                )
                .then(buttonModifier),
            icon = pe.r6_2.a(),
            label = stringResource(R.string.not_sure),
            color = Color.Yellow,
            onClick = { onRemember(1) }
        )
        Space(width = 2.dp)
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (word.remember == 2) Color.Black.copy(alpha = 0.5f) else Color.Cyan,
                    AppTheme.shapes.medium
                )
                .then(buttonModifier),
            icon = pe.t0_2.a(),
            label = stringResource(R.string.remember),
            color = Color.Green,
            onClick = { onRemember(2) }
        )
    }
}

/**
 * Lays out an icon and a label centred in a row and makes the whole row clickable. The caller
 * supplies weight, background and border through modifier, and the click handler is appended after
 * them.
 */
@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    label: String,
    color: Color,
    onClick: () -> Unit
) {
    Row(
        modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = color)
        Space(height = AppTheme.dimens.spaceXs)
        LabelText(text = label, fontWeight = FontWeight.SemiBold, color = Color.White, fontSize = 12.sp)
    }
}

/* ---------- Flash Card Screen ---------- */

@Composable
fun FlashCardScreen(
    sharedDataViewModel: SharedDataViewModel,
    notebookViewModel: NotebookViewModel,
    searchViewModel: SearchViewModel,
    onBack: () -> Unit,
) {
    // isSettingsCalled opens the settings dialog and isAutoPlay is handed to WordPager. Both use
    // plain remember, so they reset when the screen leaves composition, unlike showIntro below,
    // which uses rememberSaveable.
    val isSettingsCalled = remember { mutableStateOf(false) }
    val flashCardWords by sharedDataViewModel.flashCardWords.collectAsState()
    val flashCardSettings by sharedDataViewModel.flashCardSettings.collectAsState()
    // Words narrowed down by the chosen display mode
    val words by remember(flashCardWords, flashCardSettings) {
        // Both collected values are remember keys, so the list is rebuilt on every new emission of
        // either one and, with isRandom on, reshuffled each time. For example, displayMode 1 over
        // levels [0, 1, 1, 2] keeps the two level-1 words, and a null displayMode keeps all four.
        derivedStateOf {
            val displayMode = flashCardSettings.displayMode
            val filtered = if (displayMode == null) flashCardWords
            else flashCardWords.filter { it.remember == displayMode }
            if (flashCardSettings.isRandom) filtered.shuffled() else filtered
        }
    }
    val isAutoPlay = remember { mutableStateOf(false) }

    // The dialog turns off back-press and outside-tap dismissal, so it closes when
    // isSettingsCalled is set to false, which FlashCardSettingsContent does from its OK text.
    if (isSettingsCalled.value) {
        StateDialog(
            isSettingsCalled,
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
        ) {
            FlashCardSettingsContent(sharedDataViewModel, isSettingsCalled)
        }
    }

    val introShowcaseState = rememberIntroShowcaseState()
    // Seeded once from the view model flag and saved across recreation. Finishing the showcase
    // clears both the local value and the view model flag, so a later seed reads false.
    var showIntro by rememberSaveable { mutableStateOf(sharedDataViewModel.isShowFlashCardIntro) }
    IntroShowcase(
        showIntroShowCase = showIntro,
        state = introShowcaseState,
        onShowCaseCompleted = {
            sharedDataViewModel.isShowFlashCardIntro = false
            showIntro = false
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // onSeenByFriend leaves through onBack, onUnknown opens settings, and frubble flips
            // isAutoPlay. The current isAutoPlay value also picks the play icon and blocks the
            // settings button while it is on.
            ScoreFooter(
                sharedDataViewModel,
                onSeenByFriend = onBack,
                onUnknown = { isSettingsCalled.value = true },
                frubble = { isAutoPlay.value = !isAutoPlay.value },
                isEnabled = isAutoPlay.value
            )
            // isAutoPlay.value arrives as WordPager's isEditable parameter, which WordPager uses
            // only to start and stop spoken auto-play.
            WordPager(notebookViewModel, sharedDataViewModel, searchViewModel, words, isAutoPlay.value)
        }
    }
}

/**
 * Edits the shared FlashCardSettings directly. Each toggle callback copies the latest collected
 * settings with one field set to its argument and sends the copy to updateFlashCardSettings. The
 * new value flows back through collectAsState and redraws the row. The rows pair a lettered badge
 * with toggles for random order, word, phonetic and meaning, followed by the display-mode spinner.
 */
@Composable
private fun FlashCardSettingsContent(sharedDataViewModel: SharedDataViewModel, showDialog: MutableState<Boolean>) {
    val settings by sharedDataViewModel.flashCardSettings.collectAsState()
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth().padding(AppTheme.dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceM),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleText(text = stringResource(R.string.setting), textAlign = TextAlign.Start)
            // Setting showDialog to false closes the dialog hosted by FlashCardScreen. Every
            // toggle is already sent to the view model as it changes, so OK has nothing else to
            // commit.
            TitleText(
                modifier = Modifier.noRippleClickable { showDialog.value = false }.clip(CircleShape),
                text = stringResource(R.string.ok),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp
            )
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                modifier = Modifier
                    .background(AppColors.RandomBadge, AppTheme.shapes.medium)
                    .square()
                    .padding(AppTheme.dimens.spaceXs),
                text = "R",
                color = Color.White
            )
            BodyText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.random),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            // settings is the value read at this recomposition, and copy keeps every other field.
            // For example, turning random on from {isRandom=false, isShowVocabFront=true} sends
            // {isRandom=true, isShowVocabFront=true}.
            com.bumptech.glide.d_2.b(settings.isRandom) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isRandom = it))
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                modifier = Modifier
                    .background(AppColors.Accent, AppTheme.shapes.medium)
                    .square()
                    .padding(AppTheme.dimens.spaceXs),
                text = "W",
                color = Color.White
            )
            BodyText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.vocabulary),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            BodyText(
                text = stringResource(R.string.previous),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            // In this row and the two below it, the first toggle writes the front flag and the
            // second writes the back flag. These are the fields that FlashCardFront and
            // FlashCardBack read.
            com.bumptech.glide.d_2.b(settings.isShowVocabFront) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowVocabFront = it))
            }
            BodyText(
                text = stringResource(R.string.next),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            com.bumptech.glide.d_2.b(settings.isShowVocabBack) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowVocabBack = it))
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                modifier = Modifier
                    .background(AppColors.PhoneticBadge, AppTheme.shapes.medium)
                    .square()
                    .padding(AppTheme.dimens.spaceXs),
                text = "P",
                color = Color.White
            )
            BodyText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.phonetic),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            BodyText(
                text = stringResource(R.string.previous),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            com.bumptech.glide.d_2.b(settings.isShowPronounceFront) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowPronounceFront = it))
            }
            BodyText(
                text = stringResource(R.string.next),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            com.bumptech.glide.d_2.b(settings.isShowPronounceBack) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowPronounceBack = it))
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                modifier = Modifier
                    .background(AppColors.MeanBadge, AppTheme.shapes.medium)
                    .square()
                    .padding(AppTheme.dimens.spaceXs),
                text = "M",
                color = Color.White
            )
            BodyText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.mean),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            BodyText(
                text = stringResource(R.string.previous),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            com.bumptech.glide.d_2.b(settings.isShowMeanFront) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowMeanFront = it))
            }
            BodyText(
                text = stringResource(R.string.back),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                maxLines = 1
            )
            com.bumptech.glide.d_2.b(settings.isShowMeanBack) {
                sharedDataViewModel.updateFlashCardSettings(settings.copy(isShowMeanBack = it))
            }
        }
        Divider()
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val type = ItemSettingModel.SpinnerType(
                pe.p7_2.a(),
                stringResource(R.string.flash_display_mode),
                null,
                14.sp,
                listOf(
                    stringResource(R.string.all),
                    stringResource(R.string.dont_know),
                    stringResource(R.string.not_sure),
                    stringResource(R.string.remember)
                ),
                null
            )
            // Index 0 is "all"; the remember levels follow it
            val selectedIndex = if (settings.displayMode == null) 0 else settings.displayMode!! + 1
            // The spinner index is shifted down by one on the way back: index 0 stores null,
            // meaning no filter, and index 3 stores level 2. This mirrors selectedIndex above,
            // where displayMode 1 shows as index 2. The change goes through updateDisplayMode with
            // the context rather than through updateFlashCardSettings.
            SettingSpinner(
                type,
                selectedIndex,
                { index ->
                    sharedDataViewModel.updateDisplayMode(context, if (index == 0) null else index - 1)
                },
                false
            )
        }
    }
}

/**
 * The weighted inner column takes the height left over after RememberButtons, which centres the
 * visible fields and pins the buttons to the bottom. Each field fades in or out with its front
 * flag, and null word fields show as empty text.
 */
@Composable
private fun FlashCardFront(settings: FlashCardSettings, word: SimpleWord, onRemember: (Int) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(vertical = AppTheme.dimens.spaceXs),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // AnimatedVisibility animates a field in or out when its setting changes while the
            // card is on screen.
            AnimatedVisibility(settings.isShowVocabFront) { TitleText(text = word.word.orEmpty()) }
            AnimatedVisibility(settings.isShowPronounceFront) { BodyText(text = word.pronounce.orEmpty()) }
            Space(height = AppTheme.dimens.spaceXs)
            AnimatedVisibility(settings.isShowMeanFront) { BodyText(text = word.mean.orEmpty()) }
        }
        RememberButtons(word, onRemember)
    }
}

/**
 * Shows word, phonetic and meaning according to the back flags, then the note editor. Below that
 * comes any detail loaded for word.word into the shared wordDetails map.
 */
@Composable
private fun FlashCardBack(
    notebookViewModel: NotebookViewModel,
    sharedDataViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    word: SimpleWord
) {
    val flashCardSettings by sharedDataViewModel.flashCardSettings.collectAsState()
    val wordDetails by sharedDataViewModel.wordDetails.collectAsState()
    // detail only decides whether the detail text is visible; the text itself is read from
    // wordDetails further down. It is kept across recreation.
    var detail by rememberSaveable { mutableStateOf("") }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxSize().padding(vertical = AppTheme.dimens.spaceXs),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(flashCardSettings.isShowVocabBack) { TitleText(text = word.word.orEmpty()) }
            AnimatedVisibility(flashCardSettings.isShowPronounceBack) { BodyText(text = word.pronounce.orEmpty()) }
            AnimatedVisibility(flashCardSettings.isShowMeanBack) { BodyText(text = word.mean.orEmpty()) }
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spaceM, vertical = AppTheme.dimens.spaceM)
                    .alpha(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NoteSection(notebookViewModel, sharedDataViewModel, searchViewModel, word)
                Space(height = AppTheme.dimens.spaceS)
                // Keyed on the map entry, so the effect runs when first shown and again when the
                // entry changes. A missing entry asks loadWordDetail to fetch it. When a non-null
                // entry arrives, the effect restarts and copies its string into detail, which
                // reveals the text.
                LaunchedEffect(wordDetails[word.word]) {
                    val wordDetail = wordDetails[word.word]
                    if (wordDetail == null) sharedDataViewModel.loadWordDetail(word.word)
                    else detail = wordDetail.toString()
                }
                AnimatedVisibility(detail.isNotEmpty()) {
                    // Reads the map entry rather than detail, so the text shown follows the
                    // current entry for word.word.
                    BodyText(text = wordDetails[word.word]?.toString().orEmpty())
                }
            }
        }
    }
}

/**
 * Loads the image from url with Coil and crossfades it in, using one drawable both while loading
 * and on error. On a 360 x 640 dp screen the width is min(270, 200) = 200 dp and the height is
 * min(200, 128) = 128 dp. The corners are then clipped to the medium shape and the image is
 * cropped to fill.
 */
@Composable
private fun AvatarImage(url: String?) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .placeholder(2131231189)
        .error(2131231189)
        .build()
    // At most 200dp, otherwise 3/4 of the screen width and 1/5 of its height
    AsyncImage(
        model = request,
        contentDescription = "Avatar",
        modifier = com.bumptech.glide.c_2.n(
            Modifier
                .width(minOf(screenWidthDp(context) * 3 / 4, 200f).dp)
                .height(minOf(200f, screenHeightDp(context) / 5).dp)
                .clip(AppTheme.shapes.medium),
            1f
        ),
        contentScale = ContentScale.Crop
    )
}

/**
 * Header row with back, title, auto-play and settings buttons. It is an IntroShowcaseScope
 * extension so the settings button can be marked as showcase target 0; the BodyText passed there
 * is the hint drawn over that button.
 */
@Composable
private fun IntroShowcaseScope.ScoreFooter(
    sharedDataViewModel: SharedDataViewModel,
    onSeenByFriend: () -> Unit,
    onUnknown: () -> Unit,
    frubble: () -> Unit,
    isEnabled: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(horizontal = AppTheme.dimens.spaceM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconAction(
            icon = pe.d0_2.a(),
            size = 20.dp,
            tint = MaterialTheme.colors.onBackground,
            onClick = onSeenByFriend
        )
        Space(width = AppTheme.dimens.spaceM)
        TitleText(text = sharedDataViewModel.title, fontSize = 16.sp)
        Spacer(modifier = Modifier.weight(1f))
        // The icon follows isEnabled, so this button shows whether auto-play is running.
        IconAction(
            icon = if (isEnabled) pe.n6_2.a() else pe.q6_2.a(),
            tint = MaterialTheme.colors.onBackground,
            onClick = frubble
        )
        Space(width = AppTheme.dimens.spaceM)
        // Settings opens only while isEnabled is false; during auto-play a tap does nothing, so
        // auto-play has to be stopped first.
        IconAction(
            modifier = Modifier.introShowCaseTarget(
                index = 0,
                style = ShowcaseStyle.Default.copy(
                    backgroundColor = Color(0xFF7C99AC),
                    targetCircleColor = Color.White
                )
            ) {
                BodyText(text = stringResource(R.string.setting), color = Color.White)
            },
            icon = pe.h7_2.a(),
            tint = MaterialTheme.colors.onBackground,
            onClick = { if (!isEnabled) onUnknown() }
        )
    }
}


/**
 * Card header with a favourite toggle, a centre label and a speak button. word.isFavorite is
 * compared with true, so null counts as not favourite. With isProfile false the label shows the
 * report text and a tap hands the word to onDirectMessage. With isProfile true it shows source and
 * taps are ignored.
 */
@Composable
private fun WordActions(
    notebookViewModel: NotebookViewModel,
    sharedDataViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    source: String,
    word: SimpleWord,
    isProfile: Boolean,
    onDirectMessage: (SimpleWord) -> Unit,
    onEdited: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Accent)
            .padding(horizontal = AppTheme.dimens.spaceM, vertical = AppTheme.dimens.spaceL),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconAction(
            icon = if (word.isFavorite == true) pe.w5_2.a() else pe.v5_2.a(),
            tint = Color.White,
            onClick = { notebookViewModel.toggleFavorite(sharedDataViewModel, word, searchViewModel) }
        )
        LabelText(
            modifier = Modifier.clip(CircleShape).noRippleClickable { if (!isProfile) onDirectMessage(word) },
            text = if (!isProfile) stringResource(R.string.report_error_flashcard) else source,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
        // WordPager wires onEdited to cardState.speak(word), so there this button reads the card
        // aloud.
        IconAction(icon = Icons.Rounded.Speaker, tint = Color.White, onClick = onEdited)
    }
}

/**
 * Shows a looping empty-state animation when words is empty. Otherwise it drives a
 * SwipeableCardStack over words, with currentIndex feeding the navigation buttons and auto-play.
 * currentIndex is written only from the cardState callback, so moves from the buttons, from swipes
 * and from speech all reach it through the card state.
 */
@Composable
fun WordPager(
    notebookViewModel: NotebookViewModel,
    sharedDataViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    words: List<SimpleWord>,
    isEditable: Boolean
) {
    // An empty list also results from a displayMode filter that matches no words, and then this
    // hint replaces the cards.
    if (words.isEmpty()) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            BodyText(text = stringResource(R.string.hint_empty_flash_card))
        }
    } else {
        val flashCardSettings by sharedDataViewModel.flashCardSettings.collectAsState()
        // Plain remember with no key, so the index outlives changes to words. The guard in the
        // cardState callback rejects indices outside words.indices; for example, 5 is rejected for
        // a five-word list.
        var currentIndex by remember { mutableIntStateOf(0) }
        val context = LocalContext.current
        // Card geometry is in pixels. The width comes from screenWidthPx, and the height is the
        // configuration's dp value converted with the current density, clamped at zero and then
        // truncated to Int.
        val screenWidth = screenWidthPx(context).toInt()
        val screenHeight = with(LocalDensity.current) {
            LocalConfiguration.current.screenHeightDp.dp.toPx()
        }.coerceAtLeast(0f).toInt()
        val scope = rememberCoroutineScope()
        // showReport and reportWord work as a pair: the header sets the word first and then opens
        // the dialog, so ReportErrorDialog receives the word that was tapped.
        val showReport = remember { mutableStateOf(false) }
        // Word chosen for the report dialog
        var reportWord by remember { mutableStateOf<SimpleWord?>(null) }
        val cardItems = SwipeableCardItems(currentIndex, words, screenWidth, screenHeight)
        val cardState = SwipeableCardState(screenWidth, screenHeight, cardItems) { index ->
            if (index in words.indices) currentIndex = index
        }
        // Reads the cards aloud and moves on when a card has been read
        val speechPlayer = remember {
            // Created once. When a card finishes being read it advances unless it is on the last
            // card. With 4 words at index 3 nothing happens, so the auto-play loop ends there by
            // itself.
            SpeechPlayer(context) {
                if (currentIndex < words.size - 1) scope.launch { cardState.moveTo(currentIndex + 1) }
            }
        }
        // Restarts whenever auto-play is toggled or currentIndex changes. With auto-play on this
        // forms a loop: the card is spoken, the finish callback moves to the next card, cardState
        // reports the new index, currentIndex changes, and this effect speaks again.
        LaunchedEffect(isEditable, currentIndex) {
            if (isEditable) words.getOrNull(currentIndex)?.let { speechPlayer.speak(it) }
        }
        // Back press and outside taps are turned off, so ReportErrorDialog closes this dialog
        // through onDismiss.
        if (showReport.value) {
            StateDialog(
                showReport,
                DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = true)
            ) {
                ReportErrorDialog(reportWord, searchViewModel, context, onDismiss = { showReport.value = false })
            }
        }

        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each slot receives the word on its card. Front taps send the chosen level for that
            // word to updateRemember, and the back face loads its own detail and note.
            SwipeableCardStack(
                modifier = Modifier.weight(1f).padding(horizontal = AppTheme.dimens.spaceXl),
                scope = scope,
                state = cardState,
                header = { word ->
                    WordActions(
                        notebookViewModel,
                        sharedDataViewModel,
                        searchViewModel,
                        "${currentIndex + 1}/${words.size}",
                        word,
                        false,
                        onDirectMessage = {
                            reportWord = it
                            showReport.value = true
                        },
                        onEdited = { cardState.speak(word) }
                    )
                },
                front = { word ->
                    FlashCardFront(flashCardSettings, word) { level ->
                        notebookViewModel.updateRemember(word, level)
                    }
                },
                back = { word ->
                    FlashCardBack(notebookViewModel, sharedDataViewModel, searchViewModel, word)
                },
                finishedContent = {}
            )
            Space(height = AppTheme.dimens.spaceM)
            // Back is enabled from index 1 and forward is enabled up to words.size - 1. With 3
            // words, index 0 enables only forward and flip, and index 2 enables only back and
            // flip.
            ToggleButtonRow(
                currentIndex > 0,
                currentIndex < words.size - 1,
                true,
                { scope.launch { cardState.moveTo(currentIndex - 1) } },
                { scope.launch { cardState.moveTo(currentIndex + 1) } },
                { cardState.flip() }
            )
        }
    }
}

/**
 * Shows the word's note and lets it be edited in place. The icon toggles isEditing, and the text
 * field exists only while editing. The IME Done action clears focus, sends the new text through
 * updateNote and leaves edit mode. Leaving edit mode with the icon instead drops the typed text,
 * because noteValue lives only inside the editing branch.
 */
@Composable
private fun NoteSection(
    notebookViewModel: NotebookViewModel,
    sharedDataViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    flashCardWord: SimpleWord
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    Row(verticalAlignment = Alignment.CenterVertically) {
        var isEditing by rememberSaveable { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        IconAction(
            icon = if (isEditing) pe.u0_2.a() else R.drawable.ic_note_color,
            onClick = { isEditing = !isEditing }
        )
        BodyText(text = stringResource(R.string.note) + ": ", color = MaterialTheme.colors.onBackground)

        if (!isEditing) {
            // Outside edit mode a null note is shown as an empty string.
            BodyText(text = flashCardWord.note ?: "", color = MaterialTheme.colors.onBackground)
        } else {
            // Seeded from the note each time editing starts, with the cursor after the last
            // character. For example, note "abc" gives selection 3, and a null note starts as an
            // empty field with the cursor at 0.
            var noteValue by remember {
                val note = flashCardWord.note ?: ""
                mutableStateOf(TextFieldValue(text = note, selection = TextRange(note.length)))
            }
            // On Done, focus is cleared before the note is saved and isEditing turns false, so the
            // field gives up focus before it leaves composition.
            BasicTextField(
                value = noteValue,
                onValueChange = { noteValue = it },
                // Grabs the keyboard focus as soon as the field is laid out
                modifier = Modifier
                    .focusTarget()
                    .focusRequester(focusRequester)
                    .onGloballyPositioned { focusRequester.requestFocus() },
                textStyle = TextStyle(color = MaterialTheme.colors.onBackground, fontSize = 14.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    notebookViewModel.updateNote(context, sharedDataViewModel, searchViewModel, flashCardWord, noteValue.text)
                    isEditing = false
                })
            )
        }
    }
}
