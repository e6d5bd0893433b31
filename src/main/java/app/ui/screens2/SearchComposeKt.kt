/*
 * Composable pieces of a search and translate screen, plus the screen itself. SearchScreen keeps
 * the screen's state in remembered holders: measured heights, language indices, source text and
 * dialog flags. It passes these holders to SearchContent and drives TranslateViewModel through
 * LaunchedEffect blocks keyed on the source text and the two language indices. The language,
 * download and voice dialogs are composed only while their flag is true, and each dialog gets the
 * flag itself so it can close itself. The helpers draw the audio and notebook row, the voice and
 * camera buttons with their permission requests, a word card, and a suggestion list whose
 * deletions must be confirmed first.
 */
package app.ui.screens2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import app.mlmodel.AppTheme
import app.core.IconComponent
import app.ui.screens2.SearchResultCallback
import app.core.Show
import app.core.ShowActionDialog
import app.core.TextLabelField
import app.core.noRippleClickable
import mlkit.stats.AppDivider
import app.ui.screens2.WordCardContent
import mlkit.stats.iconClipShape
import app.voice.VoiceInputDialog
import ui.theme.getShapes
import ui.theme.getSpacing
import app.compat.findActivity
import app.compat.screenWidthDp
import org.koin.androidx.compose.koinViewModel

/**
 * Draws the speaker icon and language label as one group on the left and the notebook icon on the
 * right; SpaceBetween pushes the two groups to opposite edges, and each click calls its callback
 * directly.
 */
@Composable
fun resultContainer2(
    dstLanguage: String,
    onAudioClickListener: () -> Unit,
    onOpenNotebookListener: () -> Unit
) {
    // Audio & Notebook
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getSpacing().medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(getSpacing().small),
        ) {
            IconComponent(
                contentDescription = R.drawable.ic_speaker,
                iconSize = 20.dp,
                tint = Color.White,
                onClick = { onAudioClickListener() }
            )
            TextLabelField(
                text = dstLanguage,
                color = Color.White,
            )
        }
        IconComponent(
            modifier = Modifier.clip(iconClipShape()),
            contentDescription = R.drawable.ic_book_mark_24,
            tint = Color.White,
            onClick = { onOpenNotebookListener() }
        )
    }
}

/**
 * Draws two tappable rows, Voice and Camera; each row runs its callback when the permission is
 * already held and otherwise launches the system permission prompt.
 */
@Composable
fun buttonSearchContainer2(
    searchViewModel: SearchViewModel,
    onGrantedPermissionRecordAudio: () -> Unit,
    onGrantedPermissionCamera: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the activity lookup from running again on each recomposition; the camera
    // check below needs the activity.
    val activity = remember { findActivity(context) }
    // onGrantedPermissionCamera is called only when the user grants the prompt; a denial does
    // nothing.
    val launcherCameraPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) onGrantedPermissionCamera()
    }

    // The result of this prompt is ignored, so a grant here does not call
    // onGrantedPermissionRecordAudio.
    val launcherRecordAudioPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getSpacing().medium),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Row(
            modifier = Modifier.noRippleClickable {
                // The voice branch decides from searchViewModel.hasPermission, while the camera
                // branch below asks the system on each tap.
                if (searchViewModel.hasPermission) onGrantedPermissionRecordAudio()
                else launcherRecordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
            },
            horizontalArrangement = Arrangement.spacedBy(getSpacing().tiny),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_round_mic_24),
                contentDescription = null,
                tint = AppTheme.colors.primary
            )
            TextLabelField(
                text = stringResource(R.string.voice),
                color = AppTheme.colors.primary,
            )
        }
        Row(
            modifier = Modifier.noRippleClickable {
                // Reading the live permission state on each tap means a permission revoked in
                // system settings leads to the prompt again.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) onGrantedPermissionCamera()
                else launcherCameraPermission.launch(Manifest.permission.CAMERA)
            },
            horizontalArrangement = Arrangement.spacedBy(getSpacing().tiny),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = null,
                tint = AppTheme.colors.primary
            )
            TextLabelField(
                text = stringResource(R.string.camera),
                color = AppTheme.colors.primary,
            )
        }
    }
}

/**
 * Wraps translationWordContent in a bordered card; a tap clears focus, then passes the word to the
 * optional listener. textSize is a Color and is forwarded as textColor, and onDismissListener is
 * forwarded as the inner onClickListener.
 */
