/*
 * Draws the Goethe test screen: cards for past attempts, cards for each skill of a test, a
 * two-column skill grid, and the screen that ties them to the view models. GoetheTestScreen loads
 * tests for the current pager page whenever the premium profile changes, and tells the view model
 * each time the page changes. It hands the same MutableState holders for the selected test,
 * selected skill and dialog flags to the content and dialog composables, so a write from any of
 * them recomposes the screen. The history dialog fills a shared list when it opens, and the login
 * dialog can only be closed from inside.
 */
package app.goethe.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.StatusResultGoetheSkill
import com.belmevex.faztaa.domain.models.TimeStampType
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import java.util.TimeZone
import ui.theme.FzColorPalette
import app.mlmodel.AppTheme
import app.ui.compose.AppButton
import app.ui.compose.AppDialog
import app.ui.compose.AppSurface
import app.ui.compose.CustomText
import app.ui.compose.Gap
import app.ui.compose.ScreenSetup
import app.ui.compose.SimpleText
import app.ui.compose.noRippleClickable
import app.util.formatScore
import app.util.formatTimestamp
import app.util.intOrZero
import app.util.isPermissionGranted
import app.util.screenWidth

/**
 * Shows one past attempt as a clickable card with submit time, score bar and duration; it emits
 * nothing when the entry's content is null or empty, and the whole card forwards the entry to
 * onItemHistoryClickListener.
 */
@Composable
fun HistoryItemCard(
    goetheTestViewModel: GoetheTestViewModel,
    item: HistoryGoetheTestEntity,
    onItemHistoryClickListener: (HistoryGoetheTestEntity) -> Unit
) {
    // A null score counts as 0 and a null maximum as 1, and Float-by-Int division gives the bar
    // fraction; for example 45 out of 60 gives 0.75.
    val score = item.score ?: 0f
    val maximumScore = item.maximumScore ?: 1
    val progress = score / maximumScore

    // Entries without content take no space in the list at all, because the else branch is empty.
    if (!item.content.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(elevation = 4.dp, shape = AppTheme.shapes.card)
                .background(AppTheme.colors.background, AppTheme.shapes.card)
                .clickable { onItemHistoryClickListener.invoke(item) }
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.spacing.small),
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // rawOffset is in milliseconds and leaves out daylight saving, so dividing by
                    // 1000 gives seconds to match createdAt; UTC+7 adds 25200 seconds, and a null
                    // createdAt starts from 0.
                    CustomText(
                        modifier = Modifier.weight(1f),
                        text = "${stringResource(R.string.submit_time)} ${
                            formatTimestamp(
                                TimeStampType.SECOND,
                                // shift the stored timestamp by the device's UTC offset
                                TimeZone.getDefault().rawOffset / 1000 + (item.createdAt ?: 0L),
                                "HH:mm, dd/MM/yyyy"
                            )
                        }",
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                    )
                    CustomText(
                        text = stringResource(R.string.detail),
                        fontWeight = FontWeight.Medium,
                        color = Color.Black.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                    )
                }
                Gap(height = AppTheme.spacing.huge)
                // Keyed on progress so the colour is only recomputed when the fraction changes;
                // exactly half, such as 30/60 = 0.5, still counts as a warning.
                val progressColor = remember(progress) {
                    if (progress <= 0.5f) FzColorPalette.Warning else FzColorPalette.Success
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label formats the raw score and maximum through formatScore and
                    // intOrZero rather than the fallback of 1 used for the bar, and it shares the
                    // row with the bar in a 2:3 weight split.
                    CustomText(
                        modifier = Modifier.weight(2f),
                        text = "${formatScore(item.score ?: 0f)}/${intOrZero(item.maximumScore)} ${stringResource(R.string.score)}",
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.SemiBold,
                        color = progressColor,
                    )
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.weight(3f),
                        color = progressColor,
                        backgroundColor = Color.Black.copy(alpha = 0.1f),
                        strokeCap = StrokeCap.Round
                    )
                }
                // A null test time is passed as 0 to the view model's companion formatter.
                CustomText(
                    text = "${stringResource(R.string.time)}: ${GoetheTestViewModel.formatDuration(item.timeTest ?: 0L)}",
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Light,
                    color = AppTheme.colors.textSecondary,
                    fontSize = 10.sp,
                )
            }
        }
    }
}

/**
 * Reads the derived state's value at the call site, so whichever scope calls it subscribes to
 * changes of that state.
 */
fun isHistoryShown(isShown: State<Boolean>): Boolean {
    return isShown.value
}

/**
 * Draws one skill as a bordered card with its name, either the result or the time and question
 * count, a start button that does nothing while locked, and a history badge in the top-end corner
 * for completed skills when a profile is present.
 */
