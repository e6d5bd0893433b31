/*
 * Packs many small click, layout and lookup callbacks into one function object. The kind value
 * picks the branch, and the untyped fields primary, secondary and owner are cast to whatever that
 * branch needs. For kinds 0 to 2, invoke returns a value: an item provider, pager interval
 * content, or a shifted bounds rectangle. For every other kind, invoke calls runAction and returns
 * Unit. The constructors differ only in the order and static types of their parameters, so each
 * creating call must match the casts made for its kind.
 */
package app.feature.notebook

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.util.AppUtils
import attach.AttachStateListener
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import focus.FocusHandle
import focus.FocusHandleImpl
import geometry.Bounds
import geometry.OffsetValues
import goethe.GoetheStates
import goethe.ScrollPagerJob
import helpers.StateHelpers
import holder.ValueHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.state.ItemLanguageState
import layout.Coordinates
import lazylayout.RangeKeyIndexMap
import nodes.AlignmentLineSteps
import nodes.Coordinator
import nodes.LayoutDelegate
import nodes.PassDelegate
import notebook.FavoriteCallback
import notebook.NotebookWordStates
import pager.PagerIntervalContent
import pager.PagerPosition
import picker.PickRequests
import platform.ComposeViewBase
import pooling.ReleaseListener
import relocation.ResponderNode
import screens.LauncherAction
import screens.NotebookCategoryStates
import scroll.ViewportNode
import search.SearchStates
import searchstate.SearchUiState
import units.SizeValues
import app.ui.callbacks2.CommonUtilsKt
import viewmodel.GoetheFinishJob
import viewmodel.LockScreenLoadJob
import viewmodel.SearchSavedJob
import viewmodel.SearchUnsavedJob
import viewmodel.SendMeanJob
import viewmodel.StudyCheckedJob
import viewmodel.StudyUncheckedJob
import viewmodel.TestStatus
import widgets.PoolingSupport

