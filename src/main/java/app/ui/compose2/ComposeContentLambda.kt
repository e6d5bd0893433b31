/*
 * Holds three untyped captured values plus an int, and on each invoke replays one of thirty
 * composable calls chosen by kind. Callers use the primary constructor or one of two typed
 * constructors that fill kinds 17 and 21, and in those two kinds the int slot carries an index
 * rather than change flags. renderContent casts first, second and third to the types the chosen
 * kind expects and passes the composer along, so a kind that does not match its captured values
 * fails with ClassCastException at render time. Most kinds forward changedFlags with the lowest
 * bit set, while kinds 17, 21 and 27 decide for themselves whether to skip.
 */
package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.saveable.StateHolder
import app.compose.saveable.StateHolderImpl
import app.data.event.EventInfo
import app.data.event.EventPopup
import app.ui.account.AccountSection
import app.ui.actions.IconClickAction
import app.ui.common.UserProfileCard
import app.ui.common.provideLocals
import app.ui.common.toolbarTitle
import app.ui.event.EventBanner
import app.ui.event.EventContainer
import app.ui.event.EventDialog
import app.ui.goethe.GoetheHistoryItem
import app.ui.host.ContentHost
import app.ui.host.ContentOwner
import app.ui.host.HostContent
import app.ui.layout.LayoutState
import app.ui.library.LibraryScreen
import app.ui.main.MainScaffold
import app.ui.material.ActionBar
import app.ui.material.MessageHostState
import app.ui.notebook.NotebookScreen
import app.ui.panel.ContainerStyle
import app.ui.panel.LayoutInfo
import app.ui.panel.LayoutParams
import app.ui.search.GoetheBarContent
import app.ui.search.SearchResultHeader
import app.ui.search.SearchResultPanel
import app.ui.state.AppState
import app.ui.study.PracticeStudyContent
import app.ui.theme.AppPalette
import app.ui.theme.actionIcon
import app.ui.theme.appColors
import app.ui.theme.dimens
import app.ui.widgets.IconAction
import app.ui.widgets.ItemPrefetcher
import app.ui.widgets.SearchSuggestions
import app.ui.widgets.SectionContent
import app.ui.widgets.WordGroupList
import app.ui.widgets.composableContent
import app.ui.word.SearchScreenContent
import app.ui.word.SnackbarLayout
import app.ui.word.WordDetailContent
import app.ui.words.FlashCardItem
import app.ui.words.SearchTopBar
import app.ui.words.WordSelectionList
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.domain.models.FlashCardSettings
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * first, second and third are the captured arguments in call order, and kind selects the branch;
 * changedFlags is a Compose change mask, except that kinds 17 and 21 read it as an index, which is
 * what the typed constructors store there.
 */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores index in the changedFlags slot and hiddenState as third; kind 17 later compares that
     * index with the pager's current page.
     */
    constructor(title: String, pagerState: PagerState, index: Int, hiddenState: MutableState<Boolean>) :
        this(title, pagerState, hiddenState, index, 17)

    /**
     * Stores index in the changedFlags slot and the view model as third; kind 21 hands that index
     * on to GoetheBarContent.
     */
    constructor(onClick: () -> Unit, index: Int, navController: NavHostController, viewModel: GoetheTestViewModel) :
        this(onClick, navController, viewModel, index, 21)

    /**
     * Compose passes its own changed mask here; only kinds 17, 21 and 27 read it, and the other
     * kinds use the captured changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Renders the composable content selected by [kind] with the captured values.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        // Values outside 0 to 28, negative ones included, reach the else branch and render
        // WordGroupList.
        when (kind) {
            // changedFlags or 1 sets the lowest bit, the force bit of the Compose changed mask,
            // before updateChangedFlags rewrites the mask for this call; every branch except 4,
            // 17, 21 and 27 follows the same pattern.
            0 -> ItemPrefetcher(
                first as PrefetchState,
                second as ItemContentFactory,
                third as LayoutState,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // The receiver comes from first, and second is passed uncast as the value to provide,
            // so its type is not checked in this class.
            1 -> (first as ShareNotebookActionContinuation).ProvideState(
                second,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Kinds 1, 2, 3, 5, 6, 7 and 22 take child content as a (Composer, Int) -> Unit in the
            // third slot, so these branches nest one composable body inside another.
            2 -> EventContainer(
                first as Modifier,
                second as ContainerStyle,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            3 -> SectionContent(
                first as LayoutInfo,
                second as LayoutParams,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Here the bit is set after updateChangedFlags rather than before it, and second and
            // third go to the ComposableLambda uncast.
            4 -> (first as ComposableLambda).invoke(second, third, composer, updateChangedFlags(changedFlags) or 1)
            // Works like kind 1 but with a StateHolderImpl receiver: second is the value to
            // provide and third the content passed along with it.
            5 -> (first as StateHolderImpl).ProvideState(
                second,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            6 -> HostContent(
                first as ContentOwner,
                second as ContentHost,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            7 -> provideLocals(
                first as NavBackStackEntry,
                second as StateHolder,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            8 -> MainScaffold(
                first as AppState,
                second as SharedDataViewModel,
                third as NavController,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // The third slot here, and in kinds 12, 20 and 28 and the else branch, is a
            // one-argument callback typed (Any?) -> Unit, so the type of its argument is not
            // checked here.
            9 -> FlashCardItem(
                first as FlashCardSettings,
                second as SimpleWord,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            10 -> EventBanner(
                first as EventInfo,
                second as SharedDataViewModel,
                third as EventViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            11 -> EventDialog(
                first as EventPopup,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            12 -> PracticeStudyContent(
                first as StudyViewModel,
                second as PracticeStudyModel,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // The list is cast only to List<*>, and both callbacks take Any?, so no element type
            // is checked here.
            13 -> WordSelectionList(
                first as List<*>,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            14 -> SearchTopBar(
                first as SearchViewModel,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            15 -> AccountSection(
                first as SharedDataViewModel,
                second as NavHostController,
                third as String,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // second is cast to MutableState<*>, so the type of its value is not checked here.
            16 -> UserProfileCard(
                first as SharedDataViewModel,
                second as MutableState<*>,
                third as UserProfile,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // This branch is reached through the typed constructor that takes a title, pager
            // state, index and hidden flag, and it reads the Compose changed mask itself instead
            // of forwarding flags.
            17 -> {
                // A masked value of 2 is the Compose pattern for a call that is not forced and has
                // no changed input; if the composer also allows skipping, the previous output is
                // kept and nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The third argument is true only when the pager's current page equals the
                    // stored index: index 2 with currentPage 2 gives true, and currentPage 0 gives
                    // false. The fourth argument negates the hidden state, so a hidden value of
                    // true passes false.
                    toolbarTitle(
                        first as String,
                        0L,
                        (second as PagerState).currentPage == changedFlags,
                        !(third as MutableState<Boolean>).value,
                        composer,
                        0,
                        2
                    )
                }
            }
            18 -> SearchResultPanel(
                first as SearchViewModel,
                second as SharedDataViewModel,
                third as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            19 -> SearchResultHeader(
                first as SearchViewModel,
                second as SharedDataViewModel,
                third as String,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            20 -> GoetheHistoryItem(
                first as GoetheTestViewModel,
                second as HistoryGoetheTestEntity,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // This branch is reached through the typed constructor taking onClick, an index, a
            // NavHostController and a GoetheTestViewModel, and it uses the same skip check as kind
            // 17.
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.A(
                        androidx.compose.foundation.layout.d_2.g(Modifier)
                    )
                    // Both dimens reads take horizontalPadding, for the first and third arguments,
                    // and the second and fourth are 0.
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(
                        dimens(composer).horizontalPadding,
                        0f,
                        dimens(composer).horizontalPadding,
                        0f,
                        10
                    )
                    // The bar's body is a composable built from GoetheBarContent, which receives
                    // all three captured values plus the index held in changedFlags.
                    ActionBar(
                        modifier,
                        appColors(composer).surface,
                        0L,
                        0,
                        contentPadding,
                        composableContent(
                            composer,
                            1581948308,
                            GoetheBarContent(
                                first as () -> Unit,
                                changedFlags,
                                second as NavHostController,
                                third as GoetheTestViewModel
                            )
                        ),
                        composer,
                        199680,
                        4
                    )
                }
            }
            22 -> SnackbarLayout(
                first as MessageHostState,
                second as CoroutineScope,
                third as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            23 -> WordDetailContent(
                first as SearchViewModel,
                second as Word,
                third as Map<*, *>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            24 -> SearchScreenContent(
                first as SearchViewModel,
                second as SharedDataViewModel,
                third as ThemeAppViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            25 -> LibraryScreen(
                first as LibraryViewModel,
                second as SearchViewModel,
                third as NavHostController,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            26 -> NotebookScreen(
                first as SharedDataViewModel,
                second as NotebookViewModel,
                third as NavHostController,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // This branch checks the Compose changed mask itself, like 17 and 21, before building
            // the icon button.
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.t(
                        Modifier,
                        dimens(composer).iconPadding
                    )
                    val icon = actionIcon()
                    val tint = AppPalette.iconTint
                    // These three values are the inputs of the click action and also the keys that
                    // decide whether the cached action is rebuilt.
                    val onValue = first as (Any?) -> Unit
                    val state = second as MutableState<*>
                    val onDismiss = third as () -> Unit
                    // The replaceable group gives the remembered click action a stable slot
                    // position, and endReplaceableGroup closes it on every path because no return
                    // lies between them.
                    composer.startReplaceableGroup(1618982084)
                    // All three changed calls are joined with or, not ||, so each input is
                    // compared and recorded on every pass; short-circuiting would skip later
                    // comparisons and shift the slots they use.
                    val invalid = composer.changed(onValue) or composer.changed(state) or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered at this position yet, as on
                    // the first composition; otherwise the cached IconClickAction is reused and
                    // keeps its identity until one of the inputs changes.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = IconClickAction(onValue, state, onDismiss, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The remembered object is cast to () -> Unit, so an IconClickAction that is
                    // not a Function0 would fail here.
                    IconAction(modifier, icon, 0f, tint, false, onClick as () -> Unit, composer, 3072, 20)
                }
            }
            // This is the last numbered kind, and every other value renders WordGroupList with two
            // lists and a callback.
            28 -> SearchSuggestions(
                first as SearchViewModel,
                second as () -> Unit,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> WordGroupList(
                first as List<*>,
                second as List<*>,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
