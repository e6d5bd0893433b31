/*
 * Composable body that draws one of two screens from captures packed into shared slots. One screen
 * is the search screen, built by casting the slots back and handing ComposeScreens.SearchScreen a
 * set of action objects. The other is the notebook list, laid out as a scrolling Column written
 * directly against the Composer. The two secondary constructors fix the mode and the slot each
 * argument lands in, and invoke casts the slots back in that same order. The notebook column shows
 * a header, a self-created area that switches on expandedState, and then the free and premium
 * sections.
 */
package app.search.ui

import alignment.Alignments
import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.lifecycle.ViewModel
import app.animation.ViewModelAction
import callbacks.ViewModelContent
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import common.Booleans
import dividers.Dividers
import keys.StateActions
import kotlinx.coroutines.CoroutineScope
import launch.ResultLauncher
import launchers.ScopedAction
import listactions.SharedSearchAction
import nodes.NodeOps
import notebook.NotebookAction
import app.multi.NotebookComposables
import notebook.NotebookGroupContent
import notebook.NotebookOpenAction
import notebooks.NotebookLists
import remembered.StateCallbacks
import routing.Router
import screens.ComposeScreens
import screens.ScreenCallbacks
import sheets.SheetController
import state.SearchScreenState
import text.TextResources
import theme.ThemeDimens
import uihelpers.ComposeHelpers
import uihelpers.FocusHandle
import uistate.SearchUiState
import app.core.AlertDialogs

