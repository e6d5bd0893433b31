/*
 * Builds the Compose pieces for a topic and search area, grouped in one object. The pieces are an
 * expanding floating action menu, an in-house ad banner, a row of up to three topic cards,
 * feedback cards, a ranking section and a scrolling topic screen. The ranking section reads three
 * period lists from SearchViewModel and picks one through the rankingPeriodIndex held on that view
 * model, so the dropdown and the shown list share one state. The banner and the menu keep their
 * own open or closed flags in remembered local state. The banner sends taps on its row and on its
 * button through openAdsInhouse.
 */
package app.ui.grammar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import app.util.isSmallScreen
import ui.theme.AccentColor
import ui.theme.appColors
import ui.theme.appDimens
import ui.theme.appShapes
import org.koin.androidx.compose.koinViewModel
import app.mlmodel.closeIcon
import app.mlmodel.themeColors
import app.core.BodyText
import app.core.ClickableIcon
import app.core.LabelText
import app.core.TitleText
import app.core.clickEffect
import mlkit.stats.RoundedCard
import mlkit.stats.Space
import mlkit.stats.iconShape
import app.ui.callbacks2.drawableIdOf
import app.ui.callbacks2.screenWidth
import app.cards.DropdownSelector
import app.cards.FontSizeRange
import z6.AutoResizeText

object ScreenComposables {