@Composable
fun SkillCard(
    themeAppViewModel: ThemeAppViewModel,
    skill: GoetheTest.SkillGoetheTest,
    profile: UserProfile?,
    isLocked: Boolean = false,
    isCompleted: Boolean = false,
    onHistoryClickListener: (GoetheTest.SkillGoetheTest) -> Unit,
    onStartClickListener: (GoetheTest.SkillGoetheTest) -> Unit
) {
    // The context is needed both for the screen width and for the permission check that picks the
    // minutes label.
    val context = LocalContext.current
    // These derived states are keyed on the profile, lock flag and skill, so a later change to
    // those parameters rebuilds them.
    val isShown = remember(profile) { derivedStateOf { profile != null } }
    // Locked only when the caller asks for it and there is no profile; with a profile, the lock
    // flag from SkillList is ignored. The key is the isShown State object, which is rebuilt
    // whenever the profile changes.
    val isSkillLocked = remember(isLocked, isShown) { derivedStateOf { isLocked && !isHistoryShown(isShown) } }
    // True when the skill has any status other than IDLE and a profile exists; it is passed to the
    // button content.
    val hasResult = remember(skill, profile) {
        derivedStateOf { skill.statusDoing != StatusResultGoetheSkill.IDLE && profile != null }
    }
    // Vietnamese gets medium side padding inside the border, and every other language gets
    // extraSmall, so longer labels in other languages have more room.
    val language by themeAppViewModel.currentLanguage.collectAsStateWithLifecycle()
    Box(modifier = Modifier) {
        // Two cards fit per row: the screen width is halved and 24 is taken off for gaps, so a
        // width of 360 gives 156 dp per card.
        val width = screenWidth(context)
        Column(
            modifier = Modifier
                .width((width / 2 - 24).dp)
                .padding(top = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
                .border(2.dp, AppTheme.colors.primary, AppTheme.shapes.card)
                .padding(
                    start = if (language == "vi") AppTheme.spacing.medium else AppTheme.spacing.extraSmall,
                    top = AppTheme.spacing.medium,
                    end = if (language == "vi") AppTheme.spacing.medium else AppTheme.spacing.extraSmall,
                    bottom = AppTheme.spacing.medium
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null name is shown as an empty label instead of failing.
            val name = skill.name ?: ""
            CustomText(
                text = name,
                fontWeight = FontWeight.SemiBold,
                color = AppTheme.colors.text,
                fontSize = 16.sp
            )
            Gap(height = AppTheme.spacing.medium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a result and a profile, the card shows correct answers over the total, in
                // the error colour only for FAILED; otherwise it shows duration and question
                // count. The unit reads as the localized minutes string when the permission is not
                // granted, and as "m" when it is.
                if (skill.statusDoing != StatusResultGoetheSkill.IDLE && isHistoryShown(isShown)) {
                    SimpleText(
                        text = "${skill.countCorrect}/${skill.count} ${stringResource(R.string.sentence)}",
                        color = if (skill.statusDoing == StatusResultGoetheSkill.FAILED) AppTheme.colors.error else FzColorPalette.Success,
                        fontSize = 14.sp
                    )
                } else {
                    SimpleText(
                        text = skill.time.toString() +
                                " ${if (!isPermissionGranted(context)) stringResource(R.string.minutes) else "m"}" + " | ",
                        color = AppTheme.colors.text,
                        fontSize = 14.sp
                    )
                    SimpleText(
                        text = skill.count.toString() + " ${stringResource(R.string.sentence)}",
                        color = AppTheme.colors.text,
                        fontSize = 14.sp
                    )
                }
            }
            Gap(height = AppTheme.spacing.medium)
            // The button stays enabled while locked; the lock is checked at click time, so a
            // locked tap is simply dropped.
            AppButton(
                onClick = {
                    if (!isSkillLocked.value) onStartClickListener.invoke(skill)
                },
                modifier = Modifier
                    .height(30.dp)
                    .widthIn(min = 64.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary)
            ) {
                // The button label depends on the lock, result and profile flags, all read from
                // their current state values.
                SkillButtonContent(skill, isSkillLocked.value, hasResult.value, isHistoryShown(isShown))
            }
        }

        // The badge overlaps the card's top-end corner, where the column's top and end padding
        // leave space for it, and it opens history without a ripple.
        if (isCompleted && isHistoryShown(isShown)) {
            AppSurface(
                modifier = Modifier
                    .size(32.dp)
                    .noRippleClickable { onHistoryClickListener.invoke(skill) }
                    .align(Alignment.TopEnd),
                shape = CircleShape,
                color = MaterialTheme.colors.background
            ) {
                HistoryIcon()
            }
        }
    }
}

/**
 * Shows the test name on a highlighted tab and then lays out one SkillCard per skill, at most two
 * per row, centred with small gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SkillList(
    themeAppViewModel: ThemeAppViewModel,
    profile: UserProfile? = null,
    nameTest: String,
    skills: List<GoetheTest.SkillGoetheTest>,
    isHistoryVisible: Boolean = false,
    onHistoryClickListener: (GoetheTest.SkillGoetheTest) -> Unit,
    onStartClickListener: (GoetheTest.SkillGoetheTest) -> Unit,
) {
    CustomText(
        modifier = Modifier
            .background(
                FzColorPalette.Highlight,
                MaterialTheme.shapes.large.copy(topEnd = CornerSize(6.dp), bottomEnd = CornerSize(6.dp))
            )
            .padding(horizontal = AppTheme.spacing.extraLarge, vertical = AppTheme.spacing.huge),
        text = nameTest,
        fontWeight = FontWeight.Bold,
        color = AppTheme.colors.background
    )
    Gap(height = AppTheme.spacing.large)
    // maxItemsInEachRow = 2 together with the half-width cards gives a two-column grid; an odd
    // count leaves the last card centred alone.
    FlowRow(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterVertically),
        maxItemsInEachRow = 2
    ) {
        for (skill in skills) {
            // The same isHistoryVisible flag locks every card, while each card's completion comes
            // from its own status not being IDLE.
            SkillCard(
                themeAppViewModel,
                skill,
                profile,
                isLocked = isHistoryVisible,
                isCompleted = skill.statusDoing != StatusResultGoetheSkill.IDLE,
                onHistoryClickListener = onHistoryClickListener,
                onStartClickListener = onStartClickListener
            )
        }
    }
}

/**
 * Root of the test screen: holds the dialog flags and selections, drives loading from the profile
 * and the pager, and draws the top bar, the content and both dialogs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoetheTestScreen(
    themeAppViewModel: ThemeAppViewModel,
    sharedDataViewModel: SharedDataViewModel,
    goetheTestViewModel: GoetheTestViewModel,
    navController: NavController
) {
    ScreenSetup {}

    val coroutineScope = rememberCoroutineScope()
    // Dialog flags use rememberSaveable so an open dialog survives configuration changes; the
    // selected test and skill use plain remember and reset to null when the activity is recreated.
    val showHistoryDialog = rememberSaveable { mutableStateOf(false) }
    val showLoginDialog = rememberSaveable { mutableStateOf(false) }
    // Both view model holders are captured once; the composables that read their values are the
    // ones that recompose.
    val isLoading = remember { goetheTestViewModel.isLoading }
    val skillsState = remember { goetheTestViewModel.skillsState }
    val selectedSkill = remember { mutableStateOf<GoetheTest.SkillGoetheTest?>(null) }
    val selectedTest = remember { mutableStateOf<GoetheTest?>(null) }
    // A plain ArrayList, so adding to it is not observed by Compose; only State changes, such as
    // isHistoryLoading, recompose the dialog.
    val histories = remember { ArrayList<HistoryGoetheTestEntity>() }
    val isHistoryLoading = remember { mutableStateOf(false) }
    val userProfile = sharedDataViewModel.premiumFlow.collectAsStateWithLifecycle()
    // Five pages, one per level in skillNames; the two must stay the same length.
    val pagerState = rememberPagerState(initialPage = 0) { 5 }

    val skillNames = remember { listOf("A1", "A2", "B1", "B2", "C1") }

    // Reloads the current page's tests whenever the premium profile value changes, including the
    // first composition.
    LaunchedEffect(userProfile.value) {
        goetheTestViewModel.loadGoetheTests(pagerState.currentPage, userProfile.value)
    }
    // snapshotFlow only emits when currentPage actually changes, so swipes and tab taps each
    // report a new page once; the key keeps one collector for the lifetime of this pager state.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            goetheTestViewModel.onPageChanged(page)
        }
    }

    if (showHistoryDialog.value) {
        // Keyed on Unit inside the if, so the effect leaves composition when the dialog closes and
        // loads again on every reopen with the selection at that moment.
        LaunchedEffect(Unit) {
            goetheTestViewModel.loadHistory(histories, isHistoryLoading, selectedTest.value, selectedSkill.value)
        }
        AppDialog(
            showHistoryDialog,
            DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = true)
        ) {
            HistoryDialogContent(
                isHistoryLoading,
                histories,
                goetheTestViewModel,
                selectedTest,
                selectedSkill,
                showHistoryDialog,
                navController
            )
        }
    }

    // The login dialog ignores back presses and outside taps and uses full custom width, so only
    // its own content can clear showLoginDialog.
    if (showLoginDialog.value) {
        AppDialog(
            showLoginDialog,
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
        ) {
            LoginDialogContent(showLoginDialog, navController)
        }
    }

    // The pager tabs sit in the top bar, and the content receives the scaffold padding along with
    // every shared state holder.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            GoetheTestTopBar(skillNames, pagerState, coroutineScope, goetheTestViewModel, navController)
        },
        backgroundColor = MaterialTheme.colors.background
    ) { paddingValues ->
        GoetheTestContent(
            paddingValues,
            pagerState,
            goetheTestViewModel,
            skillsState,
            isLoading,
            themeAppViewModel,
            selectedTest,
            selectedSkill,
            showHistoryDialog,
            userProfile,
            sharedDataViewModel,
            showLoginDialog,
            navController
        )
    }
}
