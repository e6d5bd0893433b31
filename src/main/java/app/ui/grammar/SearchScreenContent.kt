/*
 * Builds a single scrolling search start page in Jetpack Compose from values and view models
 * passed to the constructor. The sections always come in this order from top to bottom: an
 * optional top ad, the query heading and subtitle, a banner pager, an online search entry, hot
 * keywords, search history, vocabulary chips, and a paged vocabulary-by-topic block. Plain
 * constructor values stay fixed for an instance. Flows collected with collectAsStateWithLifecycle
 * and the State parameters are read during composition, so changes to them recompose the page.
 * Each list-driven section is skipped when its list is empty. Clicks are passed on to
 * onKeywordClick, the view models or the NavController.
 */
package app.ui.grammar

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.EventMiniGame
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import components.ActiveIndicatorColor
import components.AppButton
import mlkit.stats.AppDivider
import components.Gap
import components.GrayColor
import components.IconTintColor
import design.appDimens
import design.appShapes
import kotlinx.coroutines.launch
import theme.ArrowLeftIcon
import theme.ArrowRightIcon
import theme.appColors
import theme.mediumWeight
import utils.isNetworkAvailable
import widgets.BodyText
import widgets.HeaderText
import widgets.KeywordChip
import widgets.LabelText
import widgets.pressEffect

/**
 * Holds every input the page needs. Lists and strings such as query, hotKeywords and searchHistory
 * are plain values, so new content needs a new instance. The State and MutableState fields are
 * read while composing, so the topic controls follow their changes. topicSelectedState and
 * pageSelectedState are passed back into topicViewModel on each arrow click.
 */
