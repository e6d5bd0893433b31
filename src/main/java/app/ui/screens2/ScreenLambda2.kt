/*
 * Builds lambdas for several screens: a copied-text suggestion, a file-fragment transaction, the
 * search screen, lock-screen pager controls and a shared-notebook card, plus a reader for the zip
 * extended-timestamp extra field. Each function takes its state, view models and callbacks as
 * parameters and returns a lambda that captures them, so nothing runs until the caller composes or
 * invokes the result. The composable lambdas read their state when composed, and the fragment
 * block reads the container id when the transaction runs.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import avatar.AuthorAvatar
import avatar.AvatarSizes
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.CustomIcon
import components.CustomText
import components.scaleOnPress
import fragments.FileFragment
import images.ImageProvider
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator
import okio.BufferedSource
import screens.SearchScreen
import search.CopiedTextChip
import style.bookmarkIcon
import style.contentColors
import theme.AccentColor
import theme.DarkColor
import theme.appColors
import theme.appDimens
import widgets.AvatarFrame
import widgets.HorizontalSpacer
import java.io.IOException

// Shows the copied-text suggestion only while there is copied text and the input is still empty.
internal fun copiedTextSuggestion(
    inputState: MutableState<TextFieldValue>,
    copiedText: State<String?>,
    queryState: MutableState<String>,
    focusManager: FocusManager
): @Composable () -> Unit = {
    val value = copiedText.value
    AnimatedVisibility(
        visible = !value.isNullOrEmpty() && inputState.value.text.isEmpty(),
        enter = slideInVertically(initialOffsetY = { it })
    ) {
        CopiedTextChip(queryState, focusManager, copiedText)
    }
}

/**
 * Returns a transaction block that creates a FileFragment for path and adds it to the container
 * whose id is read from containerId when the block runs, not when it is built; the block's Int
 * argument is ignored. Back only pops the nav stack, while close asks sharedDataViewModel to
 * refresh before popping.
 */
internal fun fragmentContent(
    path: String,
    sharedDataViewModel: SharedDataViewModel,
    navController: NavController,
    containerId: MutableState<Int>
): FragmentTransaction.(Int) -> Unit = {
    val fragment = FileFragment.newInstance(path)
    fragment.onBackPressed = { navController.popBackStack() }
    fragment.onClose = {
        sharedDataViewModel.refresh()
        navController.popBackStack()
    }
    add(containerId.value, fragment)
}

/**
 * Clearing is delegated to searchViewModel.clearQuery, and a result click hands the whole search
 * view model and the captured context to the navigator, which picks what to open.
 */
internal fun searchContent(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    navigator: AppNavigator,
    context: Context
): @Composable () -> Unit = {
    SearchScreen(
        searchViewModel,
        sharedDataViewModel,
        onClearClick = { searchViewModel.clearQuery() },
        onResultClick = { navigator.openResult(context, searchViewModel) }
    )
}

/**
 * Bottom bar with a left and a right arrow spaced evenly around a middle control; the arrows pass
 * the captured scope and pagerState to the view model, which performs the page change, so this
 * lambda holds no paging state itself.
 */