@Composable
fun translationWordCard(
    modifier: Modifier,
    searchViewModel: SearchViewModel,
    word: Word,
    query: String = "",
    onClickListener: ((Word) -> Unit)? = null,
    iconPlacement: Int = R.drawable.ic_speaker,
    textSize: Color = Color.Unspecified,
    onDismissListener: (() -> Unit)? = null
) {
    // Keyed on word, so the list is rebuilt only when the word changes; it holds one kind per
    // content item, in order, so a word with three content items gives three kinds.
    val contentKind = remember(word) {
        word.content.map { it.kind }
    }

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    WordCardContent(
        onClick = {
            focusManager.clearFocus()
            onClickListener?.invoke(word)
        },
        modifier = modifier,
        shape = getShapes().medium,
        containerColor = AppTheme.colors.onSurface,
        border = BorderStroke(1.dp, Color.LightGray),
        elevation = 2,
    ) {
        translationWordContent(
            word,
            contentKinds = contentKind,
            query = query,
            icon = iconPlacement,
            textColor = textSize,
            onClickListener = onDismissListener,
        )
    }
}

/**
 * Shows the language picker in a dialog that closes on back press but not on a tap outside it; a
 * pick closes the dialog and then reports the chosen index.
 */
@Composable
fun LanguageDialogContent(
    showDialogChangeLanguage: MutableState<Boolean>,
    translateViewModel: TranslateViewModel,
    isChangeDstLang: Boolean,
    onLanguageSelected: (Int) -> Unit
) {
    // remember has no key, so the index is read once each time the dialog enters composition;
    // SearchScreen drops this composable while the flag is false, so each reopening reads the
    // index again.
    val selectedIndex = remember {
        if (isChangeDstLang) translateViewModel.sourceLangIndex else translateViewModel.targetLangIndex
    }
    Show(
        show = showDialogChangeLanguage,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true,
        ),
    ) {
        gameMatch(selectedIndex) { index: Int ->
            showDialogChangeLanguage.value = false
            onLanguageSelected(index)
        }
    }
}

/**
 * Owns the screen state, wires the dialogs and view model effects, and hands every holder to
 * SearchContent inside SearchResultCallback.
 */
