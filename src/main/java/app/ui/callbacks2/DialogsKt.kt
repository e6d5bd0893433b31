/*
 * Compose UI for the intro page, several dialogs and rows that download language databases, plus a
 * helper that sends the user to system settings for the full-screen intent and overlay
 * permissions. DatabaseUpdatePrompt chains two dialogs: confirming the first sets showUpdateDB,
 * which shows UpdateDatabaseDialog, and the picker's result goes to saveSimpleWords. The dialogs
 * take a MutableState<Boolean> from their caller, so the caller owns the open flag and closing
 * means setting it to false. DatabaseItem keeps two existence flags and a progress counter that
 * DownloadHelper updates, and those three states pick which icon the row shows.
 */
package app.ui.callbacks2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
fun IntroContent(
    introScope: ApplicationGraph,
    sharedDataViewModel: SharedDataViewModel,
    navController: NavController
) {

    // Reading through currentBackStackEntryAsState makes the page recompose when navigation
    // changes, so IntroPage always gets the live destination.
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination
    val isLoading by remember { sharedDataViewModel.isLoadingState }
    // The effect reruns each time isLoading changes, but it writes the value back only while the
    // current destination belongs to Graph.Intro.
    LaunchedEffect(isLoading) {
        if (navController.currentDestination?.getNavigationGraph() == Graph.Intro) {
            sharedDataViewModel.setIsLoading(isLoading)
        }
    }
    PageBox(
        modifier = Modifier
            .fillMaxSize()
            .clip(AppTheme.shapes.page),
        color = AppTheme.colors.background,
        level = 2
    ) {
        IntroPage(
            introScope,
            currentDestination,
            navController,
        )
    }
}

@Composable
fun UpdateGiftDialog(
    stateDialogUpdateGift: MutableState<Boolean>
) {
    // Back press and outside taps are both disabled, so this dialog closes only when
    // UpdateGiftPrompt sets stateDialogUpdateGift to false.
    DialogHost(
        stateDialogUpdateGift,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = true
        )
    ) {
        UpdateGiftPrompt(stateDialogUpdateGift)
    }
}

@Composable
fun UpdateDatabaseDialog(
    stateDialog: MutableState<Boolean>,
    isVietnamese: Boolean,
    isEnglish: Boolean,
    number: Int?,
    voice: Int?,
    onDoneUpdateDatabase: (String, () -> Unit) -> Unit
) {
    // With usePlatformDefaultWidth false, the picker sets its own width instead of the platform
    // dialog width. Dismissal still goes only through stateDialog.
    DialogHost(
        stateDialog,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        // Flags map to language codes. For example, isEnglish true and isVietnamese false gives
        // {en}, and both false gives an empty set. onConfirm passes the picker's data and its
        // dismiss action to onDoneUpdateDatabase, which decides when to close.
        DatabaseLanguagePicker(
            initialSelectedLanguages = setOfNotNull(
                if (isEnglish) "en" else null,
                if (isVietnamese) "vi" else null
            ),
            initialSelectedNumberOfWords = number,
            initialSelectedLevel = voice,
            onDismiss = { stateDialog.value = false },
            onConfirm = { data, dismiss ->
                onDoneUpdateDatabase(data) { dismiss() }
            }
        )
    }
}

