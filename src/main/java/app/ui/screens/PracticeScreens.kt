/*
 * Renders one of six practice-related Compose layouts, chosen by pageIndex: an animated content
 * slot, a progress top bar, a test panel, a lock-screen repeat settings dialog, a practice mode
 * chooser, and, for any other index, the notebook display settings. The class is a two-argument
 * composable lambda: invoke forwards the composer and flags to content, which casts the six
 * untyped constructor slots to the types that branch needs. Each layout branch follows the same
 * node sequence: build a measure policy, open a node on the ComposerImpl, set its policy,
 * composition locals and key hash, emit children, then close the groups in reverse order. User
 * actions are handed to view models or state holders through small action objects built at the
 * call site.
 */
package app.ui.screens

import alignment.Alignments
import androidx.compose.foundation.layout.LayoutWeightElement
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.android.gms.internal.firebase_auth_api.t7_2
import compose.LayoutShortcuts
import controls.Buttons
import controls.SliderStyles
import coroutines.TaskScope
import design.AppColors
import design.LeadingIcon
import design.TrailingIcon
import fonts.FontWeights
import graphics.Colors
import helpers.GroupSteps
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeInstance
import lockscreen.LockScreenLabels
import lockscreen.WordCountChange
import material.ButtonStyles
import material.Panels
import material.Progress
import material.SheetState
import material.Sliders
import modifiers.ModifierExtras
import motion.Animations
import motion.SaveSettingsAction
import motion.Transition
import navigation.NavAction
import navigation.Navigator
import node.ComposeNodes
import notebook.OrderPicker
import notebook.PracticeLabels
import notebook.SettingToggle
import platform.Contexts
import practice.StartPractice
import quiz.ModeAction
import quiz.PageAction
import quiz.TestContent
import resources.Strings
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.IntState
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.State
import runtime.StateHolder
import saveable.SaveableStateHolder
import shapes.Shapes
import slots.SlotValues
import theme.Dimens
import theme.Palette
import theme.ShapeSet
import toggles.RepeatToggle
import ui.BaseModifier
import units.Units
import updates.NodeUpdates
import vector.Messages
import visibility.VisibilityTransitions
import widgets.Clicks
import widgets.Lambdas
import widgets.Texts

/**
 * The six Any? fields have no fixed type; their meaning depends entirely on pageIndex. For
 * example, viewModel is a TransitionScope-to-ContentTransition function on page 0, a State of
 * items on page 1, a MutableState on page 2, a nullable start-time String on page 3 and a
 * Navigator on page 4. A caller must fill the slots in the order the chosen branch casts them, or
 * the cast throws ClassCastException. The Lambda arity of 2 matches the Function2<Composer, Int,
 * Unit> signature.
 */