// mode 0 draws the search screen, mode 1 the notebook list; the Any-typed slots hold different captures per mode
class NotebookScreenLambda private constructor(
    val mode: Int,
    val viewModel: ViewModel,
    val stateB: MutableState<*>,
    val screenStateOrSelection: Any,
    val sharedModelOrHeaderFlag: Any,
    val focusOrFirstHeaderState: Any,
    val sheetOrSecondHeaderState: Any,
    val sheetOrExpandedState: Any,
    val sheetOrGroupState: Any,
    val scopeOrContext: Any,
    val userState: State<*>,
    val uiState: State<*>,
    val router: Router,
    val scopeOrFreeFlag: Any,
    val scopeOrFreeList: Any,
    val activityOrPremiumFlag: Any,
    val launcherOrProfile: Any,
    val launcherOrPremiumList: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * Notebook-list form: fixes mode to 1 and stores each argument in the Any slot whose second
     * name it carries (selectionState in screenStateOrSelection, context in scopeOrContext,
     * premiumListState in launcherOrPremiumList and so on), which is the placement the else branch
     * casts back.
     */
    constructor(
        viewModel: NotebookViewModel,
        stateB: MutableState<*>,
        selectionState: MutableState<*>,
        headerFlagState: MutableState<*>,
        firstHeaderState: MutableState<*>,
        secondHeaderState: MutableState<*>,
        expandedState: MutableState<*>,
        groupState: MutableState<*>,
        context: Context,
        userState: State<*>,
        uiState: State<*>,
        router: Router,
        freeFlagState: State<*>,
        freeListState: State<*>,
        premiumFlagState: State<*>,
        profileState: State<*>,
        premiumListState: State<*>,
    ) : this(
        1, viewModel, stateB, selectionState, headerFlagState, firstHeaderState, secondHeaderState, expandedState,
        groupState, context, userState, uiState, router, freeFlagState, freeListState, premiumFlagState,
        profileState, premiumListState
    )

    /**
     * Search form: fixes mode to 0. Arguments land out of their listed order: the three sheet
     * controllers go to sheetOrSecondHeaderState, sheetOrExpandedState and sheetOrGroupState, the
     * three scopes to scopeOrContext, scopeOrFreeFlag and scopeOrFreeList, and the two launchers
     * to launcherOrProfile and launcherOrPremiumList. Any change here must be mirrored in the
     * casts of branch 0, or they throw ClassCastException.
     */
    constructor(
        viewModel: SearchViewModel,
        screenState: SearchScreenState,
        userState: State<*>,
        uiState: State<*>,
        sharedDataViewModel: SharedDataViewModel,
        focusHandle: FocusHandle,
        sheetController: SheetController,
        scope: CoroutineScope,
        secondSheetController: SheetController,
        secondScope: CoroutineScope,
        activity: Activity,
        launcher: ResultLauncher,
        router: Router,
        thirdScope: CoroutineScope,
        thirdSheetController: SheetController,
        stateB: MutableState<*>,
        secondLauncher: ResultLauncher,
    ) : this(
        0, viewModel, stateB, screenState, sharedDataViewModel, focusHandle, sheetController, secondSheetController,
        thirdSheetController, scope, userState, uiState, router, secondScope, thirdScope, activity, launcher,
        secondLauncher
    )

    /**
     * Runs as a composable lambda: flags are the caller's changed bits, and the branch chosen by
     * mode reads its slots back through casts.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                // When the changed bits masked by 0xB equal 2 and the composer is skipping,
                // nothing is read and the previously composed group is kept as it is.
                if ((flags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Both states may hold null; the nullable casts accept that, and the screen
                // receives the nullable values.
                val userProfile = userState.value as UserProfile?
                val searchUiState = uiState.value as SearchUiState?
                val searchViewModel = viewModel as SearchViewModel
                // statusFlag must hold a non-null Boolean here, because the cast is to the
                // non-null type.
                val statusFlag = searchViewModel.statusFlag.value as Boolean
                // Read straight from SharedPreferences on each composition of this branch; a
                // missing key counts as false.
                val settingClicked = searchViewModel.preferences.sharedPreferences.getBoolean("is_setting_clicked", false)
                val searchText = searchViewModel.searchText()
                val sharedDataViewModel = sharedModelOrHeaderFlag as SharedDataViewModel
                val focusHandle = focusOrFirstHeaderState as FocusHandle
                val sheetController = sheetOrSecondHeaderState as SheetController
                // The screen receives the screen state, profile, UI state, the two flags and the
                // current text. It then receives one ViewModelAction, one SharedSearchAction, two
                // SearchAction instances and five ScopedAction instances tagged 10 to 14. The
                // scopes, sheets, activity, launchers, router and stateB reach the screen only
                // inside those actions.
                ComposeScreens.SearchScreen(
                    screenStateOrSelection as SearchScreenState,
                    userProfile,
                    searchUiState,
                    statusFlag,
                    settingClicked,
                    searchText,
                    ViewModelAction(searchViewModel, 10),
                    SharedSearchAction(sharedDataViewModel, searchViewModel, uiState, 15),
                    SearchAction(searchViewModel, 1),
                    SearchAction(searchViewModel, 2),
                    ScopedAction(focusHandle, sheetController, scopeOrContext as CoroutineScope, sheetOrExpandedState as SheetController, 10),
                    ScopedAction(searchViewModel, focusHandle, sheetController, scopeOrFreeFlag as CoroutineScope, 11),
                    ScopedAction(activityOrPremiumFlag as Activity, sharedDataViewModel, launcherOrProfile as ResultLauncher, router, 12),
                    ScopedAction(sharedDataViewModel, scopeOrFreeList as CoroutineScope, searchViewModel, sheetOrGroupState as SheetController, 13),
                    ScopedAction(sharedDataViewModel, searchViewModel, stateB, launcherOrPremiumList as ResultLauncher, 14),
                    composer,
                    72,
                    0
                )
            }

            else -> {
                // Same skip rule as branch 0, applied before any slot is cast.
                if ((flags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The column fills its parent, scrolls vertically with a scroll state kept across
                // recompositions by rememberScrollState, and is padded top and bottom by the theme
                // spacing from ThemeDimens.
                val columnModifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState(composer))
                    .padding(vertical = ThemeDimens.current(composer).spacing)
                val horizontalAlignment = Alignments.columnAlignment
                val notebookViewModel = viewModel as NotebookViewModel
                // These casts assume the mode-1 constructor filled the slots; each slot's second
                // name tells what it holds in this branch.
                val selectionState = screenStateOrSelection as MutableState<*>
                val headerFlagState = sharedModelOrHeaderFlag as MutableState<*>
                val firstHeaderState = focusOrFirstHeaderState as MutableState<*>
                val secondHeaderState = sheetOrSecondHeaderState as MutableState<*>
                val expandedState = sheetOrExpandedState as MutableState<*>
                val groupState = sheetOrGroupState as MutableState<*>
                val context = scopeOrContext as Context
                val freeFlagState = scopeOrFreeFlag as State<*>
                val freeListState = scopeOrFreeList as State<*>
                val premiumFlagState = activityOrPremiumFlag as State<*>
                val profileState = launcherOrProfile as State<*>
                val premiumListState = launcherOrPremiumList as State<*>

                // The steps from here expand a Column by hand: open a group, build the measure
                // policy for top arrangement and the column alignment, then open the layout node's
                // own group.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = NodeOps.nodeFactory
                val materializer = modifierMaterializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A node is created from the factory only while inserting; on recomposition the
                // existing node is reused instead.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are pushed into the node through
                // Updater.
                Updater(composer).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater(composer).set(localMap, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The composite key hash is reapplied only when inserting or when the remembered
                // hash differs from the current one, so an unchanged node keeps its hash
                // untouched.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Opens the content group with the modifier materializer. Every group opened for
                // this column is closed by endContentGroups at the end of the branch, so no early
                // return may be placed between them.
                ComposeHelpers.startContentGroup(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                val columnScope = ColumnScopeInstance

                // Header area: shown while NotebookLists.readFlag(headerFlagState) is true, with
                // its content built from the two header states and padded by the section spacing.
                AnimatedVisibility(
                    columnScope, NotebookLists.readFlag(headerFlagState),
                    Modifier.padding(ThemeDimens.current(composer).sectionSpacing), null, null, null,
                    composableLambda(composer, -532909409, true, PairedStateContent(firstHeaderState, secondHeaderState, 5)),
                    composer, 1572870, 28
                )
                // Title of the self-created area, taken from the self_created string resource.
                val selfCreatedTitle = TextResources.stringResource(R.string.self_created, composer)
                AlertDialogs.DialogTitle(
                    Modifier.padding(start = ThemeDimens.current(composer).spacing, bottom = ThemeDimens.current(composer).spacing),
                    selfCreatedTitle, 0, 0L, null, 0L, false, null, composer, 0, 252
                )
                // expandedState chooses between two blocks. This block shows the group content
                // when the state is true, and the next block uses the negation, so exactly one of
                // the two is targeted as visible at any time.
                val expanded = expandedState.value as Boolean
                val groupContent = NotebookGroupContent(1, context, expandedState, groupState, notebookViewModel)
                AnimatedVisibility(
                    columnScope, expanded, null, null, null, null,
                    composableLambda(composer, -2134147626, true, groupContent), composer, 1572870, 30
                )
                // When the area is not expanded, the view-model content is shown instead. It is
                // built from the notebook view model, stateB, the selection, user and UI states,
                // and the router.
                AnimatedVisibility(
                    columnScope, !(expandedState.value as Boolean), null, null, null, null,
                    composableLambda(
                        composer, 1682856471, true,
                        ViewModelContent(notebookViewModel, stateB, selectionState, userState, uiState, router, 4)
                    ),
                    composer, 1572870, 30
                )
                // The divider separates the self-created area from the free and premium sections
                // below.
                Dividers.SectionDivider(0.0F, ThemeDimens.current(composer).sectionSpacing, composer, 0, 1)

                val freeTitle = TextResources.stringResource(R.string.free, composer)
                AlertDialogs.DialogTitle(
                    Modifier.padding(start = ThemeDimens.current(composer).spacing),
                    freeTitle, 0, 0L, null, 0L, false, null, composer, 0, 252
                )
                // The free placeholder is visible while freeFlagState holds true; that state must
                // hold a non-null Boolean.
                AnimatedVisibility(
                    columnScope, freeFlagState.value as Boolean, null, null, null, null,
                    NotebookComposables.freePlaceholder, composer, 1572870, 30
                )
                // freeListState must hold a non-null List; its elements go to NotebookSection
                // untyped.
                val freeNotebooks = freeListState.value as List<*>
                val freeAction = NotebookAction(notebookViewModel, 2)
                val freeOpenAction = NotebookOpenAction(notebookViewModel, router, 1)
                // Remembers the select callback keyed on stateB. The stored slot value is reused
                // unless composer.changed(stateB) reports a new state or the slot still holds
                // Composer.Empty; in either of those cases the helper supplies the callback.
                composer.startReplaceableGroup(1157296644)
                val freeStateChanged = composer.changed(stateB)
                val freeRemembered = composer.rememberedValue()
                val freeSelectAction = if (freeStateChanged || freeRemembered == Composer.Empty) {
                    ScreenCallbacks.rememberStateAction(stateB, 0, composer)
                } else {
                    freeRemembered
                }
                composer.endReplaceableGroup()
                // Same pattern keyed on selectionState, this time for the no-argument selection
                // callback.
                composer.startReplaceableGroup(1157296644)
                val freeSelectionChanged = composer.changed(selectionState)
                val freeSelectionRemembered = composer.rememberedValue()
                val freeSelectionAction = if (freeSelectionChanged || freeSelectionRemembered == Composer.Empty) {
                    StateCallbacks.rememberStateAction(selectionState, 1, composer)
                } else {
                    freeSelectionRemembered
                }
                composer.endReplaceableGroup()
                // The free section passes false for both leading flags, then the list, the open
                // and item actions, and the two remembered callbacks. The callbacks are cast to
                // one-argument and no-argument functions, and these casts throw if the helpers
                // return anything else.
                NotebookLists.NotebookSection(
                    false, false, freeNotebooks, freeOpenAction, freeAction,
                    freeSelectAction as Function1<*, *>, freeSelectionAction as Function0<*>, composer, 512, 3
                )

                // The premium section mirrors the free one, with its own title, placeholder flag,
                // list and action tags.
                val premiumTitle = TextResources.stringResource(R.string.premium_notebook, composer)
                AlertDialogs.DialogTitle(
                    Modifier.padding(start = ThemeDimens.current(composer).spacing),
                    premiumTitle, 0, 0L, null, 0L, false, null, composer, 0, 252
                )
                AnimatedVisibility(
                    columnScope, premiumFlagState.value as Boolean, null, null, null, null,
                    NotebookComposables.premiumPlaceholder, composer, 1572870, 30
                )
                // isPremium comes from the profile's isUserPremium through Booleans.isTrue; with
                // no profile, the helper receives null.
                val userProfile = profileState.value as UserProfile?
                val isPremium = Booleans.isTrue(userProfile?.isUserPremium)
                val premiumNotebooks = premiumListState.value as List<*>
                val premiumAction = NotebookAction(notebookViewModel, 3)
                val premiumOpenAction = NotebookOpenAction(notebookViewModel, router, 2)
                // Keyed on stateB and selectionState as in the free section, but each remember
                // opens its own group, so the free and premium callbacks are stored separately.
                composer.startReplaceableGroup(1157296644)
                val premiumStateChanged = composer.changed(stateB)
                val premiumRemembered = composer.rememberedValue()
                val premiumSelectAction = if (premiumStateChanged || premiumRemembered == Composer.Empty) {
                    ComposeHelpers.rememberStateAction(stateB, 28, composer)
                } else {
                    premiumRemembered
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                val premiumSelectionChanged = composer.changed(selectionState)
                val premiumSelectionRemembered = composer.rememberedValue()
                val premiumSelectionAction = if (premiumSelectionChanged || premiumSelectionRemembered == Composer.Empty) {
                    StateActions.rememberStateAction(selectionState, 28, composer)
                } else {
                    premiumSelectionRemembered
                }
                composer.endReplaceableGroup()
                // Passes true and isPremium as the leading flags, where the free section passed
                // false twice.
                NotebookLists.NotebookSection(
                    true, isPremium, premiumNotebooks, premiumOpenAction, premiumAction,
                    premiumSelectAction as Function1<*, *>, premiumSelectionAction as Function0<*>, composer, 518, 0
                )
                // Closes the content, node and replaceable groups opened for the column; it must
                // stay last so the groups remain balanced.
                ComposeHelpers.endContentGroups(composer, false, true, false, false)
            }
        }
    }
}