internal fun lockScreenControls(
    model: LearnViaLockScreenViewModel,
    scope: CoroutineScope,
    pagerState: PagerState,
    context: Context
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(appColors().background)
            .padding(top = 16.dp, bottom = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { model.showPrevious(scope, pagerState) },
                modifier = Modifier.size(28.dp)
            ) {
                Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
            }
            // The block given here finishes the hosting screen when context is an Activity; with
            // any other Context the as? cast yields null and nothing happens.
            com.bumptech.glide.e { (context as? Activity)?.finish() }
            IconButton(
                onClick = { model.showNext(scope, pagerState) },
                modifier = Modifier.size(28.dp)
            ) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

/**
 * Both callbacks receive the same category object passed in; the card has a title row, an
 * entry-count pill and a bottom row with author and open button.
 */
internal fun sharedNotebookCard(
    category: ShareNotebookCategory,
    onSaveClick: (ShareNotebookCategory) -> Unit,
    imageProvider: ImageProvider,
    onOpenClick: (ShareNotebookCategory) -> Unit
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = appDimens().spaceL, vertical = appDimens().spaceM),
        verticalArrangement = Arrangement.spacedBy(appDimens().spaceS)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(appDimens().spaceS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = category.name,
                    fontWeight = FontWeight.Bold,
                    color = contentColors().primary,
                    maxLines = 2
                )
                // Lock icon for public notebooks protected by a password
                if (category.isPublic && category.password.orEmpty().trim().isNotEmpty()) {
                    // A null or whitespace-only password counts as absent, so a password of three
                    // spaces shows no lock, and private notebooks never show it.
                    CustomIcon(icon = R.drawable.ic_lock, tint = contentColors().primary)
                }
            }
            // Seeded from category.isSaved only on first composition and kept across recreation,
            // so later changes to category.isSaved do not reset it. The click flips it before
            // calling onSaveClick, so the tint switches between green and white at once.
            val saved = rememberSaveable { mutableStateOf(category.isSaved) }
            CustomIcon(
                icon = bookmarkIcon(),
                tint = if (saved.value) Color.Green else Color.White,
                onClick = {
                    saved.value = !saved.value
                    onSaveClick(category)
                }
            )
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(CircleShape)
                .background(DarkColor.copy(alpha = 0.8f))
                .padding(horizontal = appDimens().spaceXl, vertical = appDimens().spaceXs)
        ) {
            // For example, a total of 12 renders as 12 entries.
            CustomText(
                text = "${category.total} entries",
                fontWeight = FontWeight.Normal,
                color = contentColors().primary,
                fontSize = 9.sp,
                maxLines = 1
            )
        }
        // weight(1f) gives this box all height left in the Column after the title and count, and
        // BottomStart pins the author row to the card's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.BottomStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The author group takes the width left after the fixed 56 by 24 dp button and the
                // spacer, so a long name is squeezed rather than the button.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AvatarFrame(AvatarSizes.Small) {
                        AuthorAvatar(category, imageProvider)
                    }
                    // VIP authors get no gap between avatar frame and name; all others get spaceM.
                    if (!category.isVip) {
                        HorizontalSpacer(appDimens().spaceM)
                    }
                    CustomText(
                        text = category.author,
                        fontWeight = FontWeight.Normal,
                        color = contentColors().primary,
                        fontSize = 14.sp
                    )
                }
                HorizontalSpacer(appDimens().spaceXs)
                // Tapping passes the category to onOpenClick; the fixed size keeps the button the
                // same width whatever the author name.
                Button(
                    onClick = { onOpenClick(category) },
                    modifier = Modifier
                        .scaleOnPress(null)
                        .clip(CircleShape)
                        .size(56.dp, 24.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = AccentColor)
                ) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = null)
                }
            }
        }
    }
}

// Reads the zip "extended timestamp" extra field (header id 0x5455); times are stored in seconds.
internal fun extendedTimestampReader(
    source: BufferedSource,
    onLastModifiedAtMillis: (Long) -> Unit,
    onLastAccessedAtMillis: (Long) -> Unit,
    onCreatedAtMillis: (Long) -> Unit
): (Int, Long) -> Unit = { headerId, dataSize ->
    if (headerId == 21589) {
        // Any other header id returns without reading, leaving the source where it was. For this
        // id at least the flags byte must be present, so a zero-length field is rejected before
        // any read.
        if (dataSize < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        // Masking with 0xff turns the signed byte into 0 to 255, so 0x81 becomes 129 rather than
        // -127; only bits 0, 1 and 2 are tested.
        val flags = source.readByte().toInt() and 0xff
        val hasLastModified = (flags and 1) == 1
        val hasLastAccessed = (flags and 2) == 2
        val hasCreated = (flags and 4) == 4
        // Required length is the flags byte plus 4 bytes per set bit among the three: flags 0x05
        // (modified and created) needs 1 + 4 + 4 = 9 bytes, so a dataSize of 5 fails below.
        var requiredSize = 1L
        if (hasLastModified) requiredSize += 4L
        if (hasLastAccessed) requiredSize += 4L
        if (hasCreated) requiredSize += 4L
        // Checked after the flags byte is read, so a failure here leaves that byte consumed; bytes
        // beyond requiredSize are not read.
        if (dataSize < requiredSize) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        // Values are little-endian 32-bit seconds reported in the order modified, accessed,
        // created; Int times 1000L is computed as Long, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without Int overflow.
        if (hasLastModified) onLastModifiedAtMillis(source.readIntLe() * 1000L)
        if (hasLastAccessed) onLastAccessedAtMillis(source.readIntLe() * 1000L)
        if (hasCreated) onCreatedAtMillis(source.readIntLe() * 1000L)
    }
}