class PracticeScreens(
    @JvmField val contextState: Any?,
    @JvmField val primaryState: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val secondaryState: Any?,
    @JvmField val tertiaryState: Any?,
    @JvmField val dataState: Any?,
    @JvmField val pageIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Notebook settings: header row followed by the vocabulary, phonetic, meaning and order rows.
    private fun settingsContent(composer: Composer, flags: Int) {
        // When the masked flags equal 2 and the composer reports it is skipping, the whole
        // settings column keeps its previous composition and no node is touched. Otherwise every
        // row below is recomposed in full.
        if ((flags and 0xb) == 2) {
            val skipper = composer as ComposerImpl
            if (skipper.skipping()) {
                skipper.skipToGroupEnd()
                return
            }
        }
        // The starting modifier that each modifier in this method extends.
        val base = BaseModifier.INSTANCE
        val columnModifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.g(base),
            Dimens.of(composer).medium
        )
        val columnArrangement = Arrangements.spacedBy(Dimens.of(composer).medium)
        // These casts fix the slot meanings for this branch. contextState is the dialog's mutable
        // state, and the three State slots hold the Boolean flags read by the toggles. dataState
        // holds the current order label as a String. A slot of any other type throws at its cast
        // or at the later value cast.
        val dialogState = contextState as MutableState<*>
        val vocabularyShown = primaryState as State<*>
        val notebookViewModel = viewModel as NotebookViewModel
        val phoneticShown = secondaryState as State<*>
        val meaningShown = tertiaryState as State<*>
        val orderLabel = dataState as State<*>
        // Only ComposerImpl exposes the group, node and slot calls used below, so a Composer of
        // any other type fails this cast.
        val impl = composer as ComposerImpl
        // Opens the outer column's replaceable group. It stays open until the final endGroups call
        // of the method, so every group and node opened after it must be closed first.
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignments.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnHash = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocals()
        val factory = ComposeNodes.constructor
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        // Checked once and reused before each nested startNode, because all rows in this column
        // share the same composer and applier.
        val validApplier = impl.applier is Applier
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        // On first composition (inserting) a new layout node is built from factory. On
        // recomposition the node already in the slot is reused, so the policy, locals and hash
        // setters below update it in place.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = ComposeNodes.setMeasurePolicy
        NodeUpdates.set(impl, columnPolicy, setPolicy)
        val setLocals = ComposeNodes.setLocals
        NodeUpdates.set(impl, columnLocals, setLocals)
        val setKeyHash = ComposeNodes.setKeyHash
        // The key hash is written on insertion, or when the stored value differs from the current
        // compoundKeyHash. This avoids a redundant node update on every recomposition.
        if (impl.inserting || impl.rememberedValue() != columnHash) {
            GroupSteps.setKeyHash(columnHash, impl, columnHash, setKeyHash)
        }
        val headerModifier = LayoutShortcuts.materializeThen(0, columnContent, SkippableUpdater(impl), impl, 2058660585, base)
        val spaceBetween = Arrangements.spaceBetween
        val centerVertically = Alignments.centerVertically
        // spaceBetween with centerVertically places the settings title at the row's start and the
        // OK text at its end, both centered vertically.
        val headerPolicy = LayoutShortcuts.arrangedRowPolicy(impl, 693286680, spaceBetween, centerVertically, impl, -1323940314)
        val headerHash = impl.compoundKeyHash
        val headerLocals = impl.currentCompositionLocals()
        val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, headerPolicy, setPolicy)
        NodeUpdates.set(impl, headerLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != headerHash) {
            GroupSteps.setKeyHash(headerHash, impl, headerHash, setKeyHash)
        }
        GroupSteps.materialize(0, headerContent, SkippableUpdater(impl), impl, 2058660585)
        Texts.heading(null, Strings.stringResource(R.string.setting, impl), 5, 0L, null, 0L, false, null, impl, 0, 249)
        // The dismiss action is keyed on dialogState. It is rebuilt when dialogState changed, or
        // when the slot is still EMPTY on first composition; otherwise the stored instance is
        // reused, so the clickable modifier receives a stable lambda.
        impl.startReplaceableGroup(1157296644)
        val dialogChanged = impl.changed(dialogState)
        val remembered = impl.rememberedValue()
        val dismiss = if (dialogChanged || remembered == SlotValues.EMPTY) LayoutShortcuts.dismissAction(dialogState, 8, impl) else remembered
        impl.end(false)
        // Clicking the OK label runs the remembered dismiss action on dialogState.
        val okModifier = androidx.compose.ui.draw.a_2.b(Clicks.clickable(base, dismiss as () -> Unit), Shapes.CIRCLE)
        val okText = Strings.stringResource(R.string.ok, impl)
        val okSize = Units.sp(14)
        Texts.heading(okModifier, okText, 5, AppColors.of(impl).textColor(), null, okSize, false, null, impl, 196608, 208)
        // Closes the header row's node and groups before the first settings row opens. Without
        // this, the rows would become children of the header instead of the column.
        GroupSteps.endGroups(impl, false, true, false, false)

        // Each of the vocabulary, phonetic and meaning rows repeats the same sequence: a
        // one-letter colored badge, a label weighted to take the remaining width, and a toggle at
        // the end.
        val vocabularyRowModifier = androidx.compose.foundation.layout.d_2.g(base)
        val vocabularyRowPolicy = LayoutShortcuts.spacingRowPolicy(Dimens.of(impl).small, impl, 693286680, centerVertically, impl, -1323940314)
        val vocabularyHash = impl.compoundKeyHash
        val vocabularyLocals = impl.currentCompositionLocals()
        val vocabularyRowContent = androidx.compose.ui.layout.a_2.k(vocabularyRowModifier)
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, vocabularyRowPolicy, setPolicy)
        NodeUpdates.set(impl, vocabularyLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != vocabularyHash) {
            GroupSteps.setKeyHash(vocabularyHash, impl, vocabularyHash, setKeyHash)
        }
        GroupSteps.materialize(0, vocabularyRowContent, SkippableUpdater(impl), impl, 2058660585)
        val rowScope = RowScopeInstance.INSTANCE
        val white = Colors.WHITE
        Texts.label(
            androidx.compose.foundation.layout.a_2.t(
                ModifierExtras.compact(androidx.compose.foundation.a_2.e(base, Palette.wordAccent, ShapeSet.of(impl).medium)),
                Dimens.of(impl).extraSmall
            ),
            "W", 0, white, null, 0L, false, null, impl, 3120, 244
        )
        val vocabularyText = Strings.stringResource(R.string.vocabulary, impl)
        val vocabularyColor = AppColors.of(impl).textColor()
        // A weight of 1.0f with fill set to true lets the label absorb all free width, which
        // pushes the toggle to the row's trailing edge.
        Texts.label(rowScope.weight(base, 1.0f, true), vocabularyText, 5, vocabularyColor, null, 0L, false, 1, impl, 12582912, 112)
        // The toggle shows the current vocabularyShown value, and its changes go to SettingToggle
        // with index 0. The phonetic and meaning rows use indexes 1 and 2 against the same
        // notebookViewModel.
        com.bumptech.glide.d_2.b(
            vocabularyShown.value as Boolean, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, false,
            SettingToggle(notebookViewModel, 0), impl, 0, 510
        )
        // Closes the vocabulary row so the phonetic row opens as the column's next child.
        GroupSteps.endGroups(impl, false, true, false, false)

        val phoneticRowModifier = androidx.compose.foundation.layout.d_2.g(base)
        val phoneticRowPolicy = LayoutShortcuts.spacingRowPolicy(Dimens.of(impl).small, impl, 693286680, centerVertically, impl, -1323940314)
        val phoneticHash = impl.compoundKeyHash
        val phoneticLocals = impl.currentCompositionLocals()
        val phoneticRowContent = androidx.compose.ui.layout.a_2.k(phoneticRowModifier)
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, phoneticRowPolicy, setPolicy)
        NodeUpdates.set(impl, phoneticLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != phoneticHash) {
            GroupSteps.setKeyHash(phoneticHash, impl, phoneticHash, setKeyHash)
        }
        GroupSteps.materialize(0, phoneticRowContent, SkippableUpdater(impl), impl, 2058660585)
        // Same badge layout as the vocabulary row, but with primaryAccent as the background color.
        Texts.label(
            androidx.compose.foundation.layout.a_2.t(
                ModifierExtras.compact(androidx.compose.foundation.a_2.e(base, Palette.primaryAccent, ShapeSet.of(impl).medium)),
                Dimens.of(impl).extraSmall
            ),
            "P", 0, white, null, 0L, false, null, impl, 3120, 244
        )
        val phoneticText = Strings.stringResource(R.string.phonetic, impl)
        val phoneticColor = AppColors.of(impl).textColor()
        Texts.label(rowScope.weight(base, 1.0f, true), phoneticText, 5, phoneticColor, null, 0L, false, 1, impl, 12582912, 112)
        // Phonetic toggle: reads phoneticShown and reports changes through SettingToggle index 1.
        com.bumptech.glide.d_2.b(
            phoneticShown.value as Boolean, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, false,
            SettingToggle(notebookViewModel, 1), impl, 0, 510
        )
        GroupSteps.endGroups(impl, false, true, false, false)

        val meaningRowModifier = androidx.compose.foundation.layout.d_2.g(base)
        val meaningRowPolicy = LayoutShortcuts.spacingRowPolicy(Dimens.of(impl).small, impl, 693286680, centerVertically, impl, -1323940314)
        val meaningHash = impl.compoundKeyHash
        val meaningLocals = impl.currentCompositionLocals()
        val meaningRowContent = androidx.compose.ui.layout.a_2.k(meaningRowModifier)
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, meaningRowPolicy, setPolicy)
        NodeUpdates.set(impl, meaningLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != meaningHash) {
            GroupSteps.setKeyHash(meaningHash, impl, meaningHash, setKeyHash)
        }
        GroupSteps.materialize(0, meaningRowContent, SkippableUpdater(impl), impl, 2058660585)
        // Meaning badge, colored with meaningAccent.
        Texts.label(
            androidx.compose.foundation.layout.a_2.t(
                ModifierExtras.compact(androidx.compose.foundation.a_2.e(base, Palette.meaningAccent, ShapeSet.of(impl).medium)),
                Dimens.of(impl).extraSmall
            ),
            "M", 0, white, null, 0L, false, null, impl, 3120, 244
        )
        val meaningText = Strings.stringResource(R.string.mean, impl)
        val meaningColor = AppColors.of(impl).textColor()
        Texts.label(rowScope.weight(base, 1.0f, true), meaningText, 5, meaningColor, null, 0L, false, 1, impl, 12582912, 112)
        // Meaning toggle: reads meaningShown and reports changes through SettingToggle index 2.
        com.bumptech.glide.d_2.b(
            meaningShown.value as Boolean, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, false,
            SettingToggle(notebookViewModel, 2), impl, 0, 510
        )
        GroupSteps.endGroups(impl, false, true, false, false)

        // The order row has no toggle. It shows the current order label as clickable text, and a
        // click is handled by OrderPicker.
        val orderRowModifier = androidx.compose.foundation.layout.d_2.g(base)
        val orderRowPolicy = LayoutShortcuts.spacingRowPolicy(Dimens.of(impl).small, impl, 693286680, centerVertically, impl, -1323940314)
        val orderHash = impl.compoundKeyHash
        val orderLocals = impl.currentCompositionLocals()
        val orderRowContent = androidx.compose.ui.layout.a_2.k(orderRowModifier)
        if (!validApplier) {
            NodeUpdates.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, orderRowPolicy, setPolicy)
        NodeUpdates.set(impl, orderLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != orderHash) {
            GroupSteps.setKeyHash(orderHash, impl, orderHash, setKeyHash)
        }
        GroupSteps.materialize(0, orderRowContent, SkippableUpdater(impl), impl, 2058660585)
        Texts.label(
            ModifierExtras.compact(
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.e(base, Palette.secondaryAccent, ShapeSet.of(impl).medium),
                    4f
                )
            ),
            "A", 0, white, null, 0L, false, null, impl, 3120, 244
        )
        val orderText = Strings.stringResource(R.string.order, impl)
        val orderColor = AppColors.of(impl).textColor()
        Texts.label(rowScope.weight(base, 1.0f, true), orderText, 5, orderColor, null, 0L, false, 1, impl, 12582912, 112)
        // orderLabel must hold a String; a null or any other type throws at this cast.
        val orderValue = orderLabel.value as String
        val orderValueColor = AppColors.of(impl).textColor()
        // OrderPicker is built with notebookViewModel and 1, and it runs when the order value text
        // is clicked.
        Texts.label(Clicks.clickable(base, OrderPicker(notebookViewModel, 1)), orderValue, 5, orderValueColor, null, 0L, false, 1, impl, 12582912, 112)
        // The first call closes the order row; the second closes the column opened at the start of
        // the method.
        GroupSteps.endGroups(impl, false, true, false, false)
        GroupSteps.endGroups(impl, false, true, false, false)
    }

    /**
     * Dispatches on pageIndex. Each branch repeats the skip check for its own composition and then
     * casts the constructor slots to that page's types.
     */
    fun content(composer: Composer, flags: Int) {
        // EMPTY marks a slot that has never been written. Each remember block compares against it
        // to detect first composition.
        val empty = SlotValues.EMPTY
        val base = BaseModifier.INSTANCE
        val zero = 0
        val centerVertically = Alignments.centerVertically
        val start = Alignments.start
        // The branch is fixed when the instance is constructed, so one instance always renders the
        // same page.
        when (pageIndex) {
            0 -> {
                if ((flags and 0xb) == 2) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping()) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                // For page 0, viewModel is a function from TransitionScope to ContentTransition,
                // and secondaryState is the scope it is applied to.
                val transitionSpec = viewModel as (TransitionScope) -> ContentTransition
                val scope = secondaryState as TransitionScope
                val impl = composer as ComposerImpl
                // The transform is computed only on first composition and then reused, even if
                // transitionSpec or scope later change.
                impl.startReplaceableGroup(-492369756)
                var cachedTransform = impl.rememberedValue()
                if (cachedTransform == empty) {
                    cachedTransform = transitionSpec.invoke(scope)
                    impl.updateRememberedValue(cachedTransform)
                }
                impl.end(false)
                val transform = cachedTransform as ContentTransition
                val transition = contextState as Transition
                // Records whether the transition's current segment targets this content's key
                // (primaryState). The result keys the exit spec below.
                val isSegmentTarget = transition.segment().targetState() == primaryState
                impl.startReplaceableGroup(1157296644)
                val targetChanged = impl.changed(isSegmentTarget)
                var cachedExit = impl.rememberedValue()
                if (targetChanged || cachedExit == empty) {
                    // Content that is the segment's target does not exit, so it gets
                    // ExitSpec.NONE. Any other content gets the exit of a fresh transitionSpec
                    // call, not of the cached transform. For example, when moving from A to B, B's
                    // content gets NONE and A's content gets transitionSpec(scope).exit.
                    cachedExit = if (transition.segment().targetState() == primaryState) ExitSpec.NONE else transitionSpec.invoke(scope).exit
                    impl.updateRememberedValue(cachedExit)
                }
                impl.end(false)
                val exit = cachedExit as ExitSpec
                impl.startReplaceableGroup(-492369756)
                var cachedFlag = impl.rememberedValue()
                if (cachedFlag == empty) {
                    // TargetFlag is created only once. Its isTarget field is overwritten on every
                    // composition by the assignment further down, so the stored instance stays
                    // current without being remembered again.
                    cachedFlag = TargetFlag(primaryState == transition.targetState())
                    impl.updateRememberedValue(cachedFlag)
                }
                impl.end(false)
                val targetFlag = cachedFlag as TargetFlag
                val enter = transform.enter
                // The layout modifier wraps the cached transform through TransformLayout.
                val layoutModifier = androidx.compose.ui.layout.a_2.h(base, TransformLayout(transform, 0))
                // Must run every composition, before contentModifier is used, so the flag reflects
                // the latest transition target.
                targetFlag.isTarget = primaryState == transition.targetState()
                val contentModifier = layoutModifier.then(targetFlag)
                // Visibility is decided by a StateMatcher built around this content's key.
                val visible = StateMatcher(primaryState, 0)
                impl.startReplaceableGroup(664245165)
                val exitChanged = impl.changed(exit)
                var cachedDispose = impl.rememberedValue()
                // The dispose check is rebuilt whenever exit changes, so it always uses the exit
                // currently applied.
                if (exitChanged || cachedDispose == empty) {
                    cachedDispose = DisposeCheck(exit, 0)
                    impl.updateRememberedValue(cachedDispose)
                }
                val shouldDispose = cachedDispose as Function2<*, *, *>
                impl.end(false)
                // The content lambda holds the scope, the key, the SaveableStateHolder from
                // tertiaryState and the content function from dataState, so the animated child can
                // restore its saved state.
                VisibilityTransitions.animatedVisibility(
                    transition, visible, contentModifier, enter, exit, shouldDispose,
                    Lambdas.composable(
                        impl, -616195562,
                        ContentLambda(scope, primaryState, tertiaryState as SaveableStateHolder, dataState as Function4<*, *, *, *, *>, 0)
                    ),
                    impl, 12582912, 64
                )
                return
            }
            1 -> {
                if ((flags and 0xb) == 2) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping()) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                // The top bar is emitted only while contextState's Boolean is false. When it is
                // true, this branch emits nothing and returns.
                if (!((contextState as MutableState<*>).value as Boolean)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.a_2.A(base),
                        Dimens.of(composer).small, Dimens.of(composer).large
                    )
                    val rowArrangement = Arrangements.spacedBy(Dimens.of(composer).small)
                    val navigator = primaryState as Navigator
                    val items = viewModel as State<*>
                    val position = secondaryState as State<*>
                    val taskScope = tertiaryState as TaskScope
                    val sheetState = dataState as SheetState
                    val impl = composer as ComposerImpl
                    // The row spaces its children by the small dimension and centers them
                    // vertically.
                    val rowPolicy = LayoutShortcuts.spacedRowPolicy(impl, 693286680, rowArrangement, centerVertically, impl, -1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocals()
                    val factory = ComposeNodes.constructor
                    val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                    if (impl.applier !is Applier) {
                        NodeUpdates.invalidApplier()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, rowPolicy, ComposeNodes.setMeasurePolicy)
                    NodeUpdates.set(impl, locals, ComposeNodes.setLocals)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        GroupSteps.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Renders the row's modifier content into the newly opened node before the
                    // children group starts.
                    rowContent.render(SkippableUpdater(impl), impl, zero)
                    impl.startReplaceableGroup(2058660585)
                    val leadingIcon = LeadingIcon.get()
                    val iconSize = 32f
                    // A 32f leading icon whose click is handled by NavAction with navigator.
                    Clicks.iconButton(
                        androidx.compose.foundation.layout.d_2.o(base, iconSize), leadingIcon, 0.0f,
                        AppColors.of(impl).iconColor(), false, NavAction(navigator, 6), impl, 6, 20
                    )
                    // Progress is (position + 1) / item count, animated toward that target. For
                    // example, with 4 items and position 1 it is 2 / 4 = 0.5. An empty list gives
                    // 0 instead of dividing by zero.
                    val progress = Animations.animateFloat(
                        if ((items.value as List<*>).isEmpty()) 0.0f
                        else ((position.value as Number).toInt() + 1).toFloat() / (items.value as List<*>).size,
                        null, "", null, impl, 3072, 22
                    )
                    val barModifier = androidx.compose.foundation.layout.d_2.h(base, 6f)
                    if ((if (1.0f > 0.0) 1 else 0) == 0) {
                        val message = Messages.join("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // LayoutWeightElement with weight 1 and fill set to true makes the bar take
                    // the width left between the two icons.
                    val weightedBar = androidx.compose.ui.draw.a_2.b(
                        barModifier.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                        Shapes.CIRCLE
                    )
                    val barColor = AppColors.of(impl).iconColor()
                    val trackColor = Colors.TRANSPARENT
                    // The animated value is read on each composition. A transparent track means
                    // only the filled portion of the bar is drawn.
                    Progress.linear((progress.value as Number).toFloat(), 0, 3072, 16, barColor, trackColor, impl, weightedBar)
                    val trailingIcon = TrailingIcon.get()
                    // The trailing icon's click is handed to PageAction together with sheetState
                    // and taskScope.
                    Clicks.iconButton(
                        androidx.compose.foundation.layout.d_2.o(base, iconSize), trailingIcon, 0.0f,
                        AppColors.of(impl).iconColor(), false, PageAction(2, sheetState, taskScope), impl, 6, 20
                    )
                    // Closes the bar row. It is the only node this branch opens.
                    GroupSteps.endGroups(impl, false, true, false, false)
                }
                return
            }
            2 -> {
                if ((flags and 0xb) == 2) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping()) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                // Page 2 is a single panel whose content is supplied as a composable lambda.
                val panelModifier = androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.g(base))
                val padding = androidx.compose.foundation.layout.a_2.c(
                    Dimens.of(composer).medium, 0.0f, Dimens.of(composer).medium, 0.0f, 10
                )
                // TestContent receives the GoetheTestViewModel and five state holders.
                // secondaryState must be an IntState and the other four MutableState, or the casts
                // throw.
                Panels.panel(
                    panelModifier, AppColors.of(composer).containerColor(), 0L, 0, padding,
                    Lambdas.composable(
                        composer, 1981133557,
                        TestContent(
                            contextState as GoetheTestViewModel, primaryState as MutableState<*>,
                            viewModel as MutableState<*>, secondaryState as IntState,
                            tertiaryState as MutableState<*>, dataState as MutableState<*>, 3
                        )
                    ),
                    composer, 199680, 4
                )
                return
            }
            3 -> {
                if ((flags and 0xb) == 2) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping()) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.g(base),
                    Dimens.of(composer).extraSmall
                )
                // Page 3 casts: repeatEnabled and wordCount are read-only State, while startTime
                // and endTime are nullable Strings used in the time line below.
                val repeatEnabled = contextState as State<*>
                val model = primaryState as LearnViaLockScreenViewModel
                val startTime = viewModel as String?
                val endTime = secondaryState as String?
                val wordCount = tertiaryState as State<*>
                val dialogState = dataState as MutableState<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                // A top-arranged, start-aligned column holds the header, time row, word-count
                // texts, optional slider and buttons.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocals()
                val factory = ComposeNodes.constructor
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeNodes.setMeasurePolicy
                NodeUpdates.set(impl, columnPolicy, setPolicy)
                val setLocals = ComposeNodes.setLocals
                NodeUpdates.set(impl, columnLocals, setLocals)
                val setKeyHash = ComposeNodes.setKeyHash
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    GroupSteps.setKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                // Starts the column's children. The header, time, number and button rows are each
                // opened and closed inside it.
                GroupSteps.materializeWith(impl, columnContent, impl, zero, 2058660585)
                val headerBackground = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.g(base),
                    Palette.current(impl).primary
                )
                // Shared paddings of 12f horizontal and 8f vertical, reused by the header, the
                // time row and the word-count titles.
                val verticalPadding = 8f
                val horizontalPadding = 12f
                val headerModifier = androidx.compose.foundation.layout.a_2.w(
                    headerBackground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                val spaceBetween = Arrangements.spaceBetween
                // The header row puts the repeat-mode title at the start and the switch at the
                // end.
                val headerPolicy = LayoutShortcuts.arrangedRowPolicy(impl, 693286680, spaceBetween, centerVertically, impl, -1323940314)
                val headerHash = impl.compoundKeyHash
                val headerLocals = impl.currentCompositionLocals()
                val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, headerPolicy, setPolicy)
                NodeUpdates.set(impl, headerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != headerHash) {
                    GroupSteps.setKeyHash(headerHash, impl, headerHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, headerContent, impl, zero, 2058660585)
                val repeatModeText = Strings.stringResource(R.string.repeat_mode, impl)
                val regular = FontWeights.regular
                val titleSize = Units.sp(16)
                Texts.weightedLabel(null, repeatModeText, 0, regular, Palette.current(impl).title, null, titleSize, false, null, impl, 1575936, 421)
                val enabled = repeatEnabled.value as Boolean
                val accent = Palette.primaryAccent
                // The switch shows repeatEnabled and reports changes through RepeatToggle, which
                // holds both the model and repeatEnabled.
                com.bumptech.glide.d_2.b(
                    enabled, 0.0f, 0.0f, 0.0f, 0.0f, accent, 0L, 0.0f, false,
                    RepeatToggle(20, model, repeatEnabled), impl, 0, 478
                )
                GroupSteps.endGroups(impl, false, true, false, false)
                // The time row repeats the header's primary background, with no top padding, so
                // the two rows look like one block.
                val timeModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.g(base), Palette.current(impl).primary),
                    horizontalPadding, 0.0f, horizontalPadding, verticalPadding, 2
                )
                impl.startReplaceableGroup(693286680)
                val timePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val timeHash = impl.compoundKeyHash
                val timeLocals = impl.currentCompositionLocals()
                val timeContent = androidx.compose.ui.layout.a_2.k(timeModifier)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, timePolicy, setPolicy)
                NodeUpdates.set(impl, timeLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != timeHash) {
                    GroupSteps.setKeyHash(timeHash, impl, timeHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, timeContent, impl, zero, 2058660585)
                val formatArgs = arrayOfNulls<Any>(2)
                // Both times are required: !! throws NullPointerException when either is null.
                // They fill the time_repeat_mode placeholders in start, end order.
                formatArgs[0] = startTime!!
                formatArgs[1] = endTime!!
                // Arrays.copyOf passes exactly the two collected arguments to getString.
                val timeTemplate = Contexts.current(impl).getString(R.string.time_repeat_mode, *Arrays.copyOf(formatArgs, 2))
                // The already formatted template goes through format again, this time with an
                // empty argument array.
                val timeText = LayoutShortcuts.format(arrayOfNulls<Any>(0), 0, timeTemplate, "format(...)")
                val timeSize = Units.sp(14)
                // The time text uses the content color at 80% alpha.
                Texts.label(null, timeText, 0, Colors.withAlpha(Palette.current(impl).content, 0.8f), null, timeSize, false, null, impl, 196608, 213)
                GroupSteps.endGroups(impl, false, true, false, false)
                val wordsTitleModifier = androidx.compose.foundation.layout.a_2.x(base, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12)
                val wordsTitle = Strings.stringResource(R.string.words_in_a_repeating_title, impl)
                val medium = FontWeights.medium
                val wordsTitleSize = Units.sp(15)
                Texts.weightedLabel(wordsTitleModifier, wordsTitle, 0, medium, Palette.current(impl).primary, null, wordsTitleSize, false, null, impl, 1575936, 420)
                val countModifier = androidx.compose.foundation.layout.a_2.x(base, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12)
                val countTemplate = Strings.stringResource(R.string.count_words_in_a_repeating, impl)
                // The count template is formatted with wordCount as an Int. For example, a State
                // value of 7 fills the placeholder with 7.
                val countText = LayoutShortcuts.format(arrayOf<Any?>((wordCount.value as Number).toInt()), 1, countTemplate, "format(...)")
                val countSize = Units.sp(14)
                Texts.weightedLabel(countModifier, countText, 0, regular, Palette.current(impl).primary, null, countSize, false, null, impl, 1575936, 420)
                val numberRowModifier = androidx.compose.foundation.layout.d_2.g(base)
                val center = Arrangements.center
                impl.startReplaceableGroup(693286680)
                val bottom = Alignments.bottom
                // The number row centers its child horizontally and aligns it to the bottom.
                val numberRowPolicy = RowPolicies.rowMeasurePolicy(center, bottom, impl)
                impl.startReplaceableGroup(-1323940314)
                val numberHash = impl.compoundKeyHash
                val numberLocals = impl.currentCompositionLocals()
                val numberRowContent = androidx.compose.ui.layout.a_2.k(numberRowModifier)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, numberRowPolicy, setPolicy)
                NodeUpdates.set(impl, numberLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != numberHash) {
                    GroupSteps.setKeyHash(numberHash, impl, numberHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, numberRowContent, impl, zero, 2058660585)
                val numberModifier = androidx.compose.foundation.layout.a_2.x(base, horizontalPadding, 24f, 0.0f, 0.0f, 12)
                // Shows the raw word count in 36sp text, e.g. "12".
                val numberText = (wordCount.value as Number).toInt().toString()
                val numberSize = Units.sp(36)
                Texts.weightedLabel(numberModifier, numberText, 0, regular, Palette.current(impl).primary, null, numberSize, false, null, impl, 1575936, 420)
                GroupSteps.endGroups(impl, false, true, false, false)
                // The slider sits in its own replaceable group, so toggling repeat adds or removes
                // it without shifting the slots of the button row that follows.
                impl.startReplaceableGroup(1747143643)
                if (repeatEnabled.value as Boolean) {
                    val sliderValue = (wordCount.value as Number).toInt().toFloat()
                    val sliderColors = SliderStyles.colors(
                        Palette.current(impl).primary, Palette.current(impl).primary, Palette.current(impl).content,
                        0L, impl, 0, 1010
                    )
                    // The slider covers 1 to 50 words. The Int count is converted to Float (12
                    // becomes 12.0f), and each change is sent to WordCountChange on the model.
                    val range = 1.0f..50.0f
                    Sliders.slider(sliderValue, WordCountChange(model, 0), null, false, range, 0, null, null, sliderColors, impl, 0, 236)
                }
                impl.end(false)
                val buttonRowModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.x(base, 0.0f, 16f, 0.0f, 0.0f, 13)
                )
                // The button row spaces its children by 4f and aligns them to the bottom.
                val buttonRowPolicy = LayoutShortcuts.spacingRowPolicy(4f, impl, 693286680, bottom, impl, -1323940314)
                val buttonHash = impl.compoundKeyHash
                val buttonLocals = impl.currentCompositionLocals()
                val buttonRowContent = androidx.compose.ui.layout.a_2.k(buttonRowModifier)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, buttonRowPolicy, setPolicy)
                NodeUpdates.set(impl, buttonLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != buttonHash) {
                    GroupSteps.setKeyHash(buttonHash, impl, buttonHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, buttonRowContent, impl, zero, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                val buttonWidth = 72f
                // Both buttons get weight 1 with fill set to true, so they split the row's width
                // evenly.
                val cancelModifier = rowScope.weight(androidx.compose.foundation.layout.d_2.b(base, buttonWidth, 0.0f, 2), 1.0f, true)
                val cancelColors = ButtonStyles.colors(Palette.current(impl).primary, 0L, impl, 0, 14)
                val cancelShape = ShapeSet.of(impl).medium
                // The cancel action is keyed on dialogState. It is rebuilt only when dialogState
                // changed or the slot is still EMPTY; otherwise the stored action is reused.
                impl.startReplaceableGroup(1157296644)
                val dialogChanged = impl.changed(dialogState)
                val remembered = impl.rememberedValue()
                val dismiss = if (dialogChanged || remembered == empty) GroupSteps.clearAction(dialogState, 28, impl) else remembered
                impl.end(false)
                Buttons.button(
                    dismiss as () -> Unit, cancelModifier, false, null, null, cancelShape, null, cancelColors, null,
                    LockScreenLabels.cancel, impl, 805306368, 348
                )
                val saveModifier = rowScope.weight(androidx.compose.foundation.layout.d_2.b(base, buttonWidth, 0.0f, 2), 1.0f, true)
                val saveColors = ButtonStyles.colors(accent, 0L, impl, 0, 14)
                val saveShape = ShapeSet.of(impl).medium
                // Saving passes the model, the dialog state and the current repeatEnabled and
                // wordCount states to SaveSettingsAction, so the values shown are the values
                // saved.
                Buttons.button(
                    SaveSettingsAction(model, dialogState, repeatEnabled, wordCount, 17), saveModifier, false, null, null,
                    saveShape, null, saveColors, null, LockScreenLabels.save, impl, 805306368, 348
                )
                GroupSteps.endGroups(impl, false, true, false, false)
                // Closes the outer column opened at the top of this branch.
                GroupSteps.endGroups(impl, false, true, false, false)
                return
            }
            4 -> {
                if ((flags and 0xb) == 2) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping()) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                val centerHorizontally = Alignments.centerHorizontally
                // Page 4 is a column with its children centered horizontally, holding the heading,
                // the mode options and the start button.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(base, Dimens.of(composer).large, Dimens.of(composer).small)
                // modeState is shared by every mode option and by StartPractice, so a selection
                // made here is what the start action reads.
                val modeState = contextState as StateHolder
                val gameMatchViewModel = primaryState as GameMatchViewModel
                val navigator = viewModel as Navigator
                val notebookViewModel = secondaryState as NotebookViewModel
                val listState = tertiaryState as State<*>
                val sharedDataViewModel = dataState as SharedDataViewModel
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocals()
                val factory = ComposeNodes.constructor
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeNodes.setMeasurePolicy
                NodeUpdates.set(impl, columnPolicy, setPolicy)
                val setLocals = ComposeNodes.setLocals
                NodeUpdates.set(impl, columnLocals, setLocals)
                val setKeyHash = ComposeNodes.setKeyHash
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    GroupSteps.setKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, columnContent, impl, zero, 2058660585)
                Texts.heading(null, Strings.stringResource(R.string.choose_practice_mode, impl), 0, 0L, null, 0L, false, null, impl, 0, 253)
                // A nested column keeps the mode options start-aligned inside the centered outer
                // column.
                val optionsPolicy = LayoutShortcuts.columnPolicy(impl, -483455358, top, start, impl, -1323940314)
                val optionsHash = impl.compoundKeyHash
                val optionsLocals = impl.currentCompositionLocals()
                val optionsContent = androidx.compose.ui.layout.a_2.k(base)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, optionsPolicy, setPolicy)
                NodeUpdates.set(impl, optionsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != optionsHash) {
                    GroupSteps.setKeyHash(optionsHash, impl, optionsHash, setKeyHash)
                }
                GroupSteps.materializeWith(impl, optionsContent, impl, zero, 2058660585)
                val sequentialText = Strings.stringResource(R.string.sequentially, impl)
                val sequentialColor = AppColors.of(impl).itemColor()
                // Each mode option needs two actions, both remembered and keyed on modeState:
                // codes 1 and 2 for sequential, 3 and 4 for random, 5 and 6 for quiz. A change in
                // modeState rebuilds all six actions; otherwise the same instances are reused.
                impl.startReplaceableGroup(1157296644)
                val sequentialSelectedChanged = impl.changed(modeState)
                var cachedSequentialSelected = impl.rememberedValue()
                if (sequentialSelectedChanged || cachedSequentialSelected == empty) {
                    cachedSequentialSelected = ModeAction(modeState, 1)
                    impl.updateRememberedValue(cachedSequentialSelected)
                }
                impl.end(false)
                val sequentialSelected = cachedSequentialSelected as () -> Unit
                impl.startReplaceableGroup(1157296644)
                val sequentialClickChanged = impl.changed(modeState)
                var cachedSequentialClick = impl.rememberedValue()
                if (sequentialClickChanged || cachedSequentialClick == empty) {
                    cachedSequentialClick = ModeAction(modeState, 2)
                    impl.updateRememberedValue(cachedSequentialClick)
                }
                impl.end(false)
                // Each option call receives its first action, its label, its second action and the
                // item color.
                t7_2.b(null, sequentialSelected, sequentialText, cachedSequentialClick as () -> Unit, 0L, sequentialColor, impl, 0, 17)
                val randomText = Strings.stringResource(R.string.random, impl)
                val randomColor = AppColors.of(impl).itemColor()
                impl.startReplaceableGroup(1157296644)
                val randomSelectedChanged = impl.changed(modeState)
                var cachedRandomSelected = impl.rememberedValue()
                if (randomSelectedChanged || cachedRandomSelected == empty) {
                    cachedRandomSelected = ModeAction(modeState, 3)
                    impl.updateRememberedValue(cachedRandomSelected)
                }
                impl.end(false)
                val randomSelected = cachedRandomSelected as () -> Unit
                impl.startReplaceableGroup(1157296644)
                val randomClickChanged = impl.changed(modeState)
                var cachedRandomClick = impl.rememberedValue()
                if (randomClickChanged || cachedRandomClick == empty) {
                    cachedRandomClick = ModeAction(modeState, 4)
                    impl.updateRememberedValue(cachedRandomClick)
                }
                impl.end(false)
                t7_2.b(null, randomSelected, randomText, cachedRandomClick as () -> Unit, 0L, randomColor, impl, 0, 17)
                val quizText = Strings.stringResource(R.string.quiz_game, impl)
                val quizColor = AppColors.of(impl).itemColor()
                impl.startReplaceableGroup(1157296644)
                val quizSelectedChanged = impl.changed(modeState)
                var cachedQuizSelected = impl.rememberedValue()
                if (quizSelectedChanged || cachedQuizSelected == empty) {
                    cachedQuizSelected = ModeAction(modeState, 5)
                    impl.updateRememberedValue(cachedQuizSelected)
                }
                impl.end(false)
                val quizSelected = cachedQuizSelected as () -> Unit
                impl.startReplaceableGroup(1157296644)
                val quizClickChanged = impl.changed(modeState)
                var cachedQuizClick = impl.rememberedValue()
                if (quizClickChanged || cachedQuizClick == empty) {
                    cachedQuizClick = ModeAction(modeState, 6)
                    impl.updateRememberedValue(cachedQuizClick)
                }
                impl.end(false)
                t7_2.b(null, quizSelected, quizText, cachedQuizClick as () -> Unit, 0L, quizColor, impl, 0, 17)
                // Closing the options column here makes the start button a child of the outer,
                // centered column.
                GroupSteps.endGroups(impl, false, true, false, false)
                val startModifier = androidx.compose.foundation.layout.d_2.b(Clicks.clickable(base, null), 72f, 0.0f, 2)
                val startColors = ButtonStyles.colors(Palette.secondaryAccent, 0L, impl, 6, 14)
                val circle = Shapes.CIRCLE
                // StartPractice receives every object this branch unpacked: the game and notebook
                // view models, the navigator, modeState, listState and sharedDataViewModel.
                Buttons.button(
                    StartPractice(gameMatchViewModel, navigator, notebookViewModel, modeState, listState, sharedDataViewModel, 3),
                    startModifier, false, null, null, circle, null, startColors, null,
                    PracticeLabels.start, impl, 805306368, 348
                )
                GroupSteps.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                settingsContent(composer, flags)
                return
            }
        }
    }

    /**
     * The composer and flags are passed through unchanged, so the skip check in each branch sees
     * the caller's flags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        content(composer, flags)
    }
}