    /**
     * Shows a 48dp toggle button whose icon swaps between Add and Close. While expanded, two extra
     * buttons appear above it and call first and second. A null callback makes its button do
     * nothing when tapped.
     */
    @Composable
    fun buildActionRow(modifier: Modifier = Modifier, first: (() -> Unit)? = null, second: (() -> Unit)? = null) {
        val dimens = appDimens()
        // Plain remember keeps the flag only while this composable stays in composition, so
        // recreating the activity closes the menu again.
        var expanded by remember { mutableStateOf(false) }
        // CenterEnd pushes the button column to the end edge, and only the start and bottom sides
        // get padding.
        Box(
            modifier = modifier.fillMaxWidth().padding(start = dimens.spacingNormal, bottom = dimens.spacingNormal),
            contentAlignment = Alignment.CenterEnd
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimens.spacingNormal),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(visible = expanded) {
                    FloatingActionButton(onClick = { first?.invoke() }) { }
                }
                AnimatedVisibility(visible = expanded) {
                    FloatingActionButton(onClick = { second?.invoke() }) { }
                }
                // The toggle is the last child of the column, so it sits below the two buttons
                // that animate in.
                FloatingActionButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.size(48.dp),
                    backgroundColor = themeColors().primary
                ) {
                    Icon(
                        imageVector = if (expanded) Icons.Filled.Close else Icons.Filled.Add,
                        contentDescription = null
                    )
                }
            }
        }
    }

    /**
     * Shows an ad with a circular image, an optional title, description and button, and an
     * optional close icon. The ad hides when it advertises a package that is already installed, or
     * once the user closes it. A tap on the row or on the button calls openAdsInhouse.
     */
    @Composable
    fun AdsInhouseBanner(
        modifier: Modifier = Modifier,
        iconModifier: Modifier? = null,
        topAndroid: ResponseAdsInhouse.Ads.TopAndroid,
        visible: Boolean = true,
        width: Float = 48f,
        height: Float = 64f
    ) {
        // The dismissal is kept with remember, not rememberSaveable, so a closed banner comes back
        // after activity recreation.
        val closed = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // A null package is turned into an empty name so that the lookup below still runs without
        // a null argument.
        val pkg = topAndroid.appPackage ?: ""
        var isAppInstalled = false
        // The package manager is queried on every recomposition. Only NameNotFoundException is
        // caught, and it is treated as "not installed".
        try {
            context.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            isAppInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isAppInstalled = false
        }
        // Shows the banner unless the action is "package" and the app is installed, and only while
        // it is not closed. For example, action "package" with the app installed hides it, while
        // action "package" with the app missing shows it. Any other action shows the banner
        // whether or not the app is installed.
        if (((!isAppInstalled && topAndroid.action == "package") || topAndroid.action != "package") && !closed.value) {
            val dimens = appDimens()
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
                horizontalAlignment = Alignment.End
            ) {
                // The visible flag controls only the close icon. The banner itself still shows
                // when this is false.
                if (visible) {
                    ClickableIcon(
                        modifier = Modifier.clip(iconShape()),
                        imageVector = closeIcon(),
                        size = 14.dp,
                        onClick = { closed.value = true }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { openAdsInhouse(context, topAndroid) },
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The request is keyed on the image, so the builder runs again only when the
                    // image changes, not on every recomposition.
                    val imageRequest = remember(topAndroid.image) {
                        ImageRequest.Builder(context)
                            .data(topAndroid.image)
                            .transformations(CircleCropTransformation())
                            .build()
                    }
                    // Using requiredSize after size forces exactly width by height dp, 48 by 64 by
                    // default, even when the parent offers less room.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier.size(width.dp, height.dp).requiredSize(width.dp, height.dp).alpha(1f),
                        contentScale = ContentScale.Crop
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacingHuge),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When iconModifier is given it replaces weight(1f) entirely, so the text
                        // column no longer takes up the remaining width.
                        Column(
                            modifier = iconModifier ?: Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null title or description is left out. Each line shrinks within 10
                            // to 16 sp and stays on one ellipsized line.
                            topAndroid.title?.let { title ->
                                AutoResizeText(
                                    text = title,
                                    fontSizeRange = FontSizeRange(10.sp, 16.sp),
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            }
                            topAndroid.description?.let { description ->
                                AutoResizeText(
                                    text = description,
                                    fontSizeRange = FontSizeRange(10.sp, 16.sp),
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            }
                        }
                        // The button has its own click handler with the same action as the row. A
                        // null button text draws no button.
                        topAndroid.button?.let { button ->
                            LabelText(
                                modifier = Modifier
                                    .background(AccentColor, CircleShape)
                                    .clickable { openAdsInhouse(context, topAndroid) }
                                    .padding(horizontal = dimens.spacingMedium, vertical = dimens.spacingSmall),
                                text = button,
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                    }
                }
            }
        }
    }

    // Opens the advertised app's store page.
    private fun openAdsInhouse(context: Context, topAndroid: ResponseAdsInhouse.Ads.TopAndroid) {
        // A missing package, or any action other than "package", makes the tap a silent no-op. So
        // banners with other actions do nothing here when tapped.
        val appPackage = topAndroid.appPackage ?: return
        if (topAndroid.action != "package") return
        try {
            // NEW_TASK lets the view intent start from any Context type. If no app handles the
            // market scheme, the exception is swallowed and nothing happens.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Splits the width in half. The first topic takes the left half as the large card, and up to
     * two more are stacked on the right. A null or empty list draws nothing, and topics past the
     * third are ignored. The row height is held between 56 and 92 dp.
     */
    @Composable
    fun TopicsRow(navController: NavHostController, sharedDataViewModel: SharedDataViewModel, list: List<Topic>?) {
        if (!list.isNullOrEmpty()) {
            val dimens = appDimens()
            Row(
                modifier = Modifier.fillMaxWidth().sizeIn(minHeight = 56.dp, maxHeight = 92.dp),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingNormal),
                verticalAlignment = Alignment.Top
            ) {
                // Passing index 0 selects TopicCard's large layout with the total line. Indexes 1
                // and 2 get the compact layout.
                TopicCard(modifier = Modifier.weight(5f).fillMaxHeight(), index = 0, topic = list[0], onClick = { })
                Column(
                    modifier = Modifier.weight(5f),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The size checks keep list[1] and list[2] from throwing on lists of one or
                    // two topics. For example, a list of two shows one card on the right.
                    if (list.size >= 2) {
                        TopicCard(modifier = Modifier.weight(1f), index = 1, topic = list[1], onClick = { })
                    }
                    if (list.size >= 3) {
                        TopicCard(modifier = Modifier.weight(1f), index = 2, topic = list[2], onClick = { })
                    }
                }
            }
        }
    }

    /**
     * Draws the feedback as its toString text inside a card with a half-transparent surface
     * background. The caller's modifier goes to the inner column, not the card, so the size and
     * the click target are set there.
     */
    @Composable
    fun FeedbackItem(modifier: Modifier = Modifier, index: Int, comment: Feedback, onClick: () -> Unit) {
        val context = LocalContext.current
        val shapes = appShapes()
        RoundedCard(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 1.dp)
                .background(appColors().surface.copy(alpha = 0.5f), shapes.large),
            shape = shapes.large
        ) {
            // The click is attached to the inner column, so only the area sized by the caller's
            // modifier reacts to taps.
            Column(modifier = modifier.clickable(onClick = onClick)) {
                Text(text = comment.toString())
            }
        }
    }

    /**
     * Shows a ranking header with a period dropdown only when any period has data. Below it comes
     * a spinner, an empty animation or a horizontally scrolling list of feedback cards. A tap on a
     * card hands that Feedback to onClickListener.
     */
    @Composable
    fun SearchScreen(searchViewModel: SearchViewModel, onClickListener: (Feedback) -> Unit) {
        val context = LocalContext.current
        val dimens = appDimens()
        // Each flow is collected only while the lifecycle is active. A null value is read as
        // "still loading" and an empty list as "loaded with no items".
        val rankingDay = searchViewModel.rankingDay.collectAsStateWithLifecycle()
        val rankingWeek = searchViewModel.rankingWeek.collectAsStateWithLifecycle()
        val rankingMonth = searchViewModel.rankingMonth.collectAsStateWithLifecycle()
        // The label order has to match the mapping below: 0 is day, 1 is week and anything else is
        // month.
        val items = listOf(context.getString(R.string.day), context.getString(R.string.week), context.getString(R.string.month))
        // The index state lives on the view model, so the chosen period outlasts this composable,
        // and writes from the dropdown go straight to it.
        val selectedIndex = remember { searchViewModel.rankingPeriodIndex }
        // derivedStateOf reads both the index and the chosen flow's value, so the list updates
        // when either one changes. For example, index 1 gives rankingWeek, and index 2 or any
        // other value gives rankingMonth.
        val feedbacks by remember {
            derivedStateOf {
                when (selectedIndex.intValue) {
                    0 -> rankingDay.value
                    1 -> rankingWeek.value
                    else -> rankingMonth.value
                }
            }
        }
        // The header stays visible while any period has items, so the user can switch away from an
        // empty period to one with data.
        val showRanking by remember {
            derivedStateOf {
                !rankingDay.value.isNullOrEmpty() || !rankingWeek.value.isNullOrEmpty() ||
                    !rankingMonth.value.isNullOrEmpty()
            }
        }
        if (showRanking) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ranking),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.Unspecified
                )
                Space(width = dimens.spacingSmall)
                TitleText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.comments_ranking),
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp
                )
                // items[index] throws for an index outside 0 to 2. The index written back is the
                // label's position from indexOf, which returns the first match if two labels are
                // equal.
                DropdownSelector(
                    modifier = Modifier.weight(1f),
                    items = items,
                    selectedItem = items[selectedIndex.intValue],
                    onItemSelected = { item -> searchViewModel.rankingPeriodIndex.intValue = items.indexOf(item) },
                    icon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) }
                )
            }
            Space(height = dimens.spacingMedium)
        }
        Space(height = dimens.spacingMedium)
        // A null list shows the spinner and an empty list shows the looping animation. A non-empty
        // list adds nothing here and is drawn only in the row below.
        if (feedbacks == null) {
            CircularProgressIndicator()
        } else if (feedbacks!!.isEmpty()) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty))
            Box(modifier = Modifier.fillMaxWidth()) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(68.dp).align(Alignment.Center),
                    iterations = LottieConstants.IterateForever,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }
        // IntrinsicSize.Max together with fillMaxHeight on each card makes every card as tall as
        // the tallest. The row scrolls sideways, and it centers its content when the list is null
        // or empty.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max),
            horizontalArrangement = if (feedbacks.isNullOrEmpty()) {
                Arrangement.Center
            } else {
                Arrangement.spacedBy(dimens.spacingNormal)
            },
            verticalAlignment = Alignment.Top
        ) {
            // Each card is 70 percent of the width given by context.screenWidth(), so about one
            // and a half cards show at once.
            feedbacks?.forEachIndexed { idx, feedback ->
                FeedbackItem(
                    modifier = Modifier.width(context.screenWidth() * 0.7f).fillMaxHeight(),
                    index = idx,
                    comment = feedback,
                    onClick = { onClickListener(feedback) }
                )
            }
        }
        Space(height = dimens.spacingLarge)
    }

    /**
     * Lays out a Scaffold with buildActionRow as its floating button. The vertically scrolling
     * column holds the title and description, the level labels, the hot keywords and the history
     * words. The default paddings, colors and spacings read the theme when the function is called.
     */
    @Composable
    fun TopicScreen(
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        notebookViewModel: NotebookViewModel,
        billingViewModel: BillingViewModel,
        navController: NavHostController,
        textTitle: String,
        textDes: String,
        listHotKeyWords: List<String>,
        listHistoriesWords: List<String>,
        list: List<String> = listOf("A1", "A2", "B1", "B2", "C1", "C2"),
        contentPadding: PaddingValues = PaddingValues(appDimens().spacingNormal),
        backgroundColor: Color = appColors().background,
        titleSpacing: Dp = appDimens().spacingExtraLarge,
        sectionSpacing: Dp = appDimens().spacingHuge,
        itemSpacing: Dp = appDimens().spacingHuge,
        onItemWordClickListener: (Int) -> Unit,
        onKeywordClick: (() -> Unit)? = null,
        onTopicSelected: (() -> Unit)? = null
    ) {
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val eventMiniGame = sharedDataViewModel.eventMiniGame.value
        val notebooks by notebookViewModel.notebooks.collectAsStateWithLifecycle()
        // koinViewModel resolves a TopicViewModel scoped to the current view model store owner.
        val model: TopicViewModel = koinViewModel()
        val topics by model.topicList.collectAsState()
        val currentIndex by model.currentIndex.collectAsState()
        val totalCount by model.totalCount.collectAsState()
        // rememberSaveable keeps these two flags across activity recreation, unlike the plain
        // remember flags in the banner and the menu.
        val expandedState = rememberSaveable { mutableStateOf(false) }
        val dialogState = rememberSaveable { mutableStateOf(false) }
        // onKeywordClick becomes the first menu action and onTopicSelected the second. Scaffold
        // padding is applied before verticalScroll and contentPadding after it, so the content
        // padding scrolls with the content.
        Scaffold(
            floatingActionButton = {
                buildActionRow(first = onKeywordClick, second = onTopicSelected)
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(sectionSpacing)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(titleSpacing)) {
                    Text(text = textTitle)
                    Text(text = textDes)
                }
                Column(verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                    list.forEach { t -> Text(text = t) }
                }
                // A tap on a keyword passes its position in listHotKeyWords, not its text, so
                // callers must index into the same list.
                listHotKeyWords.forEachIndexed { idx, k ->
                    Text(text = k, modifier = Modifier.clickable { onItemWordClickListener(idx) })
                }
                listHistoriesWords.forEach { h -> Text(text = h) }
            }
        }
    }

    /**
     * Index 0 draws the large variant: a 30dp icon, capped at 24dp on small screens, with a bold
     * name and a total line. Any other index draws an icon capped at 18dp next to a medium-weight
     * name. A null onClick makes taps do nothing.
     */
    @Composable
    fun TopicCard(modifier: Modifier = Modifier, index: Int = 0, topic: Topic, onClick: ((Topic) -> Unit)? = null) {
        val isSmall = LocalContext.current.isSmallScreen()
        val dimens = appDimens()
        val colors = themeColors()
        // The click modifiers come before border and padding, so the padded area inside the border
        // also reacts to taps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickEffect(null)
                .clickable { onClick?.invoke(topic) }
                .border(BorderStroke(1.dp, colors.textColor.copy(alpha = 0.4f)), appShapes().small)
                .padding(horizontal = dimens.spacingNormal, vertical = dimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(
                if (index == 0) dimens.spacingNormal else dimens.spacingSmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable id is looked up again only when the topic changes. A null path is
            // passed on as the text "null", because toString is called on it.
            val iconId = remember(topic) { drawableIdOf(topic.path.toString()) }
            if (index != 0) {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = topic.name.toString(),
                    modifier = Modifier.sizeIn(maxWidth = 18.dp, maxHeight = 18.dp).wrapContentSize(),
                    tint = Color.Unspecified
                )
                BodyText(
                    modifier = Modifier.padding(dimens.spacingSmall),
                    text = topic.name.toString(),
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Medium,
                    color = colors.textColor,
                    fontSize = 14.sp,
                    maxLines = 2
                )
            } else {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = topic.name.toString(),
                    modifier = if (!isSmall) {
                        Modifier.size(30.dp)
                    } else {
                        Modifier.sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                    },
                    tint = Color.Unspecified
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    BodyText(
                        text = topic.name.toString(),
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Bold,
                        color = colors.textColor,
                        fontSize = 15.sp,
                        maxLines = 2
                    )
                    // The total follows a localized label through a string template, so a null
                    // total shows as "null".
                    BodyText(
                        text = "${stringResource(R.string.total2)}: ${topic.total}",
                        fontWeight = FontWeight.Medium,
                        color = colors.textColor.copy(alpha = 0.6f),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