class SearchScreenContent(
    private val backgroundColor: Color,
    private val scrollState: ScrollState,
    private val contentPadding: PaddingValues,
    private val sharedDataViewModel: SharedDataViewModel,
    private val billingViewModel: BillingViewModel,
    private val query: String,
    private val styleBits: Int,
    private val spacing: Dp,
    private val spacingBits: Int,
    private val subtitle: String,
    private val context: Context,
    private val searchViewModel: SearchViewModel,
    private val hotKeywords: List<String>,
    private val hotKeywordSpacingHorizontal: Dp,
    private val hotKeywordSpacingVertical: Dp,
    private val searchHistory: List<String>,
    private val miniGame: EventMiniGame?,
    private val vocabularyItems: List<String>,
    private val navigator: NavController,
    private val onKeywordClick: Function1<String, Unit>,
    private val notebookViewModel: NotebookViewModel,
    private val onVocabularyClick: State<Boolean>,
    private val vocabularyTopics: State<List<String>?>,
    private val topicSelectedState: MutableState<Boolean>,
    private val topicViewModel: TopicViewModel,
    private val pageSelectedState: MutableState<Boolean>,
    private val currentPage: State<Int>,
    private val totalPages: State<Int>,
) {

    /**
     * Lets an instance be called like a composable lambda that takes PaddingValues, and forwards
     * the padding to SearchContent unchanged.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        SearchContent(it)
    }

    /**
     * Both opt-ins are needed because HorizontalPager and FlowRow are marked experimental in the
     * foundation libraries this file imports.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
    @Composable
    fun SearchContent(innerPadding: PaddingValues) {
        // The padding modifiers come after verticalScroll, so they are applied inside the scrolled
        // content. The bottom 90dp therefore adds empty space after the last section rather than
        // shrinking the viewport.
        Column(
            Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .verticalScroll(scrollState)
                .padding(innerPadding)
                .padding(contentPadding)
                .padding(bottom = 90.dp)
        ) {
            // userProfile may be null before the profile loads, so each premium check below treats
            // null as not premium.
            val userProfile by sharedDataViewModel.userProfileFlow.collectAsStateWithLifecycle()
            val adClosedState = rememberSaveable { mutableStateOf(false) }
            val isTrialActive by sharedDataViewModel.isTrialActive()
            val adsInhouse by sharedDataViewModel.adsInhouseFlow.collectAsStateWithLifecycle()
            val saleOff by billingViewModel.saleOffFlow.collectAsStateWithLifecycle()
            // topAd starts empty and is filled only by the effect in the in-house ad branch. A
            // sale ad is shown directly and never stored here.
            var topAd by remember { mutableStateOf<ResponseAdsInhouse.Ads.TopAndroid?>(null) }
            // derivedStateOf reads the delegated topAd and userProfile states, so isTopAdHidden
            // updates when either changes. For example, it becomes true as soon as the profile
            // turns premium, even if topAd is still set.
            val isTopAdHidden by remember {
                derivedStateOf { topAd == null || userProfile?.isUserPremium() == true }
            }
            val banners by sharedDataViewModel.bannersFlow.collectAsStateWithLifecycle()
            // The page count is a lambda that reads banners.size, so the pager follows the current
            // banner list without being recreated.
            val pagerState = rememberPagerState(pageCount = { banners.size })
            val scope = rememberCoroutineScope()
            // Each new banner list jumps the pager back to page 0. This keeps currentPage within
            // the new list, which the banner button below uses as an index.
            LaunchedEffect(banners) {
                scope.launch { pagerState.scrollToPage(0) }
            }

            // In-house ads are shown only to users who are not premium
            if (isTrialActive) {
                // Ads are considered only when isTrialActive is true and the user is not premium.
                // The large Gap after the ad block is drawn in that case even when no ad appears.
                val isPremium = userProfile?.isUserPremium() ?: false
                if (!isPremium) {
                    // A sale takes precedence over in-house ads, but only if it is flagged as a
                    // sale and has a non-empty country. The !! operators are needed because
                    // saleOff is a delegated property, which Kotlin cannot smart-cast after the
                    // null check.
                    if (saleOff != null && saleOff!!.isSale && saleOff!!.country.isNotEmpty()) {
                        TopBannerAd(modifier = Modifier.fillMaxWidth(), ad = saleOff!!.toTopAndroid())
                        Gap(height = appDimens().paddingMedium)
                        AppDivider()
                    } else if (adsInhouse.isNotEmpty()) {
                        val adScope = rememberCoroutineScope()
                        // Keyed on Unit, so the effect runs once each time this branch enters
                        // composition. It stores the first in-house ad available at that moment.
                        // Later changes to adsInhouse do not replace topAd while the branch stays
                        // composed.
                        LaunchedEffect(Unit) {
                            adScope.launch {
                                if (userProfile?.isUserPremium() != true) {
                                    topAd = adsInhouse.firstOrNull()
                                }
                            }
                        }
                        // topAd is read with !! because, as a delegated var, it cannot be
                        // smart-cast after the null check.
                        if (topAd != null && !isTopAdHidden) {
                            TopBannerAd(modifier = Modifier.fillMaxWidth(), ad = topAd!!)
                            Gap(height = appDimens().paddingMedium)
                            AppDivider()
                        }
                    }
                    Gap(height = appDimens().paddingLarge)
                }
            }

            // The query and subtitle are always drawn, even when empty, each followed by the same
            // spacing gap.
            HeaderText(
                modifier = Modifier.fillMaxWidth(),
                text = query,
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )
            Gap(height = spacing)
            BodyText(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                textAlign = TextAlign.Start,
                fontSize = 14.sp
            )
            Gap(height = spacing)

            // Banner pager with page indicators
            if (banners.isNotEmpty()) {
                // Box stacks the pager, the dot row and the arrow button, so the last two overlay
                // the bottom edge of the banner.
                Box {
                    // PageSize.Fill makes each banner take the full pager width. BannerPage
                    // receives only its own banner, plus searchViewModel and context.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.wrapContentSize(),
                        pageSize = PageSize.Fill,
                        pageSpacing = appDimens().paddingDefault
                    ) { page ->
                        BannerPage(banner = banners[page], searchViewModel = searchViewModel, context = context)
                    }
                    // Draws one dot per page. Each dot is an 8dp circle with 2dp padding on every
                    // side, so each dot takes 12dp of width. For example, three banners give a
                    // 36dp row centred across the width.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Reading pagerState.currentPage here makes the active dot move as the
                        // user swipes.
                        repeat(pagerState.pageCount) { index ->
                            val color = if (pagerState.currentPage == index) ActiveIndicatorColor else GrayColor
                            Box(
                                Modifier
                                    .padding(2.dp)
                                    .clip(CircleShape)
                                    .background(color)
                                    .size(8.dp)
                            )
                        }
                    }
                    // The button opens whichever banner is currently shown, using the same
                    // currentPage index that was reset to 0 when the list changed.
                    AppButton(
                        onClick = {
                            searchViewModel.onBannerClick(banners[pagerState.currentPage], navigator)
                        },
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomStart)
                            .padding(horizontal = appDimens().paddingDefault),
                        shape = appShapes().buttonShape,
                        color = appColors().primary,
                        elevation = 10.dp
                    ) {
                        Icon(ArrowRightIcon, contentDescription = null)
                    }
                }
            }

            // Connectivity is checked only when this code composes, and no state here observes it,
            // so the section appears or disappears only on a later recomposition.
            if (context.isNetworkAvailable()) {
                Gap(height = spacing)
                OnlineSearchSection(searchViewModel, onClick = { sharedDataViewModel.onSearchSectionClick() })
            }

            // Top keywords
            if (hotKeywords.isNotEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.ic_hot),
                        null,
                        Modifier.size(18.dp),
                        tint = IconTintColor
                    )
                    Gap(width = appDimens().paddingSmall)
                    HeaderText(
                        text = stringResource(R.string.hot_key_words),
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp
                    )
                }
                // Each section puts half the normal spacing between its header row and its chips.
                Gap(height = spacing / 2)
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(hotKeywordSpacingHorizontal, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(hotKeywordSpacingVertical, Alignment.CenterVertically)
                ) {
                    // distinct() removes repeated keywords, so "a, b, a" shows two chips. The same
                    // string is passed to onKeywordClick.
                    hotKeywords.distinct().forEach { keyword ->
                        KeywordChip(keyword, { onKeywordClick(keyword) })
                    }
                }
                Gap(height = spacing)
            }

            // Search history
            if (searchHistory.isNotEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.ic_clock),
                        null,
                        Modifier.size(18.dp),
                        tint = IconTintColor
                    )
                    Gap(width = appDimens().paddingSmall)
                    HeaderText(
                        text = stringResource(R.string.search_history),
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp
                    )
                }
                Gap(height = spacing / 2)
                // The extra 60dp bottom padding applies only when miniGame is non-null and
                // enabled. Because it sits on the history row, it is added only when there is
                // search history.
                FlowRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (miniGame?.isEnabled() ?: false) 60.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(hotKeywordSpacingHorizontal, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(hotKeywordSpacingVertical, Alignment.CenterVertically)
                ) {
                    // History entries are shown in list order without removing duplicates, and
                    // they share the hot-keyword click handler and spacing.
                    searchHistory.forEach { entry ->
                        KeywordChip(entry, { onKeywordClick(entry) })
                    }
                }
                Gap(height = spacing)
            }

            // Vocabulary
            if (vocabularyItems.isNotEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.ic_study),
                        null,
                        Modifier.size(18.dp),
                        tint = IconTintColor
                    )
                    Gap(width = appDimens().paddingSmall)
                    // The fixed suffix is appended to the localized resource string, so it appears
                    // the same way in every language.
                    HeaderText(
                        text = stringResource(R.string.vocabulary) + " goethe:",
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp
                    )
                }
                Gap(height = spacing / 2)
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(hotKeywordSpacingHorizontal, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(hotKeywordSpacingVertical, Alignment.CenterVertically)
                ) {
                    // The chip text is padded with three spaces on each side to widen it. The
                    // click passes the word's position in vocabularyItems, not the word, so
                    // repeated words still open different indices.
                    vocabularyItems.forEachIndexed { index, word ->
                        KeywordChip(
                            "   ${word}   ",
                            { notebookViewModel.openWord(index, navigator, onVocabularyClick) }
                        )
                    }
                }
                Gap(height = spacing)
            }

            // Vocabulary by topic with page navigation
            if (!vocabularyTopics.value.isNullOrEmpty()) {
                // isNullOrEmpty on the line above covers both a null and an empty topic list, so
                // the header and the list only appear when there is at least one topic.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.vocabulary_topic),
                        null,
                        Modifier.size(18.dp),
                        tint = IconTintColor
                    )
                    Gap(width = appDimens().paddingSmall)
                    // weight(1f) makes the title take the remaining width, which pushes the arrows
                    // and the page label to the end of the row.
                    HeaderText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.vocabulary_by_topic),
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp
                    )
                    // topicSelectedState controls the previous arrow. When it is false, the border
                    // and tint are dimmed gray and no click modifier is attached, so the arrow
                    // cannot be tapped.
                    val previousBorderColor = if (topicSelectedState.value) {
                        appColors().onBackground.copy(alpha = 0.6f)
                    } else {
                        GrayColor.copy(alpha = 0.4f)
                    }
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .border(BorderStroke(1.dp, previousBorderColor), appShapes().iconButtonShape)
                            .then(
                                if (topicSelectedState.value) {
                                    // Both selection states are passed in, so topicViewModel can
                                    // update them. Their new values then change how both arrows
                                    // look on the next composition.
                                    Modifier.pressEffect().clickable {
                                        topicViewModel.previousPage(topicSelectedState, pageSelectedState)
                                    }
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        val previousTint = if (topicSelectedState.value) {
                            appColors().onBackground.copy(alpha = 0.6f)
                        } else {
                            GrayColor.copy(alpha = 0.4f)
                        }
                        Icon(ArrowLeftIcon, "Previous", Modifier.size(16.dp), tint = previousTint)
                    }
                    // The page label can be tapped at any time to navigate to Screen.TopicScreen,
                    // no matter which arrows are enabled.
                    Box(
                        modifier = Modifier
                            .pressEffect()
                            .clickable { navigator.navigate(Screen.TopicScreen) }
                            .padding(start = 16.dp, end = 16.dp)
                    ) {
                        // Displays the page position as current over total. For example,
                        // currentPage 2 and totalPages 5 show "2/5".
                        LabelText(
                            text = "${currentPage.value}/${totalPages.value}",
                            fontWeight = mediumWeight,
                            color = appColors().onBackground.copy(alpha = 0.6f),
                            fontSize = 14.sp
                        )
                    }
                    // The next arrow follows the same enabled-or-dimmed rule as the previous
                    // arrow, but it is driven by pageSelectedState instead.
                    val nextBorderColor = if (pageSelectedState.value) {
                        appColors().onBackground.copy(alpha = 0.6f)
                    } else {
                        GrayColor.copy(alpha = 0.4f)
                    }
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .border(BorderStroke(1.dp, nextBorderColor), appShapes().iconButtonShape)
                            .then(
                                if (pageSelectedState.value) {
                                    Modifier.pressEffect().clickable {
                                        topicViewModel.nextPage(topicSelectedState, pageSelectedState)
                                    }
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        val nextTint = if (pageSelectedState.value) {
                            appColors().onBackground.copy(alpha = 0.6f)
                        } else {
                            GrayColor.copy(alpha = 0.4f)
                        }
                        Icon(ArrowRightIcon, "Next", Modifier.size(16.dp), tint = nextTint)
                    }
                }
                Gap(height = appDimens().paddingLarge)
                // Receives the same list that was checked above, as its nullable value, together
                // with the navigator and sharedDataViewModel.
                TopicVocabularyList(navigator, sharedDataViewModel, vocabularyTopics.value)
            }
        }
    }
}
