/*
 * Compose pieces for a search screen: a top bar row, a scaffold pairing a top bar with a body, a
 * comment section with a one-line input, a lazy result list, a suggestion wrapper, a word detail
 * view and a paged word list. Callers own most of the state and pass it in as State or
 * MutableState, so reading .value here makes these functions recompose when the caller changes it.
 * The comment text, pager position and detail flags are created here with remember and live only
 * while their composable stays in composition. Most taps go to lambdas supplied by the caller, but
 * the memory status bar writes straight to the lock-screen view model.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import audio.SoundPlayer
import com.canopas.lib.showcase.IntroShowCaseScope
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.AvatarFrame
import components.HorizontalSpace
import components.LineDivider
import learning.MemoryStatus
import palette.searchPalette
import screens.CommentList
import screens.SearchSuggestions
import theme.appColors
import theme.appDimens
import utils.screenWidth
import widgets.BodyText
import widgets.IconAction
import widgets.LoadingView
import widgets.TitleText
import widgets.optionalClickable
import word.MemoryStatusBar
import word.WordDetail
import word.WordSheetLayout

/** Top bar content: avatar, search field placeholder, search and filter actions. */
@Composable
fun RowScope.SearchTopBarContent(
    onAvatarClick: () -> Unit,
    onSearchBarClick: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    context: Context,
    profile: UserProfile,
    avatarState: State<Float>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // avatarState is passed on as a State and not read here, so a change to its float is
        // picked up by UserAvatar without this row reading the new value.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .optionalClickable { onAvatarClick() }
                .clip(CircleShape)
        ) {
            AvatarFrame(i1.f1.k) {
                UserAvatar(context, profile, avatarState)
            }
        }
        // weight(1f) gives this box all the width left over after the avatar, the two spacers and
        // the two icons. It shows a fixed prompt rather than an editable field, so a tap only
        // reports onSearchBarClick.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(searchPalette().barBackground, CircleShape)
                .optionalClickable { onSearchBarClick() },
            contentAlignment = Alignment.Center
        ) {
            BodyText(text = stringResource(R.string.what_are_you_thinking))
        }
        HorizontalSpace(appDimens().paddingSmall)
        // The search and filter actions use the same palette tint and are separated by the same
        // small spacing, so changing one usually means changing both.
        IconAction(
            icon = R.drawable.ic_baseline_search_24_white,
            tint = searchPalette().iconTint,
            onClick = onSearchClick
        )
        HorizontalSpace(appDimens().paddingSmall)
        IconAction(
            icon = R.drawable.ic_filter_outline,
            tint = searchPalette().iconTint,
            onClick = onFilterClick
        )
    }
}

/**
 * Both slots receive the same showFilter MutableState, so a write from either side is read by the
 * other on the next recomposition. Scaffold supplies paddingValues to the body so the content is
 * laid out below the top bar.
 */
@Composable
fun IntroShowCaseScope.SearchScaffold(
    sharedDataViewModel: SharedDataViewModel,
    onBackClick: () -> Unit,
    searchQuery: MutableState<String>,
    showFilter: MutableState<Boolean>,
    notebookViewModel: NotebookViewModel,
    searchViewModel: SearchViewModel,
    results: State<List<Any>?>,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SearchTopBar(sharedDataViewModel, onBackClick, searchQuery, showFilter)
        },
        backgroundColor = MaterialTheme.colors.background,
        content = { paddingValues ->
            SearchBody(paddingValues, notebookViewModel, sharedDataViewModel, searchViewModel, results, showFilter)
        }
    )
}

@Composable
fun AnimatedVisibilityScope.CommentSection(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    onCommentClick: () -> Unit,
    onSeeMoreClick: () -> Unit,
    comments: MutableState<List<Any>?>,
    interactionSource: MutableInteractionSource,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LineDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = appDimens().paddingLarge, bottom = appDimens().paddingSmall)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The localized template is filled with the comment count, and a null list counts
                // as 0, which is the same fallback the see-more check uses. For example, 5
                // comments put 5 in the title and also show "see more".
                TitleText(
                    text = String.format(stringResource(R.string.comment_title2), comments.value?.size ?: 0),
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
                // Only offer "see more" when there are more comments than the preview shows
                if ((comments.value?.size ?: 0) > 3) {
                    BodyText(
                        modifier = Modifier
                            .clip(CircleShape)
                            .optionalClickable(null)
                            .clickable { onSeeMoreClick() },
                        text = stringResource(R.string.see_more),
                        textAlign = TextAlign.Start,
                        color = appColors().primaryText
                    )
                }
            }
        }
        // comments.value is passed on unchanged, including when it is null.
        CommentList(searchViewModel, sharedDataViewModel, comments.value, onCommentClick)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = appDimens().paddingMedium),
            horizontalArrangement = Arrangement.spacedBy(appDimens().paddingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Plain remember keeps the typed text across recompositions but not across
            // configuration changes. The text is dropped whenever this section leaves composition.
            val commentInput = remember { mutableStateOf(TextFieldValue("")) }
            // CommentInputBox draws the field's surroundings and gets the same commentInput state.
            // It has to place innerTextField, or the typed text is never shown. The
            // interactionSource comes from the caller, so the caller can observe focus and presses
            // on this field.
            BasicTextField(
                value = commentInput.value,
                onValueChange = { commentInput.value = it },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    color = appColors().primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    CommentInputBox(commentInput, searchViewModel, context, innerTextField)
                }
            )
        }
    }
}