/**
 * Every cast from Any? to a generic State or function type is unchecked, so a wrong kind or
 * argument order fails as ClassCastException when the lambda runs, not when it is built.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda : Lambda<Any?>, Function0<Any?> {

    /**
     * Chooses the branch. Kinds 0 to 2 produce a result in invoke, and 3 to 28 have their own
     * runAction branch. Any other value, including negatives, reaches the share branch at the end
     * of runAction.
     */
    @JvmField val kind: Int
    /**
     * The meaning of secondary, owner and primary depends on kind. For kind 21, for example,
     * primary is the test view model, secondary a Boolean state and owner the NavController.
     */
    @JvmField val secondary: Any?
    @JvmField val owner: Any?
    @JvmField val primary: Any?

    constructor(secondary: Any?, owner: Any?, primary: State<*>, kind: Int) : super(0) {
        // Callers whose third argument is statically a State resolve to this overload rather than
        // the all-Any? one, so that argument is stored in primary, not owner.
        this.kind = kind
        this.secondary = secondary
        this.owner = owner
        this.primary = primary
    }

    /**
     * invoke delegates here for every kind other than 0 to 2. Each branch only performs side
     * effects and returns nothing.
     */
    fun runAction() {
        when (kind) {
            3 -> {
                // Resets the children's place order, places them, then marks the ones left unplaced.
                val delegate = primary as PassDelegate
                val layoutDelegate = delegate.layoutDelegate
                // The counter restarts at 0 before this pass places any child.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.node.u()
                val childCount = children.size
                if (childCount > 0) {
                    val items = children.items
                    var index = 0
                    do {
                        // Each child keeps its old order and is set to Int.MAX_VALUE. A child
                        // placed during placeChildren gets a real order again, so any still at
                        // MAX_VALUE afterwards was not placed this time.
                        val child = (items[index] as a_2).N0.measurePassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Only usage 2 is rewritten, to 3. Other usage values pass through
                        // unchanged.
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                // Alignment-line owners are notified here and again after the unplaced check, so
                // the two calls bracket the whole placement.
                delegate.forEachAlignmentLinesOwner(AlignmentLineSteps.BEFORE_LAYOUT)
                val lookahead = delegate.innerCoordinator().lookaheadLayer
                if (lookahead != null) {
                    // The parent's isPlacingForAlignment flag is copied onto each child lookahead
                    // layer only for the duration of placeChildren.
                    val placingForAlignment = lookahead.isPlacingForAlignment
                    val list = (owner as LayoutDelegate).node.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as a_2).M0.innerCoordinator.lookaheadLayer()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (secondary as Coordinator).measureResult().placeChildren()
                // After placement the children are walked a second time, and each flag is reset to
                // false, not to the value it had before.
                if (delegate.innerCoordinator().lookaheadLayer != null) {
                    val list = (owner as LayoutDelegate).node.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as a_2).M0.innerCoordinator.lookaheadLayer()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val placedChildren = delegate.layoutDelegate.node.u()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val items = placedChildren.items
                    var index = 0
                    do {
                        val child = (items[index] as a_2).N0.measurePassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Example: a child with previous order 2 that was not placed still holds
                        // MAX_VALUE and is marked not placed. A child already at MAX_VALUE before
                        // the pass has previous equal to current, so it is skipped and not marked
                        // again.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                delegate.forEachAlignmentLinesOwner(AlignmentLineSteps.AFTER_LAYOUT)
            }
            4 -> {
                // Detaches both listeners: the attach-state listener is removed from the view
                // itself, and the release listener from the view's pooling holder.
                val view: View = primary as ComposeViewBase
                view.removeOnAttachStateChangeListener(secondary as AttachStateListener)
                val listener = owner as ReleaseListener
                PoolingSupport.listenerHolder(view).listeners.remove(listener)
            }
            // Order matters here: secondary is cleared and owner set before the callback runs, so
            // the callback sees both new values.
            5 -> {
                (secondary as MutableState<Boolean>).value = false
                (owner as MutableState<Boolean>).value = true
                (primary as Function0<*>).invoke()
            }
            6 -> {
                val viewModel = primary as SharedDataViewModel
                val flashCardSettingsForDownload = secondary as ItemLanguageState
                // A copy marked selected is saved, leaving the passed state object unchanged. The
                // event is then built from the same language code.
                viewModel.saveFlashCardSettings(flashCardSettingsForDownload.copy(isSelected = true), false)
                (owner as EventViewModel).sendEvent(CommonUtilsKt.languageEvent(flashCardSettingsForDownload.languageCode))
            }
            7 -> {
                val busy = primary as State<Boolean?>
                // A null busy value means not known and true means busy, so only false launches a
                // job. The checked flag read from owner chooses between the checked and unchecked
                // study job.
                if (busy.value != null) {
                    val value = busy.value!!
                    if (!value) {
                        val checked = StateHelpers.isChecked(owner as State<*>)
                        val learnViewModel = secondary as StudyViewModel
                        if (checked) {
                            learnViewModel.viewModelScope.launch(block = StudyCheckedJob(learnViewModel, null))
                        } else {
                            learnViewModel.viewModelScope.launch(block = StudyUncheckedJob(learnViewModel, null))
                        }
                    }
                }
            }
            // The launcher is wrapped in a LauncherAction with 0 as its second argument and handed
            // over together with the callback.
            8 -> {
                (primary as SearchViewModel).requestAction(
                    secondary as Function0<*>,
                    LauncherAction(owner as ActivityResultLauncher<*>, 0),
                )
            }
            9 -> {
                val activity = primary as Activity?
                if (activity != null) {
                    val uriCallback = secondary as ActivityResultLauncher<String>
                    val doFunction = owner as Function0<*>
                    // When camera permission is already granted, the action runs at once.
                    // Otherwise the launcher is started with the permission name and the action
                    // does not run in this call. A null activity makes the whole branch do
                    // nothing.
                    if (!AppUtils.isPermissionGranted(activity, "android.permission.CAMERA")) {
                        uriCallback.launch("android.permission.CAMERA")
                    } else {
                        doFunction.invoke()
                    }
                }
            }
            10 -> {
                ((primary as FocusHandle) as FocusHandleImpl).clearFocus(true, true)
                val onClickWord = secondary as Function1<String, *>?
                onClickWord?.invoke((owner as Word).word)
            }
            11 -> {
                val contextField = secondary as Context
                // The toast is shown before the copy. A null text copies an empty string rather
                // than failing.
                CommonUtilsKt.showToast(contextField, contextField.getString(R.string.copied))
                val clipboard = owner as ClipboardManager
                val text = (primary as State<String?>).value
                clipboard.setText(AnnotatedString(text ?: ""))
            }
            12 -> {
                val activity = primary as Activity?
                val buildIntent = secondary as ActivityResultLauncher<Any?>
                val failureListener = owner as ActivityResultLauncher<String>
                if (activity != null) {
                    // On Oreo or later the picker is launched with no storage permission check; on
                    // older versions READ_EXTERNAL_STORAGE is required first, and any exception
                    // from the launch is logged and shown in a toast.
                    if (CommonUtilsKt.isOreoOrLater) {
                        buildIntent.launch(PickRequests.create())
                    } else if (AppUtils.isPermissionGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        try {
                            buildIntent.launch(PickRequests.create())
                        } catch (ex: Exception) {
                            Log.e("ActionLambda", "Unable to launch picker", ex)
                            CommonUtilsKt.showToast(activity, activity.getString(R.string.pick_from_gallery_error))
                        }
                    } else {
                        // Without the permission, the second launcher is started with the
                        // permission name instead of the picker.
                        failureListener.launch("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
            }
            // The flag is set before the example is stored. A null secondary stores null in owner.
            13 -> {
                (primary as MutableState<Boolean>).value = true
                (owner as MutableState<Example?>).value = secondary as Example?
            }
            // The grammar is written to a captured Ref rather than a state, so only the change to
            // the owner flag is observable by Compose.
            14 -> {
                (primary as Ref.ObjectRef<Grammar?>).element = secondary as Grammar?
                (owner as MutableState<Boolean>).value = true
            }
            // The reminder is enabled first. The search then reruns with the query text currently
            // held in the UI state and true as its second argument.
            15 -> {
                (secondary as SharedDataViewModel).setReminderEnabled(true)
                (owner as SearchViewModel).search(((primary as State<*>).value as SearchUiState).queryField().text, true)
            }
            16 -> {
                val pager = owner as MutableState<TextFieldValue>
                // Only an empty field is ignored; whitespace-only text still passes. The text is
                // read before the field is cleared. The send runs on Dispatchers.IO, while the
                // reset and toast happen immediately on the calling thread.
                if (pager.value.text.length > 0) {
                    val viewModel = primary as SearchViewModel
                    val mean = pager.value.text
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SendMeanJob(viewModel, mean, null))
                    pager.value = TextFieldValue("")
                    val cpm = secondary as Context
                    CommonUtilsKt.showToast(cpm, cpm.getString(R.string.thank_for_comment))
                }
            }
            17 -> {
                // Uses the same idle check as kind 7: only a non-null false value proceeds, and
                // the saved flag from owner picks the saved or unsaved search job.
                val busy = primary as State<Boolean?>
                if (busy.value != null) {
                    val value = busy.value!!
                    if (!value) {
                        val saved = SearchStates.isSaved(owner as State<*>)
                        val viewModel = secondary as SearchViewModel
                        if (saved) {
                            viewModel.viewModelScope.launch(block = SearchSavedJob(viewModel, null))
                        } else {
                            viewModel.viewModelScope.launch(block = SearchUnsavedJob(viewModel, null))
                        }
                    }
                }
            }
            18 -> {
                // While busy, the toggle is ignored. The flag is flipped first and the view model
                // then reads the new value back, so both end equal.
                if (!SearchStates.isBusy(secondary as MutableState<*>)) {
                    val expanded = owner as MutableState<Boolean>
                    expanded.value = !SearchStates.isExpanded(expanded)
                    (primary as SearchViewModel).expanded = SearchStates.isExpanded(expanded)
                }
            }
            19 -> {
                // In DOING status, only primary is set true. In any other status, playback stops
                // and the status becomes RESULT.
                if (GoetheStates.status(owner as MutableState<*>) == TestStatus.DOING) {
                    (primary as MutableState<Boolean>).value = true
                } else {
                    val notebookViewModel = secondary as GoetheTestViewModel
                    notebookViewModel.stopPlayer()
                    val status = TestStatus.RESULT
                    notebookViewModel.statusState.value = status
                }
            }
            // The job runs in the scope passed as primary, so it is cancelled together with that
            // scope.
            20 -> {
                (primary as CoroutineScope).launch(
                    block = ScrollPagerJob(secondary as MutableState<*>, owner as PagerPosition, null)
                )
            }
            21 -> {
                // Playback stops and the finish job is launched before the flag is cleared and the
                // back stack popped.
                val notebookViewModel = primary as GoetheTestViewModel
                notebookViewModel.stopPlayer()
                notebookViewModel.viewModelScope.launch(block = GoetheFinishJob(notebookViewModel, null))
                (secondary as MutableState<Boolean>).value = false
                (owner as NavController).popBackStack()
            }
            22 -> {
                (primary as GoetheTestViewModel).currentQuestion = (secondary as PagerPosition).currentPage() + 1
                val navController = owner as NavController
                navController.navigate("ranking_goethe_test")
            }
            23 -> {
                // Navigation happens only when secondary is false and owner holds a non-empty
                // list. The current entry is popped first when canPopBack allows it, so the test
                // screen replaces it instead of stacking on top.
                if (!(secondary as MutableState<Boolean>).value) {
                    val value = (owner as MutableState<List<*>?>).value
                    if (!(value == null || value.isEmpty())) {
                        val navController = primary as NavController
                        if (CommonUtilsKt.canPopBack(navController)) {
                            navController.popBackStack()
                        }
                        navController.navigate("doing_goethe_test")
                    }
                }
            }
            24 -> {
                (primary as MutableState<Boolean>).value = false
                // The flag is cleared and the chosen categories are published. Their offline ids
                // are then collected, skipping nulls: ids 3, null and 7 give [3, 7]. The IO load
                // job starts only after both values are set.
                val viewModel = secondary as LearnViaLockScreenViewModel
                val value = (owner as MutableState<List<CategoryNotebook>>).value
                viewModel.correctWordsFlashCard.setValue(value)
                val categoryIds = ArrayList<Int>()
                for (notebook in value) {
                    val idCategoryDbOffline = notebook.idCategoryDbOffline
                    if (idCategoryDbOffline != null) {
                        categoryIds.add(idCategoryDbOffline)
                    }
                }
                viewModel.categoryIdsLiveData.setValue(categoryIds)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = LockScreenLoadJob(viewModel, null))
            }
            25 -> {
                (secondary as MutableState<Boolean>).value = false
                // The flag is cleared before the callback runs. The state value must be a Number
                // and is truncated to Int, so 2.9 gives 2.
                val pendingIntentCallback = owner as Function1<Int, *>
                pendingIntentCallback.invoke(((primary as State<*>).value as Number).toInt())
            }
            26 -> {
                val liked = owner as MutableState<Boolean>
                // Toggles the liked state and writes the new value into the category, then passes
                // the changed category to the optional callback. A null callback still updates
                // both.
                liked.value = !liked.value
                val category = primary as ShareNotebookCategory
                category.isLiked = liked.value
                val onLike = secondary as Function1<ShareNotebookCategory, *>?
                onLike?.invoke(category)
            }
            // The current field text goes to primary before owner runs.
            27 -> {
                (primary as Function1<String, *>).invoke((secondary as MutableState<TextFieldValue>).value.text)
                (owner as Function0<*>).invoke()
            }
            28 -> {
                val notebookViewModel = secondary as NotebookViewModel
                val id = NotebookCategoryStates.currentCategory(primary as State<*>).id
                val favorite = owner as MutableState<Boolean>
                // Requests the inverted favorite value for the current category id. Owner is not
                // changed here; it is handed to FavoriteCallback together with 7.
                notebookViewModel.updateFavorite(id, !favorite.value, FavoriteCallback(favorite, 7))
            }
            else -> {
                // Shares the selected words under the current category name. Nothing happens when
                // either the selection or the current category is null.
                val list = NotebookWordStates.selectedWords(primary as State<*>)
                if (list != null) {
                    val handler = secondary as NotebookViewModel
                    val onShare = owner as Function2<Any?, Any?, *>
                    val currentCategory = handler.currentCategory
                    if (currentCategory != null) {
                        onShare.invoke(list, currentCategory.nameCategory)
                    }
                }
            }
        }
    }

    /**
     * Returns a value for kinds 0 to 2. Every other kind runs runAction and yields Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val content = (primary as State<*>).value as ListContent
                val listState = secondary as ListState
                // The key-index map covers only the nearest range of the list position and is
                // built from the content read from its state at call time.
                val keyIndexMap = RangeKeyIndexMap(listState.position.nearestRange.value as IntRange, content)
                ListItemProvider(listState, content, owner as b_2, keyIndexMap)
            }
            // The content function, the optional Int-to-Any function and the count from owner are
            // all read at call time, so each invoke reflects their latest values.
            1 -> PagerIntervalContent(
                (primary as State<*>).value as Function4<Any?, Any?, Any?, Any?, Unit>,
                (secondary as State<*>).value as Function1<Int, Any>?,
                ((owner as Function0<*>).invoke() as Number).toInt(),
            )
            2 -> {
                val node = primary as ResponderNode
                // A null local rectangle yields a null result without touching the viewport.
                val rect = ResponderNode.localRect(node, secondary as Coordinates?, owner as Function0<*>)
                val result: Bounds?
                if (rect != null) {
                    val viewport = node.responder as ViewportNode
                    // A zero viewport size means the parents have not been placed yet, so the
                    // request fails with IllegalStateException.
                    if (SizeValues.same(viewport.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = viewport.relocationOffset(viewport.viewportSize, rect)
                    // The rectangle moves by the negated relocation offset; for example, an offset
                    // of (0, 120) shifts it by (0, -120).
                    result = rect.translate(StateHelpers.offset(-OffsetValues.x(offset), -OffsetValues.y(offset)))
                } else {
                    result = null
                }
                result
            }
            else -> {
                runAction()
                Unit
            }
        }
    }

    /**
     * In this overload each argument lands in the field of the same name.
     */
    constructor(primary: Any?, secondary: Any?, owner: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.owner = owner
    }

    /**
     * The ValueHolder goes to secondary, while the State and MutableState go to primary and owner.
     */
    constructor(secondary: ValueHolder, primary: State<*>, owner: MutableState<*>, kind: Int) : super(0) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.owner = owner
    }
}