@Composable
fun SearchScreen(
    model: SearchViewModel = koinViewModel(),
    sharedDataViewModel: SharedDataViewModel,
    translateViewModel: TranslateViewModel,
    navController: NavController,
    onNavigateToDetailScreen: (Int) -> Unit,
    onOpenNotebookListener: () -> Unit
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val screenWidth = screenWidthDp(context)

    // States
    val headerHeight = remember { mutableStateOf(0.dp) }
    val bottomBarHeight = remember { mutableStateOf(0.dp) }
    val inputBoxHeight = remember { mutableStateOf(0.dp) }
    val resultBoxHeight = remember { mutableStateOf(0.dp) }
    // rememberSaveable keeps this flag across configuration changes, unlike the plain remember
    // holders here.
    val isActionMenuExpanded = rememberSaveable { mutableStateOf(false) }
    // Animates between 0 and 45 whenever the menu flag flips, and is passed to SearchContent as
    // iconAddQueryBySpeaker.
    val iconAddQueryBySpeaker =
        animateFloatAsState(if (isActionMenuExpanded.value) 45f else 0f, label = "")

    // Seeded from the view model only on first composition; after that, updates flow the other
    // way, from this holder into the view model.
    val sourceText = remember { mutableStateOf(translateViewModel.sourceText) }
    val sourceLangIndex = remember { mutableIntStateOf(translateViewModel.sourceLangIndex) }
    val targetLangIndex = remember { mutableIntStateOf(translateViewModel.targetLangIndex) }
    val isChangeDstLang = remember { mutableStateOf(false) }
    // Its value can be null, so the download dialog title falls back to an empty string and then
    // ends with the added space.
    val downloadLanguageName = remember { translateViewModel.downloadLanguage }
    val isShowResultTransWhenInputLangMayDiffFromTrans =
        remember { mutableStateOf(false) }
    // collectAsState subscribes to each flow and recomposes the screen on every new emission.
    val textIPAOutputResult = translateViewModel.pronunciation.collectAsState()
    val outputResult = translateViewModel.transliteration.collectAsState()
    val translationResult = translateViewModel.translationResult.collectAsState()
    val serverStatus = translateViewModel.serverStatus.collectAsState()
    val translations = translateViewModel.translations
    val showDialogChangeLanguage = remember { mutableStateOf(false) }
    val dialogReloadServer = remember { mutableStateOf(false) }
    val isShowVoiceDialog = remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val inputText = remember { mutableStateOf("") }

    if (showDialogChangeLanguage.value) {
        LanguageDialogContent(
            showDialogChangeLanguage,
            translateViewModel,
            isChangeDstLang.value,
        ) { newIndex ->
            if (isChangeDstLang.value) sourceLangIndex.intValue = newIndex
            else targetLangIndex.intValue = newIndex
        }
    }
    if (dialogReloadServer.value) {
        ShowActionDialog(
            show = dialogReloadServer,
            title = stringResource(R.string.dowload_translation_title) + " " + (downloadLanguageName.value ?: ""),
            text = stringResource(R.string.download_translation_desc),
            textColor = MaterialTheme.colorScheme.primary,
            icon = R.drawable.ic_translate,
            onConfirmed = {
                translateViewModel.downloadTranslationModel()
            }
        )
    }
    if (isShowVoiceDialog.value) {
        VoiceInputDialog(model, isShowVoiceDialog) { result ->
            isShowVoiceDialog.value = false
            sourceText.value = result
            translateViewModel.updateSourceText(result)
        }
    }

    // Automatically process input when text changes
    LaunchedEffect(sourceText.value) {
        translateViewModel.processInput(sourceText.value)
    }

    // Also runs once on first composition with the seeded indices, and passes the current source
    // text along with the new language pair.
    LaunchedEffect(sourceLangIndex.intValue, targetLangIndex.intValue) {
        translateViewModel.changeLanguages(sourceLangIndex.intValue, targetLangIndex.intValue, sourceText.value)
    }

    LaunchedEffect(isActionMenuExpanded.value) {
    }

    // inputText is kept apart from sourceText; each query change updates the local holder and
    // model.setCurrentQuery together.
    SearchResultCallback(
        queryText = inputText.value,
        onQueryTextChanged = { query ->
            inputText.value = query
            model.setCurrentQuery(query)
        }
    ) {
        SearchContent(
            headerHeight = headerHeight,
            inputBoxHeight = inputBoxHeight,
            sourceText = sourceText,
            model = model,
            isShowVoiceDialog = isShowVoiceDialog,
            translateViewModel = translateViewModel,
            sourceLangIndex = sourceLangIndex,
            translationResult = translationResult,
            sharedDataViewModel = sharedDataViewModel,
            navController = navController,
            dialogReloadServer = dialogReloadServer,
            downloadLanguageName = downloadLanguageName,
            resultBoxHeight = resultBoxHeight,
            density = density,
            onOpenNotebookListener = onOpenNotebookListener,
            targetLangIndex = targetLangIndex,
            textIPAOutputResult = textIPAOutputResult,
            isShowResultTransWhenInputLangMayDiffFromTrans = isShowResultTransWhenInputLangMayDiffFromTrans,
            outputResult = outputResult,
            context = context,
            clipboardManager = clipboardManager,
            serverStatus = serverStatus,
            onNavigateToDetailScreen = onNavigateToDetailScreen,
            bottomBarHeight = bottomBarHeight,
            screenWidth = screenWidth,
            translations = translations,
            showDialogChangeLanguage = showDialogChangeLanguage,
            isChangeDstLang = isChangeDstLang,
            iconAddQueryBySpeaker = iconAddQueryBySpeaker,
            isActionMenuExpanded = isActionMenuExpanded,
        )
    }
}

/**
 * Lists every suggestion in a Column, which composes all rows at once. A row tap calls onRemove
 * with the word, while a row's remove request only stores its text and opens a confirmation.
 */
@Composable
fun wordRecyclerView(
    allSuggestions: List<Word>,
    onRemove: (Word) -> Unit,
    onClickListener: (String) -> Unit
) {
    // One shared slot holds the text of the last remove request, so only that text is shown and
    // confirmed.
    val message = remember { mutableStateOf("") }
    val isShowDeleteConfirm = remember { mutableStateOf(false) }
    if (isShowDeleteConfirm.value) {
        // Confirming the dialog hands the stored text to onClickListener, and the stored text is
        // also filled into the confirm_delete_word string through format.
        ShowActionDialog(
            show = isShowDeleteConfirm,
            title = stringResource(R.string.delete) + "?",
            text = stringResource(R.string.confirm_delete_word).format(message.value),
            textColor = Color.Unspecified,
            icon = R.drawable.ic_delete_variant,
            onConfirmed = {
                onClickListener(message.value)
            }
        )
    }
    AppDivider(
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.outline,
        shape = getShapes().medium,
    ) {
        Column {
            allSuggestions.forEach { word ->
                SuggestionWordItem(
                    item = word,
                    onClick = onRemove,
                    onRemoveItem = {
                        message.value = it
                        isShowDeleteConfirm.value = true
                    }
                )
            }
        }
    }
}