@Composable
fun AnimatedVisibilityScope.SearchResultList(
    results: State<List<Any>?>,
    searchViewModel: SearchViewModel,
    onResultClick: () -> Unit,
    sharedDataViewModel: SharedDataViewModel,
    selectedItem: State<Any?>,
    showDetail: MutableState<Boolean>,
    showOptions: MutableState<Boolean>,
) {
    // The value is read once so the null check smart-casts it and the same list drives both the
    // arrangement and the items. Nothing is drawn while it is null.
    val items = results.value
    if (items != null) {
        // fillMaxHeight(0.8f) caps the list at 80% of the available height, so 600dp of space
        // gives a 480dp list.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight(0.8f)
                .padding(horizontal = appDimens().paddingLarge),
            contentPadding = PaddingValues(bottom = 12.dp),
            verticalArrangement = if (items.isEmpty()) Arrangement.Center else Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            searchResultItems(
                items,
                searchViewModel,
                onResultClick,
                sharedDataViewModel,
                selectedItem,
                showDetail,
                showOptions
            )
        }
    }
}

@Composable
fun AnimatedVisibilityScope.SearchSuggestionSection(
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    onKeywordClick: (Any) -> Unit,
    onWordClick: (Any) -> Unit,
    onDeleteClick: (Any) -> Unit,
) {
    // The Column adds no spacing or alignment of its own. All callbacks reach SearchSuggestions
    // unchanged and in the same order.
    Column {
        SearchSuggestions(
            searchViewModel,
            sharedDataViewModel,
            onBackClick,
            onClearClick,
            onKeywordClick,
            onWordClick,
            onDeleteClick
        )
    }
}

/** Shows the word either inside a sheet (display mode 1) or directly in the padded content. */
@Composable
fun WordDetailContent(
    paddingValues: PaddingValues,
    sheetState: y1.c5_2,
    scope: aq.x_2,
    displayMode: State<Int>,
    searchViewModel: SearchViewModel,
    word: State<Word?>,
    memoryStatus: State<MemoryStatus?>,
    lockScreenViewModel: LearnViaLockScreenViewModel,
) {
    // Any value other than 1, such as 0 or 2, takes the inline branch. Both branches build the
    // same padded Box, so the detail looks the same with or without the sheet.
    if (displayMode.value == 1) {
        WordSheetLayout(sheetState, scope) {
            Box(modifier = Modifier.padding(paddingValues)) {
                WordDetail(Modifier, word.value, searchViewModel)
                // A null memory status is shown as DO_NOT_KNOW. Picking a status calls
                // lockScreenViewModel instead of writing memoryStatus, so the bar only moves once
                // the memoryStatus state passed in changes.
                MemoryStatusBar(
                    Modifier.align(Alignment.BottomEnd),
                    memoryStatus.value ?: MemoryStatus.DO_NOT_KNOW
                ) { lockScreenViewModel.setMemoryStatus(it) }
            }
        }
    } else {
        Box(modifier = Modifier.padding(paddingValues)) {
            WordDetail(Modifier, word.value, searchViewModel)
            MemoryStatusBar(
                Modifier.align(Alignment.BottomEnd),
                memoryStatus.value ?: MemoryStatus.DO_NOT_KNOW
            ) { lockScreenViewModel.setMemoryStatus(it) }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagedWordList(
    innerPaddings: PaddingValues,
    context: Context,
    pages: MutableState<List<Any>>,
    isLoading: MutableState<Boolean>,
    onWordClick: (Any) -> Unit,
    onSpeakClick: (Any) -> Unit,
    onSaveClick: (Any) -> Unit,
    onMoreClick: (Any) -> Unit,
) {
    // While loading, nothing in the else branch is composed. Its remembered values, even the
    // saveable selectedIndex, are dropped then and start fresh when loading ends, so the selection
    // returns to 0.
    if (isLoading.value) {
        LoadingView()
    } else {
        // Items take 90% of the screen width, so a width of 400 gives 360.
        val itemWidth = screenWidth(context) * 0.9f
        // The page count is a lambda that reads pages.value.size, so the pager follows changes to
        // the list length without recreating its state.
        val pagerState = rememberPagerState(initialPage = 0) { pages.value.size }
        // The player is created once per composition of this branch with an empty callback. It is
        // not keyed on context, so a new context does not replace it.
        val soundPlayer = remember { SoundPlayer(context, {}) }
        // selectedIndex is saveable and survives configuration changes, while showDetail and
        // showOptions use plain remember and reset to false.
        val selectedIndex = rememberSaveable { mutableStateOf(0) }
        val showDetail = remember { mutableStateOf(false) }
        val showOptions = remember { mutableStateOf(false) }
        // derivedStateOf recomputes whenever a State read inside currentPageItem changes. Readers
        // of currentItem recompose only when the result actually differs.
        val currentItem = remember {
            derivedStateOf { currentPageItem(selectedIndex, pages, showDetail, showOptions) }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddings)
                .padding(top = appDimens().paddingLarge, bottom = appDimens().paddingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // wordPages gets the same selectedIndex, showDetail and showOptions that feed
            // currentItem, so any change it makes to them shows up in currentItem.
            wordPages(
                itemWidth,
                pagerState,
                pages,
                soundPlayer,
                context,
                onWordClick,
                currentItem,
                onSpeakClick,
                onSaveClick,
                selectedIndex,
                onMoreClick,
                showDetail,
                showOptions
            )
        }
    }
}