@Composable
fun EditTextDialog(
    dismissListener: () -> Unit,
    setValue: (data: String, dismiss: () -> Unit) -> Unit,
) {
    val context = LocalContext.current   // Lấy Context của Compose
    val stateValue = remember { mutableStateOf("") }
    val secondValue = remember { mutableStateOf("") }
    val thirdValue = remember { mutableStateOf("") }
    remember { mutableStateOf("") }
    Dialog(
        onDismissRequest = remember(dismissListener) { { dismissListener() } }
    ) {
        EditTextContent(
            values = listOf(stateValue, secondValue, thirdValue),
            onConfirm = {
                if (stateValue.value.isEmpty()) {
                    // An empty first field shows a short toast and returns without calling
                    // setValue, so the dialog stays open. Only the first field's text reaches
                    // setValue, with dismissListener as its dismiss callback.
                    Toast.makeText(
                        context,
                        context.getString(R.string.invalid_value),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@EditTextContent
                }

                setValue(stateValue.value, dismissListener)
            },
            onDismiss = {
                dismissListener()
            },
            confirmText = stringResource(R.string.confirm),
            dismissText = stringResource(R.string.cancel),
            confirmIcon = R.drawable.ic_check,
            dismissIcon = R.drawable.ic_close_circle
        )
    }
}

@Composable
fun DatabaseItem(
    modality: String,
    click: () -> Unit,
    change: () -> Unit
) {
    val context = LocalContext.current
    // The helper is kept across recompositions, so its isDownloading flag still guards the
    // download button while a download runs.
    val viewModel: DownloadHelper = remember { DownloadHelper(context) }
    // Generate URLs and paths based on the modality
    val url =
        remember { "https://files.example/databases/${modality.encodeFileToURL()}" }
    val urlZip = remember { url }
    // Both paths sit in a databases folder beside filesDir, one using the encoded modality and one
    // the sanitized form. parent!! throws if filesDir has no parent. Because remember has no key,
    // a changed modality does not recompute these values.
    val pathZip = remember { "${context.filesDir.parent!!}/databases/${modality.encodeFileToURL()}" }
    val pathZipSanitize =
        remember { "${context.filesDir.parent!!}/databases/${modality.sanitize()}" }
    // These flags use rememberSaveable and survive a configuration change. The progress counter
    // below uses plain remember and restarts at 0.
    val isLocalOneZipExist = rememberSaveable { mutableStateOf(false) }
    val isLocalTwoZipExist = rememberSaveable { mutableStateOf(false) }
    // State for progress tracking
    val progress = remember { mutableStateOf(0) }
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Rounded.CloudCircle, null)
            SpacerSize(width = spacing.small)
            // Any modality other than en or vi falls back to the English label.
            TextLabelFullWidth(
                text = when (modality) {
                    "en" -> stringResource(R.string.english)
                    "vi" -> stringResource(R.string.vietnamese)
                    else -> stringResource(R.string.english)
                },
                color = AppTheme.colors.onSurface
            )
        }
        // The flags select the view. One false and two true shows this check mark. One true and
        // two false shows the progress number. Both false shows the download button. Both true
        // shows none of the three.
        AnimatedVisibility(visible = !isLocalOneZipExist.value && isLocalTwoZipExist.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                null,
                tint = AppTheme.colors.onSurface,
                modifier = Modifier.size(18.dp)
            )
        }
        AnimatedVisibility(visible = isLocalOneZipExist.value && !isLocalTwoZipExist.value) {
            TextLabelFullWidth(text = progress.value.toString())
        }
        AnimatedVisibility(visible = !isLocalOneZipExist.value && !isLocalTwoZipExist.value) {
            // Taps are ignored while a download is running. Otherwise click runs before the
            // download starts, and change is handed to downloadAndDeleteZip as its trailing
            // callback.
            IconButton(onClick = {
                if (viewModel.isDownloading) return@IconButton
                click()
                viewModel.downloadAndDeleteZip(
                    context = context,
                    urlZip = urlZip,
                    pathZip = pathZip,
                    pathZipSanitize = pathZipSanitize,
                    isLocalOneZipExist = isLocalOneZipExist,
                    isLocalTwoZipExist = isLocalTwoZipExist,
                    progress = progress
                ) { change() }
            }) {
                Icon(
                    painter = painterResource(id = R.drawable.cloud_download_symbol),
                    null,
                    tint = AppTheme.colors.onSurface,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

@Composable
fun DatabaseUpdatePrompt(
    model: SharedDataViewModel
) {
    val isPremium by model.isPremiumFlow
    val isLoading by model.isLoadingFlag
    // The state is keyed on isPremium and isLoading, so each change to either one creates a fresh
    // state. That state is true when either flag is true and drops any false the dialog had set.
    // isPremiumChecked, set by both buttons, keeps the prompt from showing again.
    var showUpdate = remember(isPremium, isLoading) { mutableStateOf(isPremium || isLoading) }
    val showUpdateDB = rememberSaveable { mutableStateOf(false) }
    if (showUpdate.value && !model.isPremiumChecked){
        DialogBoxes.ConfirmDialog(
            stateDialog = showUpdate,
            title = stringResource(R.string.update_db),
            message = stringResource(R.string.download_db_to_continue),
            confirmText = stringResource(R.string.update),
            confirmIcon = R.drawable.ic_cloud,
            onDismiss = {
                model.isPremiumChecked = true
            },
            onConfirm = {
                showUpdateDB.value = true
                model.isPremiumChecked = true
            }
        )
    }
    if (showUpdateDB.value) {
        // isPremium preselects Vietnamese and isLoading preselects English. lastLoadedId and
        // currentPosition preselect the word count and the level.
        UpdateDatabaseDialog(
            stateDialog = showUpdateDB,
            isVietnamese = isPremium,
            isEnglish = isLoading,
            number = model.lastLoadedId,
            voice = model.currentPosition,
            onDoneUpdateDatabase = { audio, dismiss ->
                model.saveSimpleWords(audio)
                dismiss()
            }
        )
    }
}

/**
 * Does nothing when checked is false. Each permission is checked separately, so one call can
 * launch both settings screens, one through each launcher.
 */
fun requestNotificationPermissions(
    checked: Boolean,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    launcher2: ActivityResultLauncher<Intent>
) {
    if (!checked) return
    // Check for the full-screen intent permission on Android 14 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // API 34
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.canUseFullScreenIntent()) {
            val intent =
                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
            // Check if there's a valid activity to handle the intent
            if (intent.resolveActivity(context.packageManager) != null) {
                launcher.launch(intent)
            }
        }
    }
    // Check for Overlay permission on Android 6.0 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (!Settings.canDrawOverlays(context)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            ).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            // Check if there's a valid activity to handle the intent
            if (intent.resolveActivity(context.packageManager) != null) {
                launcher2.launch(intent)
            }
        }
    }
}
