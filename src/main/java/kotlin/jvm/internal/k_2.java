/*
 * Collects static helpers for a Compose-style UI runtime. They include composables for a grammar
 * search screen, a not-found view, a horizontal pager, a lazy grid and image-and-text blocks, plus
 * small state, list, tracing, navigation, camera and font utilities. Most of the composables fold
 * each parameter into 3-bit slots of a dirty mask, then either skip work or resolve defaults and
 * emit nodes. Every composable here ends by giving a non-null scope's d field an object that
 * captures its arguments. Screen data flows from view-model StateFlows through k, which calls j,
 * which keeps a MutableState made by t. b picks which view to show and hands the results list to
 * a.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import camera.CameraValidationException;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel;
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import navigation.NavController;
import navigation.NavOptions;
import navigation.NavigateOptions;
import navigation.RouteOptions;

import runtime.Applier;
import runtime.CollectAsStateLambda;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.CoroutineScopeHolder;
import runtime.DerivedSnapshotState;
import runtime.DerivedStateLocals;
import runtime.DerivedStateObserver;
import runtime.ItemTransform;
import runtime.MutableState;
import runtime.ProduceStateLambda;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeConstants;
import runtime.SkippableUpdater;
import runtime.SnapshotFlowLambda;
import runtime.SnapshotMutationPolicy;
import runtime.SnapshotState;
import runtime.SnapshotThreadLocal;
import runtime.State;
import runtime.StructuralEqualityPolicy;

import app.ui.screens.ComposeContentLambda;
import content.RememberHelper;

import animation.DecayAnimationSpec;
import animation.SnapAnimationSpec;
import app.animation.SpringSpec;

import window.DialogProperties;
import window.SecureFlagPolicy;

import fragment.FragmentAction;

import app.ui.screens2.ViewActionLambda;

import alignment.AlignmentValues;

import gestures.DecayFlingBehavior;
import gestures.FlingBehavior;
import gestures.Orientation;

import measure.MeasurePolicy;

import snapping.SnapFlingBehavior;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.ui.LazyListContent;
import app.search.ui.SearchComposableWrapper;
import app.search.ui.SearchContent;

import node.ComposeNodes;
import node.LayoutNodes;

import app.viewscan.ComposerEmpty;

import markers.EmptyMarker;

import layout.Arrangements;
import app.ui.compose.BoxAlignmentHolder;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import app.ui.compose.PaddingValues;
import layout.PaddingValuesImpl;
import layout.SpacedArrangement;
import layout.StartArrangement;
import layout.VerticalArrangement;

import materialize.MaterializedContent;

import platform.AndroidLocals;
import platform.UiLocals;

import list.ComposableRestarter;
import list.ListDefaults;
import app.feature.notebook.SelectorLambda;

import saveable.SaveableHolder;
import saveable.SaveableLocals;
import saveable.SaveableRegistry;

import grid.CachedGridSlots;
import grid.GridCells;
import grid.GridRestartLambda;
import grid.GridSlotsCalculator;
import grid.LazyGridState;
import grid.ScrollStateFactory;

import text.TextBlockRestarter;

import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import app.auth3.EffectHelper;
import helpers.PageSizes;
import helpers.SpringFactory;

import functions.ComposableFunction1;
import functions.ComposableFunction4;
import functions.Function0;
import functions.Function1;

import pager.PageSize;
import pager.PagerLayoutResult;
import pager.PagerNestedScrollConnection;
import pager.PagerRestartLambda;
import pager.PagerSnapProvider;
import pager.PagerSpecs;
import pager.PagerState;
import pager.SnapPositionCalculator;

import app.core.AdHelpers;
import app.core.AlertDialogs;
import widgets.ComposableLambdas;
import widgets.MiscHelpers;
import app.core.SaveableKt;
import widgets.StyledText;
import widgets.TextFieldComposable;

import s3.TextStyle;

import components.CameraLogger;
import mlkit.stats.NavArgs;
import components.SpacerSize;

import app.ui.callbacks2.PartOfSpeechLabels;

import app.ui.grammar.ScreenComposables;

import builders.BuilderFinisher;

import geometry.SizeUtils;

import app.badge.RenderLambda;

import font.FontSpec;
import font.FontSpecImpl;
import font.FontWeight;
import font.TypefaceFactory;

import app.ui3.ColorSchemeLocal;
import app.ui3.LayoutKey;
import app.ui3.TextComposables;
import material.ThemeColors;

import applier.ComposeHelper;

import core.CameraSelector;
import app.screens.ComposeScreens;
import core.ComposeTabs;

import intrinsics.Intrinsics;

import app.state.GrammarSearchState;
import app.state.StatusType;

import app.lambdas.SwitchLambda;

import input.LayoutNodeFactory;
import input.NestedScrollConnection;

import coroutines.CoroutineScope;

import resources.StringResources;

import format.Formats;

import ui.theme.Spacing;

import collection.MutableVector;

import context.CoroutineContext;
import context.EmptyCoroutineContext;

import flow.Flow;
import flow.StateFlow;

import app.state2.Density;

import app.ui.callbacks.FactoryLambda;

import flows.BlockFlow;

import repository.LocationProvider;

import vector.ImageVectorCache;

public abstract class k_2 {
    public static ImageVectorCache c;
    /**
     * Cached reflective handle used by r(). While it is null, r() first tries the direct
     * Trace.isEnabled() call. Once reflection succeeds it stays set, so later calls go straight to
     * invoking it.
     */
    public static Method b;
    /**
     * Tag value read once from Trace.TRACE_TAG_APP and passed to the reflective isTagEnabled call
     * in r(). It is only meaningful after b has been set.
     */
    public static long a;

    /**
     * Renders the scrolling search-results area. Both view-model flows are collected into state, a
     * derived state and a load-more flag are cached against the current search state, and a dialog
     * flag and a selection slot persist across passes. All of these go into a LazyListContent,
     * which is drawn inside a box painted with the theme background.
     */
    public static final void a(int changed, Composer composer, SearchViewModel searchViewModel,
            SharedDataViewModel sharedDataViewModel, Function0 onLoadMore, Function1 onSendError) {
        Intrinsics.g(searchViewModel, "searchViewModel");
        Intrinsics.g(sharedDataViewModel, "sharedDataViewModel");
        Intrinsics.g(onLoadMore, "onLoadMore");
        Intrinsics.g(onSendError, "onSendError");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1401814744);
        // k re-reads these flows on every pass, so searchState and sharedState always hold the
        // latest emitted values when the list content is built below.
        MutableState searchState = k(searchViewModel.searchState, composerImpl);
        MutableState sharedState = k(sharedDataViewModel.sharedState, composerImpl);
        GrammarSearchState currentState = (GrammarSearchState) searchState.getValue();
        composerImpl.Z(1157296644);
        boolean stateChanged = composerImpl.g(currentState);
        Object rememberedDerived = composerImpl.P();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // The derived state is rebuilt when composerImpl.g reports the current GrammarSearchState
        // as changed, or on the first pass when the slot still holds the EMPTY marker. Otherwise
        // the stored instance is reused.
        if (stateChanged || rememberedDerived == empty) {
            rememberedDerived = n(new SelectorLambda(searchState, 13));
            composerImpl.m0(rememberedDerived);
        }
        composerImpl.t(false);
        State derivedState = (State) rememberedDerived;
        GrammarSearchState currentState2 = (GrammarSearchState) searchState.getValue();
        composerImpl.Z(1157296644);
        boolean stateChanged2 = composerImpl.g(currentState2);
        Object canLoadMoreValue = composerImpl.P();
        if (stateChanged2 || canLoadMoreValue == empty) {
            // The list may ask for more only when the end has not been reached and no load is
            // running. For example, endReached false with status LOADING gives false, and
            // endReached false with any other status gives true. The result is cached under the
            // same state key as the derived state above.
            canLoadMoreValue = !((GrammarSearchState) searchState.getValue()).endReached
                    && ((GrammarSearchState) searchState.getValue()).status != StatusType.LOADING;
            composerImpl.m0(canLoadMoreValue);
        }
        composerImpl.t(false);
        boolean canLoadMore = (Boolean) canLoadMoreValue;
        composerImpl.Z(-492369756);
        Object rememberedDialog = composerImpl.P();
        // Unlike the two cached values above, this slot has no key check. The FALSE flag is
        // created once and the same MutableState is reused for the life of this call site.
        if (rememberedDialog == empty) {
            rememberedDialog = t(Boolean.FALSE);
            composerImpl.m0(rememberedDialog);
        }
        composerImpl.t(false);
        MutableState showDialog = (MutableState) rememberedDialog;
        // A fresh holder is made on every pass, but its field is filled from the remembered slot.
        // That slot is seeded with null on the first pass, so the dialog and list lambdas start
        // with no selection.
        y_2 selectedRef = new y_2();
        composerImpl.Z(-492369756);
        Object rememberedSelection = composerImpl.P();
        if (rememberedSelection == empty) {
            composerImpl.m0(null);
            rememberedSelection = null;
        }
        composerImpl.t(false);
        selectedRef.a = rememberedSelection;
        composerImpl.Z(-156003294);
        // The dialog is emitted only while showDialog holds true. Its content lambda gets the
        // flag, the selection holder, onSendError and the view model, so it can clear the flag and
        // report the selected entry.
        if ((Boolean) showDialog.getValue()) {
            AlertDialogs.showDialog(showDialog, new DialogProperties(false, false, SecureFlagPolicy.SecureOn, false, true),
                    ComposableLambdas.composableLambda(composerImpl, 1161065372,
                            new ComposeContentLambda(showDialog, selectedRef, onSendError, searchViewModel, 8)),
                    composerImpl, 438);
        }
        composerImpl.t(false);
        // The box fills its space via androidx.compose.foundation.layout.d_2.c and is painted with
        // the background color of the ThemeColors found under ColorSchemeLocal.localColors.
        Modifier boxModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.c,
                ((ThemeColors) composerImpl.l(ColorSchemeLocal.localColors)).background());
        composerImpl.Z(733328855);
        MeasurePolicy measurePolicy = BoxAlignmentHolder.boxMeasurePolicy(AlignmentValues.topStart, false, composerImpl);
        composerImpl.Z(-1323940314);
        int keyHash = composerImpl.P;
        CompositionLocalMap localMap = composerImpl.o();
        LayoutNodes.companion.getClass();
        LayoutNodeFactory constructor = ComposeNodes.Constructor;
        MaterializedContent materialized = androidx.compose.ui.layout.a_2.k(boxModifier);
        // A node can only be emitted when the composer's applier is an Applier. Otherwise
        // ComposeHelper.checkApplier runs and `throw null` ends the method with a
        // NullPointerException.
        if (!(composerImpl.a instanceof Applier)) {
            ComposeHelper.checkApplier();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.n(constructor);
        } else {
            composerImpl.p0();
        }
        ComposeHelper.updateComposer(composerImpl, measurePolicy, ComposeNodes.SetMeasurePolicy);
        ComposeHelper.updateComposer(composerImpl, localMap, ComposeNodes.SetCompositionContext);
        LayoutKey setLayoutKey = ComposeNodes.SetLayoutDirection;
        // The layout-direction slot is written only on the O path or when the stored value differs
        // from keyHash, so an unchanged key causes no node update.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
            BuilderFinisher.updateNodeSlot(keyHash, composerImpl, keyHash, setLayoutKey);
        }
        BuilderFinisher.invokeContent(0, materialized, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
        StartArrangement start = Arrangements.start;
        // Worked layout: items are spaced 8 apart, and the content is inset 8 on the left and
        // right and 12 on the top and bottom, built as PaddingValuesImpl(8, 12, 8, 12).
        float horizontalPadding = 8;
        SpacedArrangement itemSpacing = Arrangements.spacedBy(horizontalPadding);
        HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
        float verticalPadding = 12;
        PaddingValuesImpl contentPadding = new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        // All per-pass state is passed into LazyListContent: the dialog flag, derived and raw
        // states, both view models, onLoadMore, the selection holder and the canLoadMore value
        // computed above.
        TextFieldComposable.outlinedTextField(null, ListDefaults.contentPadding(composerImpl), contentPadding, false,
                itemSpacing, centerHorizontally, null, false,
                new LazyListContent(changed, showDialog, derivedState, searchState, sharedState, searchViewModel,
                        sharedDataViewModel, onLoadMore, selectedRef, canLoadMore),
                composerImpl, 221184, 201);
        RecomposeScopeImpl scope = BuilderFinisher.endWithFlags(composerImpl, false, true, false, false);
        // The SearchContent stored here captures the same four inputs and the original changed
        // value, so a later call of it has what it needs to run a again.
        if (scope != null) {
            scope.d = new SearchContent(searchViewModel, sharedDataViewModel, onLoadMore, onSendError, changed);
        }
    }

    /**
     * Chooses what the grammar search screen shows, based on the search text and the search
     * status. It also remembers a coroutine scope for paging. The checks run in order: empty text
     * or IDLE status, then LOADING with no grammars yet, then any non-ERROR status, then ERROR.
     */
    public static final void b(int changed, Composer composer, NavController navController,
            BillingViewModel billingViewModel, NotebookViewModel notebookViewModel, SearchViewModel searchViewModel,
            SharedDataViewModel sharedDataViewModel, Function1 onItemWordClickListener) {
        Intrinsics.g(searchViewModel, "searchViewModel");
        Intrinsics.g(sharedDataViewModel, "sharedDataViewModel");
        Intrinsics.g(notebookViewModel, "notebookViewModel");
        Intrinsics.g(navController, "navController");
        Intrinsics.g(billingViewModel, "billingViewModel");
        Intrinsics.g(onItemWordClickListener, "onItemWordClickListener");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-920936744);
        Context context = (Context) composerImpl.l(AndroidLocals.localContext);
        // The item lists and the search text are collected here so the topic screen below always
        // receives their current values.
        State secondaryItems = k(searchViewModel.secondaryItems, composerImpl);
        State primaryItems = k(searchViewModel.primaryItems, composerImpl);
        State searchText = k(searchViewModel.searchText, composerImpl);
        composerImpl.Z(773894976);
        composerImpl.Z(-492369756);
        Object remembered = composerImpl.P();
        // The coroutine scope holder is built only when the slot is EMPTY; later passes reuse the
        // stored holder. Its scope is captured by the load-more lambda passed to a.
        Object scopeHolder = remembered == ComposerEmpty.EMPTY
                ? BuilderFinisher.rememberCanceller(EffectHelper.createScope(composerImpl), composerImpl)
                : remembered;
        composerImpl.t(false);
        CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).coroutineScope;
        composerImpl.t(false);
        State searchState = k(searchViewModel.searchState, composerImpl);
        // Empty text takes priority over status. For example, text "" with status ERROR still
        // shows the topic screen rather than the error view.
        if (((String) searchText.getValue()).length() == 0
                || ((GrammarSearchState) searchState.getValue()).status == StatusType.IDLE) {
            composerImpl.Z(-110113284);
            String title = StringResources.stringResource(R.string.tra_cuu_ngu_phap, composerImpl);
            String hint = StringResources.stringResource(R.string.hint_ngu_phap, composerImpl);
            // The topic screen gets every view model, the nav controller, a title and hint from
            // string resources, and both item lists. Only the bits of changed inside 0x70000 are
            // forwarded to it.
            ScreenComposables.TopicScreen(searchViewModel, sharedDataViewModel, notebookViewModel, billingViewModel,
                    navController, title, hint, (List) primaryItems.getValue(), (List) secondaryItems.getValue(),
                    null, null, 0L, 0.0F, 0.0F, 0.0F, onItemWordClickListener, null, null, composerImpl, 151032392,
                    changed & 0x70000, 228864);
            composerImpl.t(false);
        } else if (((GrammarSearchState) searchState.getValue()).status == StatusType.LOADING
                && ((GrammarSearchState) searchState.getValue()).grammars.isEmpty()) {
            composerImpl.Z(-110112534);
            AdHelpers.showLoading(null, 0L, composerImpl, 0, 3);
            composerImpl.t(false);
        } else if (((GrammarSearchState) searchState.getValue()).status != StatusType.ERROR) {
            composerImpl.Z(-110112428);
            // onLoadMore captures the remembered coroutine scope and the view model. onSendError
            // captures the view model and the Android context read from
            // AndroidLocals.localContext.
            a(72, composerImpl, searchViewModel, sharedDataViewModel,
                    new ViewActionLambda(13, coroutineScope, searchViewModel),
                    new SwitchLambda(14, searchViewModel, context));
            composerImpl.t(false);
        } else {
            composerImpl.Z(-110111554);
            MiscHelpers.ErrorView(null, 0, null, 0L, composerImpl, 0, 15);
            composerImpl.t(false);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            scope.d = new SearchComposableWrapper(searchViewModel, sharedDataViewModel, notebookViewModel,
                    navController, billingViewModel, onItemWordClickListener, changed, 1);
        }
    }

    /**
     * Shows a centered column: an image, a spacer, then a "not found" message that has the query
     * text inserted into it. The modifier parameter styles the image only. The column always uses
     * the screen padding from Spacing.
     */
    public static final void c(Modifier modifier, String text, Composer composer, int changed, int defaults) {
        Intrinsics.g(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-957903220);
        // Slot 0 (bits 1–3) describes modifier. It is 6 when the default is used. When the caller
        // left the slot at zero, it is 4 or 2 depending on composerImpl.g(modifier). Otherwise the
        // caller's bits are kept.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier imageModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            imageModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            imageModifier = modifier;
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            imageModifier = modifier;
            dirty = changed;
        }
        // Slot 1 (bits 4–6) describes text in the same way: 0x30 when defaulted, or 32 or 16 from
        // composerImpl.g(text) when the caller gave no bits.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        // 0x5b tests bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. For example, dirty 18 (both slots 2)
        // can take the U() path when G() is true, while dirty 20 (modifier slot 4) gives 20 & 0x5b
        // = 16 and builds. A defaulted modifier (6) still passes, because its 4 bit lies outside
        // the mask.
        if ((dirty & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                // The default is applied after the skip test, so imageModifier only becomes
                // ModifierCompanion.INSTANCE on the path that actually builds. The restart lambda
                // later receives this resolved value.
                imageModifier = companion;
            }
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c, Spacing.current(composerImpl).screenPadding);
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            composerImpl.Z(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl);
            composerImpl.Z(-1323940314);
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.o();
            LayoutNodes.companion.getClass();
            LayoutNodeFactory constructor = ComposeNodes.Constructor;
            MaterializedContent materialized = androidx.compose.ui.layout.a_2.k(columnModifier);
            if (!(composerImpl.a instanceof Applier)) {
                ComposeHelper.checkApplier();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.n(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelper.updateComposer(composerImpl, measurePolicy, ComposeNodes.SetMeasurePolicy);
            ComposeHelper.updateComposer(composerImpl, localMap, ComposeNodes.SetCompositionContext);
            LayoutKey setLayoutKey = ComposeNodes.SetLayoutDirection;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
                BuilderFinisher.updateNodeSlot(keyHash, composerImpl, keyHash, setLayoutKey);
            }
            BuilderFinisher.invokeContent(0, materialized, new SkippableUpdater(composerImpl), composerImpl,
                    2058660585);
            // dirty << 6 & 0x380 moves the modifier slot from bits 1–3 to bits 7–9. For example,
            // slot value 2 becomes 128, so the image call sees whether its third argument changed.
            androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131231186, composerImpl), null, imageModifier,
                    null, null, 0.0F, null, composerImpl, dirty << 6 & 0x380 | 0x38, 120);
            SpacerSize.spacer(0.0F, Spacing.current(composerImpl).itemSpacing, composerImpl, 0, 1);
            String notFoundFormat = StringResources.stringResource(R.string.result_not_found, composerImpl);
            // The localized format string gets the query as its only argument, so the shown
            // message always contains the searched text.
            StyledText.label(null, Formats.format(new Object[]{text}, 1, notFoundFormat, "format(...)"), 0, 0L, null,
                    0L, false, null, composerImpl, 0, 253);
            BuilderFinisher.endNodeGroups(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            // The restart object receives imageModifier, which is already resolved, together with
            // the original changed and defaults. A re-run therefore resolves defaults again from
            // the same flags.
            scope.d = new ComposableRestarter(imageModifier, text, changed, defaults, 5);
        }
    }

    /**
     * Lays out a horizontal pager by resolving defaults and passing everything to
     * NavArgs.buildRow. Missing values become: an empty modifier, zero padding, PageSizes.FILL,
     * zero extra pages, zero spacing, vertical centering, a remembered snap fling, scrolling
     * enabled, no reverse, no key, and a remembered nested-scroll connection. Two dirty masks are
     * needed because the thirteen slotted parameters overflow one int.
     */
    public static final void d(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int extraPages, float pageSpacing, VerticalAlignment verticalAlignment, SnapFlingBehavior flingBehavior,
            boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection nestedScrollConnection, ComposableFunction4 pageContent, Composer composer,
            int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1491175841);
        int dirty;
        // Each parameter takes a 3-bit slot in dirty, with slot i starting at bit 3i+1. A
        // defaulted parameter sets both upper bits (6 << 3i). Otherwise an undecided slot gets 4
        // << 3i or 2 << 3i from the composer's comparison. For example, pageSpacing in slot 5 gets
        // 0x30000, 131072 or 65536.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 256 : 128;
        }
        int pageSizeDefault = defaults & 8;
        if (pageSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(pageSize) ? 2048 : 1024;
        }
        int extraPagesDefault = defaults & 0x10;
        if (extraPagesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.e(extraPages) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.d(pageSpacing) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 0x40;
        if (alignmentDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(verticalAlignment) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            // The fling slot has no separate default branch. When defaults has 0x80 set, the &&
            // stops before composerImpl.g runs, and the slot is given 4194304 (2 << 21).
            dirty |= (defaults & 0x80) == 0 && composerImpl.g(flingBehavior) ? 8388608 : 4194304;
        }
        int scrollDefault = defaults & 0x100;
        if (scrollDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.h(userScrollEnabled) ? 67108864 : 33554432;
        }
        int reverseDefault = defaults & 0x200;
        if (reverseDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.h(reverseLayout) ? 536870912 : 268435456;
        }
        int keyDefault = defaults & 0x400;
        int keyDirty;
        if (keyDefault != 0) {
            keyDirty = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            keyDirty = changed1 | (composerImpl.i(key) ? 4 : 2);
        } else {
            keyDirty = changed1;
        }
        int connectionDefault = defaults & 0x800;
        // The nested-scroll connection has no comparison. Its dirty1 slot gets 0x10 only when it
        // is defaulted; otherwise only the caller's bits are kept.
        int dirty1 = connectionDefault != 0 ? keyDirty | 0x10 : keyDirty;
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.i(pageContent) ? 256 : 128;
        }
        Modifier modifier1;
        PaddingValues padding1;
        PageSize pageSize1;
        VerticalAlignment alignment1;
        SnapFlingBehavior fling1;
        Function1 key1;
        NestedScrollConnection connection1;
        // 306783378 is 0x12492492, which is the value 2 in each of the ten slots of dirty.
        // 0x5b6db6db tests bit 0 plus the lower two bits of every slot, so defaulted slots (6)
        // pass as well. dirty1 must equal 146 (2 + 16 + 128), and skipping also requires the
        // connection to be defaulted.
        if (connectionDefault == 2048 && (0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146
                && composerImpl.G()) {
            composerImpl.U();
            modifier1 = modifier;
            padding1 = contentPadding;
            pageSize1 = pageSize;
            alignment1 = verticalAlignment;
            fling1 = flingBehavior;
            key1 = key;
            connection1 = nestedScrollConnection;
        } else {
            composerImpl.W();
            // On this path the supplied values are kept as they are. The fling and connection
            // slots are cleared when those parameters were defaulted, because their resolved
            // instances are not computed here.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22–24, which is the fling slot.
                    dirty &= 0xfe3fffff;
                }
                if (connectionDefault != 0) {
                    dirty1 &= ~0x70;
                }
                modifier1 = modifier;
                padding1 = contentPadding;
                pageSize1 = pageSize;
                alignment1 = verticalAlignment;
                fling1 = flingBehavior;
                key1 = key;
                connection1 = nestedScrollConnection;
            } else {
                // Each default is resolved in parameter order. extraPages and pageSpacing are
                // reassigned in place, so the restart lambda below stores 0 for them when they
                // were defaulted.
                modifier1 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding1 = new PaddingValuesImpl(zero, zero, zero, zero);
                } else {
                    padding1 = contentPadding;
                }
                if (pageSizeDefault != 0) {
                    pageSize1 = PageSizes.FILL;
                } else {
                    pageSize1 = pageSize;
                }
                if (extraPagesDefault != 0) {
                    extraPages = 0;
                }
                if (spacingDefault != 0) {
                    pageSpacing = 0;
                }
                alignment1 = alignmentDefault != 0 ? AlignmentValues.centerVertically : verticalAlignment;
                boolean scrollEnabled = true;
                if ((defaults & 0x80) != 0) {
                    SnapAnimationSpec defaultSpec = PagerSpecs.lowVelocitySpec;
                    composerImpl.Z(-194065136);
                    SnapPositionCalculator snapPosition = new SnapPositionCalculator();
                    SnapAnimationSpec lowVelocitySpec = PagerSpecs.lowVelocitySpec;
                    DecayAnimationSpec decaySpec = RememberHelper.rememberAnimationScope(composerImpl);
                    SpringSpec snapSpec = SpringFactory.spring(0.0F, 400.0F, null, 5);
                    Object[] keys = {state, lowVelocitySpec, decaySpec, snapSpec, snapPosition,
                            (Density) composerImpl.l(UiLocals.localDensity)};
                    composerImpl.Z(-568225417);
                    boolean keysChanged = false;
                    // All six keys go through composerImpl.g with |=, so each is compared even
                    // after one has reported a change. A change in any of them rebuilds the snap
                    // provider and fling behavior.
                    for (int index = 0; index < 6; index++) {
                        keysChanged |= composerImpl.g(keys[index]);
                    }
                    Object rememberedFling = composerImpl.P();
                    if (keysChanged || rememberedFling == ComposerEmpty.EMPTY) {
                        PagerSnapProvider snapProvider = new PagerSnapProvider(0.5F, decaySpec, snapPosition, state);
                        SnapFlingBehavior snapFling = new SnapFlingBehavior(snapProvider, lowVelocitySpec, decaySpec,
                                snapSpec);
                        composerImpl.m0(snapFling);
                        rememberedFling = snapFling;
                    }
                    composerImpl.t(false);
                    fling1 = (SnapFlingBehavior) rememberedFling;
                    composerImpl.t(false);
                    // Once the default fling has been resolved here, its slot is cleared so it no
                    // longer carries the defaulted marker bits.
                    dirty &= 0xfe3fffff;
                } else {
                    fling1 = flingBehavior;
                }
                if (scrollDefault == 0) {
                    scrollEnabled = userScrollEnabled;
                }
                reverseLayout = reverseDefault != 0 ? false : reverseLayout;
                key1 = keyDefault != 0 ? null : key;
                if (connectionDefault != 0) {
                    // The default connection is rebuilt only when the pager state compares as
                    // changed or the slot is EMPTY, so it stays tied to the current state.
                    composerImpl.Z(1157296644);
                    boolean stateChanged = composerImpl.g(state);
                    Object rememberedConnection = composerImpl.P();
                    if (stateChanged || rememberedConnection == ComposerEmpty.EMPTY) {
                        SnapAnimationSpec defaultSpec = PagerSpecs.lowVelocitySpec;
                        rememberedConnection = new PagerNestedScrollConnection(state);
                        composerImpl.m0(rememberedConnection);
                    }
                    composerImpl.t(false);
                    connection1 = (NestedScrollConnection) rememberedConnection;
                    dirty1 &= ~0x70;
                } else {
                    connection1 = nestedScrollConnection;
                }
                userScrollEnabled = scrollEnabled;
            }
            composerImpl.u();
            Orientation orientation = Orientation.Horizontal;
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            int shifted6 = dirty >> 6;
            int shifted9 = dirty << 9;
            NavArgs.buildRow(modifier1, state, padding1, reverseLayout, orientation, fling1, userScrollEnabled,
                    extraPages, pageSpacing, pageSize1, connection1, key1, centerHorizontally, alignment1, pageContent,
                    composerImpl,
                    dirty >> 3 & 0xe | 0x6000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty >> 18 & 0x1c00
                    | shifted6 & 0x70000 | shifted6 & 0x380000 | shifted9 & 0x1c00000 | shifted9 & 0xe000000
                    | dirty << 18 & 0x70000000,
                    dirty >> 9 & 0x1c00 | (dirty1 << 3 & 0x70 | 0x188) | dirty1 << 6 & 0xe000, 0);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            // The restart object captures the resolved values together with the original changed,
            // changed1 and defaults masks.
            scope.d = new PagerRestartLambda(state, modifier1, padding1, pageSize1, extraPages, pageSpacing,
                    alignment1, fling1, userScrollEnabled, reverseLayout, key1, connection1, pageContent, changed,
                    changed1, defaults);
        }
    }

    /**
     * Sets up a lazy grid. It resolves defaults for the modifier, grid state, padding, reverse
     * flag, both arrangements, fling and scroll flag, caches the slot calculator for the columns,
     * and passes everything to ComposeScreens.scrollableRow.
     */
    public static final void e(GridCells columns, Modifier modifier, LazyGridState gridState,
            PaddingValues contentPadding, boolean reverseLayout, VerticalArrangement verticalArrangement,
            HorizontalArrangement horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1485410512);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(columns) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // The grid state slot has no default branch. When defaults has 4 set, composerImpl.g
            // is never called and the slot becomes 128 (2 << 6).
            dirty |= (defaults & 4) == 0 && composerImpl.g(gridState) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 2048 : 1024;
        }
        int reverseDefault = defaults & 0x10;
        if (reverseDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.h(reverseLayout) ? 16384 : 8192;
        }
        // vertical1, horizontal1 and fling1 start from the arguments so that the skip path and the
        // restart lambda see the values that were passed in.
        VerticalArrangement vertical1 = verticalArrangement;
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.g(verticalArrangement) ? 131072 : 65536;
        }
        int horizontalDefault = defaults & 0x40;
        HorizontalArrangement horizontal1 = horizontalArrangement;
        if (horizontalDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(horizontalArrangement) ? 1048576 : 524288;
        }
        FlingBehavior fling1 = flingBehavior;
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.g(flingBehavior) ? 8388608 : 4194304;
        }
        int scrollDefault = defaults & 0x100;
        if (scrollDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.h(userScrollEnabled) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.i(content) ? 536870912 : 268435456;
        }
        Modifier modifier1;
        LazyGridState state1;
        PaddingValues padding1;
        // As in d, 306783378 asks that every one of the ten slots show 2 or a defaulted 6, with
        // bit 0 clear, before G() is consulted for skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && composerImpl.G()) {
            composerImpl.U();
            modifier1 = modifier;
            state1 = gridState;
            padding1 = contentPadding;
        } else {
            composerImpl.W();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The supplied values are kept, and the slots for defaulted grid state, vertical
            // arrangement and fling are cleared, because their defaults are not resolved on this
            // path.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifier1 = modifier;
                state1 = gridState;
                padding1 = contentPadding;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                fling1 = flingBehavior;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                } else {
                    modifier1 = modifier;
                }
                if ((defaults & 4) != 0) {
                    // The default grid state comes from ScrollStateFactory.create. Its slot bits
                    // are cleared because the resolved instance, not the caller, now defines it.
                    state1 = ScrollStateFactory.create(0, composerImpl, 3);
                    dirty &= ~0x380;
                } else {
                    state1 = gridState;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding1 = new PaddingValuesImpl(zero, zero, zero, zero);
                } else {
                    padding1 = contentPadding;
                }
                if (reverseDefault != 0) {
                    reverseLayout = false;
                }
                // The default vertical arrangement depends on reverseLayout, so it must come after
                // the reverse default above. For example, reverseLayout true with no arrangement
                // gives Arrangements.bottom, and false gives Arrangements.top.
                if ((defaults & 0x20) != 0) {
                    StartArrangement start = Arrangements.start;
                    if (!reverseLayout) {
                        vertical1 = Arrangements.top;
                    } else {
                        vertical1 = Arrangements.bottom;
                    }
                    dirty &= ~0x70000;
                }
                if (horizontalDefault != 0) {
                    horizontal1 = Arrangements.start;
                }
                if ((defaults & 0x80) != 0) {
                    composerImpl.Z(1107739818);
                    DecayAnimationSpec decaySpec = RememberHelper.rememberAnimationScope(composerImpl);
                    composerImpl.Z(1157296644);
                    boolean decayChanged = composerImpl.g(decaySpec);
                    Object rememberedFling = composerImpl.P();
                    // The default fling is rebuilt only when the remembered decay spec compares as
                    // changed or the slot is EMPTY.
                    if (decayChanged || rememberedFling == empty) {
                        rememberedFling = new DecayFlingBehavior(decaySpec);
                        composerImpl.m0(rememberedFling);
                    }
                    composerImpl.t(false);
                    fling1 = (DecayFlingBehavior) rememberedFling;
                    composerImpl.t(false);
                    dirty &= 0xfe3fffff;
                } else {
                    fling1 = flingBehavior;
                }
                if (scrollDefault != 0) {
                    userScrollEnabled = true;
                }
            }
            composerImpl.u();
            int shifted3 = dirty >> 3;
            composerImpl.Z(1632454918);
            composerImpl.Z(1618982084);
            // The non-short-circuit | makes all three comparisons run. A change in columns, the
            // horizontal arrangement or the padding builds a new CachedGridSlots; otherwise the
            // stored one is reused.
            boolean slotsChanged = composerImpl.g(columns) | composerImpl.g(horizontal1) | composerImpl.g(padding1);
            Object rememberedSlots = composerImpl.P();
            if (slotsChanged || rememberedSlots == empty) {
                rememberedSlots = new CachedGridSlots(new GridSlotsCalculator(padding1, columns, horizontal1, 0));
                composerImpl.m0(rememberedSlots);
            }
            composerImpl.t(false);
            CachedGridSlots slots = (CachedGridSlots) rememberedSlots;
            composerImpl.t(false);
            int shifted9 = dirty << 9;
            ComposeScreens.scrollableRow(modifier1, state1, slots, padding1, reverseLayout, true, fling1,
                    userScrollEnabled, vertical1, horizontal1, content, composerImpl,
                    dirty & 0x1c00 | (shifted3 & 0xe | 0x30000 | shifted3 & 0x70) | 0xe000 & dirty
                    | 0x380000 & shifted3 | shifted3 & 0x1c00000 | shifted9 & 0xe000000 | shifted9 & 0x70000000,
                    dirty >> 27 & 0xe, 0);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            // The restart object receives the resolved modifier, state, padding, arrangements and
            // fling, together with the original changed and defaults.
            scope.d = new GridRestartLambda(columns, modifier1, state1, padding1, reverseLayout, vertical1,
                    horizontal1, fling1, userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Emits one layout node that uses FragmentAction.INSTANCE as its measure policy and the given
     * modifier. content then runs inside that node. Only the modifier has a default, an empty
     * ModifierCompanion.
     */
    public static final void f(Modifier modifier, ComposableFunction1 content, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-2105228848);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        Modifier modifier1;
        if ((dirty & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
            modifier1 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            } else {
                modifier1 = modifier;
            }
            FragmentAction measurePolicy = FragmentAction.INSTANCE;
            composerImpl.Z(-1323940314);
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.o();
            LayoutNodes.companion.getClass();
            LayoutNodeFactory constructor = ComposeNodes.Constructor;
            MaterializedContent materialized = androidx.compose.ui.layout.a_2.k(modifier1);
            // Worked trace with dirty 18 (modifier slot 2, content slot 16): the inner term is 2 |
            // 0x180 | 16 = 402. Shifted by 9 and masked with 0x1c00 it keeps 1024, which is the
            // content slot. Adding 6 gives 1030. Later, 1030 >> 9 & 0xe returns 2 as content's
            // slot, and 1030 >> 3 & 0x70 gives 0.
            int contentFlags = (dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof Applier)) {
                ComposeHelper.checkApplier();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.n(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelper.updateComposer(composerImpl, measurePolicy, ComposeNodes.SetMeasurePolicy);
            ComposeHelper.updateComposer(composerImpl, localMap, ComposeNodes.SetCompositionContext);
            LayoutKey setLayoutKey = ComposeNodes.SetLayoutDirection;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
                BuilderFinisher.updateNodeSlot(keyHash, composerImpl, keyHash, setLayoutKey);
            }
            BuilderFinisher.invokeContent(contentFlags >> 3 & 0x70, materialized, new SkippableUpdater(composerImpl),
                    composerImpl, 2058660585);
            // endContent receives content's 3-bit slot that was extracted from contentFlags, so it
            // can tell whether the content lambda compared as changed.
            ComposeTabs.endContent(contentFlags >> 9 & 0xe, content, composerImpl, false, true, false);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            scope.d = new RenderLambda(modifier1, content, changed, defaults, 0);
        }
    }

    /**
     * Like c, but here the column modifier, image modifier and text style can be supplied. A null
     * or defaulted column modifier falls back to the screen padding. The text is drawn with
     * textStyle1, which defaults to PartOfSpeechLabels.defaultTextStyleSized.
     */
    public static final void g(Modifier columnModifier, Modifier imageModifier, String text, TextStyle textStyle,
            Composer composer, int changed, int defaults) {
        Intrinsics.g(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1195816216);
        int columnDefault = defaults & 1;
        Modifier columnModifier1;
        int dirty;
        if (columnDefault != 0) {
            dirty = changed | 6;
            columnModifier1 = columnModifier;
        } else if ((changed & 0xe) == 0) {
            columnModifier1 = columnModifier;
            dirty = (composerImpl.g(columnModifier) ? 4 : 2) | changed;
        } else {
            columnModifier1 = columnModifier;
            dirty = changed;
        }
        int imageDefault = defaults & 2;
        Modifier imageModifier1;
        if (imageDefault != 0) {
            dirty |= 0x30;
            imageModifier1 = imageModifier;
        } else if ((changed & 0x70) == 0) {
            imageModifier1 = imageModifier;
            dirty |= composerImpl.g(imageModifier) ? 32 : 16;
        } else {
            imageModifier1 = imageModifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(text) ? 256 : 128;
        }
        TextStyle textStyle1 = textStyle;
        if ((changed & 0x1c00) == 0) {
            // The style slot has no default branch. When defaults has 8 set, composerImpl.g is
            // skipped and the slot becomes 1024 (2 << 9).
            dirty |= (defaults & 8) == 0 && composerImpl.g(textStyle) ? 2048 : 1024;
        }
        // 0x16db tests bit 0 and the lower two bits of slots 0–3, and 1170 is 2 + 16 + 128 + 1024.
        // Skipping is possible only when all four slots read 2, or a defaulted 6, and G() is true.
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                // Keeping the caller's values, the style slot is cleared if the style was
                // defaulted, because its default is not resolved on this path.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // A defaulted column modifier becomes null, not a companion, so the null check
                // below chooses the padded fill modifier. This also applies when the caller passes
                // null explicitly.
                columnModifier1 = columnDefault != 0 ? null : columnModifier1;
                imageModifier1 = imageDefault != 0 ? companion : imageModifier1;
                if ((defaults & 8) != 0) {
                    textStyle1 = PartOfSpeechLabels.defaultTextStyleSized(0, 0L, 0L, null, composerImpl, 15);
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.u();
            composerImpl.Z(1131987625);
            Modifier layoutModifier = columnModifier1 == null
                    ? androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.c,
                            Spacing.current(composerImpl).screenPadding)
                    : columnModifier1;
            composerImpl.t(false);
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            composerImpl.Z(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl);
            composerImpl.Z(-1323940314);
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.o();
            LayoutNodes.companion.getClass();
            LayoutNodeFactory constructor = ComposeNodes.Constructor;
            MaterializedContent materialized = androidx.compose.ui.layout.a_2.k(layoutModifier);
            if (!(composerImpl.a instanceof Applier)) {
                ComposeHelper.checkApplier();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.n(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelper.updateComposer(composerImpl, measurePolicy, ComposeNodes.SetMeasurePolicy);
            ComposeHelper.updateComposer(composerImpl, localMap, ComposeNodes.SetCompositionContext);
            LayoutKey setLayoutKey = ComposeNodes.SetLayoutDirection;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
                BuilderFinisher.updateNodeSlot(keyHash, composerImpl, keyHash, setLayoutKey);
            }
            BuilderFinisher.invokeContent(0, materialized, new SkippableUpdater(composerImpl), composerImpl,
                    2058660585);
            // dirty << 3 & 0x380 moves the image-modifier slot from bits 4–6 to bits 7–9, the
            // third-argument position of the image call.
            androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131231186, composerImpl), null, imageModifier1,
                    null, null, 0.0F, null, composerImpl, dirty << 3 & 0x380 | 0x38, 120);
            SpacerSize.spacer(0.0F, Spacing.current(composerImpl).itemSpacing, composerImpl, 0, 1);
            // dirty >> 6 & 0xe moves the text slot from bits 7–9 to bits 1–3, styledText's first
            // position. dirty << 9 & 0x380000 moves the style slot from bits 10–12 to bits 19–21
            // of the second mask.
            TextComposables.styledText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle1, composerImpl, dirty >> 6 & 0xe, dirty << 9 & 0x380000, 65534);
            BuilderFinisher.endNodeGroups(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.x();
        if (scope != null) {
            // columnModifier1 is stored as resolved, so a defaulted column modifier is captured as
            // null.
            scope.d = new TextBlockRestarter(columnModifier1, imageModifier1, text, textStyle1, changed, defaults, 9);
        }
    }

    /**
     * Throws IllegalArgumentException carrying message whenever condition is false; otherwise it
     * returns without effect.
     */
    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with a fixed message for a null argument; any other value
     * passes.
     */
    public static void i(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Returns a MutableState that starts as initial and is fed from flow through a producer effect
     * keyed on flow and context. initial is used only when the slot is EMPTY, so later passes
     * ignore a new initial value. Bit 2 of defaults swaps in EmptyCoroutineContext.
     */
    public static final MutableState j(Flow flow, Object initial, CoroutineContext context, Composer composer,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-606625098);
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CollectAsStateLambda collector = new CollectAsStateLambda(context, flow, null);
        composerImpl.Z(-1703169085);
        composerImpl.Z(-492369756);
        Object remembered = composerImpl.P();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = t(initial);
            composerImpl.m0(remembered);
        }
        composerImpl.t(false);
        MutableState mutableState = (MutableState) remembered;
        // The state object is passed into ProduceStateLambda so the collector writes into the same
        // instance that this method returns.
        EffectHelper.producerEffect(flow, context, new ProduceStateLambda(collector, mutableState, null), composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        return mutableState;
    }

    public static final MutableState k(StateFlow stateFlow, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-1439883919);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // defaults 0 keeps the passed EmptyCoroutineContext. The flow's current value is the
        // starting value, so the first pass already shows real data instead of a placeholder.
        MutableState mutableState = j(stateFlow, stateFlow.getValue(), emptyContext, composerImpl, 0);
        composerImpl.t(false);
        return mutableState;
    }

    /**
     * Returns the observer vector stored in DerivedStateLocals.observers. When the stored value is
     * null, an empty vector is created and stored back, so later calls get the same instance.
     */
    public static final MutableVector l() {
        SnapshotThreadLocal observersLocal = DerivedStateLocals.observers;
        MutableVector observers = (MutableVector) observersLocal.a();
        if (observers == null) {
            observers = new MutableVector(new DerivedStateObserver[0]);
            observersLocal.b(observers);
        }
        return observers;
    }

    /**
     * Builds a DerivedSnapshotState from the given policy and calculation. No evaluation happens
     * here.
     */
    public static final DerivedSnapshotState m(SnapshotMutationPolicy policy, Function0 calculation) {
        SnapshotThreadLocal nestingLevel = DerivedStateLocals.nestingLevel;
        return new DerivedSnapshotState(policy, calculation);
    }

    /**
     * Same as m, but passes a null policy.
     */
    public static final DerivedSnapshotState n(Function0 calculation) {
        SnapshotThreadLocal nestingLevel = DerivedStateLocals.nestingLevel;
        return new DerivedSnapshotState(null, calculation);
    }

    /**
     * Picks the pager's size along its scroll axis: the width of pagerState.q() when the layout
     * result's orientation is Horizontal, and its height otherwise.
     */
    public static final float o(PagerState pagerState) {
        return ((PagerLayoutResult) pagerState.l()).orientation == Orientation.Horizontal
                ? SizeUtils.width(pagerState.q())
                : SizeUtils.height(pagerState.q());
    }

    /**
     * Copies the non-null elements in their original order into a list presized to the input size.
     * An empty or all-null input gives an empty list.
     */
    public static final ArrayList p(List list) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Joins list elements into one string using the separator, prefix, postfix, limit, truncation
     * text and transform chosen by the defaults bits. For example, with defaults 0x3f, ["x", 5,
     * 'c'] gives "x, 5, c".
     */
    public static String q(List list, String separator, ItemTransform transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (defaults & 2) != 0 ? "" : null;
        if ((defaults & 4) == 0) {
            postfix = null;
        }
        int limit = (defaults & 8) != 0 ? -1 : 0;
        String truncated = (defaults & 0x10) != 0 ? "..." : null;
        if ((defaults & 0x20) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        // The separator goes before every element after the first. Because count is raised before
        // the limit test, a limit of n means the n+1th element is never appended.
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            }
            // A transform overrides all type handling. Without one, a Character is appended as a
            // single char, other non-CharSequence objects go through String.valueOf, and a null
            // element reaches StringBuilder.append as a null CharSequence, which appends "null".
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj != null && !(obj instanceof CharSequence)) {
                if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(obj));
                }
            } else {
                sb.append((CharSequence) obj);
            }
        }
        if (limit >= 0 && count > limit) {
            sb.append((CharSequence) truncated);
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    // Uses Trace.isEnabled() where available, otherwise asks Trace.isTagEnabled via reflection.
    public static boolean r() {
        try {
            // Only while b is null is the direct call tried. A NoSuchMethodError or
            // NoClassDefFoundError on platforms without Trace.isEnabled falls through to
            // reflection.
            if (b == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
        }
        try {
            // The field and the method are looked up once and cached in a and b. If either lookup
            // throws, b stays null and the next call repeats both attempts.
            if (b == null) {
                a = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                b = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) b.invoke(null, Long.valueOf(a))).booleanValue();
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped. A RuntimeException cause is
            // rethrown as is, and any other cause is wrapped in a new RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            // Any other reflection failure is logged at verbose level and reported as tracing
            // disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Creates a SnapshotState holding value under the given policy.
     */
    public static final SnapshotState s(Object value, SnapshotMutationPolicy policy) {
        int runtimeFlag = RuntimeConstants.defaultFlag;
        return new SnapshotState(value, policy);
    }

    /**
     * Shortcut for s using StructuralEqualityPolicy.INSTANCE as the policy.
     */
    public static SnapshotState t(Object value) {
        return s(value, StructuralEqualityPolicy.INSTANCE);
    }

    /**
     * Runs builderBlock on a fresh NavigateOptions, copies its pop-up target into routeOptions,
     * and builds NavOptions from the result. If both a route and an id were set, the route wins.
     * For example, popUpRoute "list" with popUpSaveState true gives the route constructor, and
     * routeOptions.popUpId is set to -1.
     */
    public static final NavOptions u(Function1 builderBlock) {
        NavigateOptions navigateOptions = new NavigateOptions();
        builderBlock.invoke(navigateOptions);
        boolean singleTop = navigateOptions.singleTop;
        RouteOptions routeOptions = navigateOptions.routeOptions;
        routeOptions.getClass();
        boolean restoreState = navigateOptions.restoreState;
        routeOptions.getClass();
        String popUpRoute = navigateOptions.popUpRoute;
        if (popUpRoute != null) {
            boolean saveState = navigateOptions.popUpSaveState;
            routeOptions.popUpRoute = popUpRoute;
            routeOptions.popUpId = -1;
            // popUpInclusive is set to false in both branches, so the value in NavigateOptions is
            // never copied over.
            routeOptions.popUpInclusive = false;
            routeOptions.popUpSaveState = saveState;
        } else {
            int popUpId = navigateOptions.popUpId;
            boolean saveState = navigateOptions.popUpSaveState;
            routeOptions.popUpId = popUpId;
            routeOptions.popUpRoute = null;
            routeOptions.popUpInclusive = false;
            routeOptions.popUpSaveState = saveState;
        }
        String route = routeOptions.popUpRoute;
        // A non-null route chooses the route-based NavOptions constructor; otherwise the id-based
        // one is used. Both get the same flags and animation values.
        return route != null
                ? new NavOptions(singleTop, restoreState, route, routeOptions.popUpInclusive,
                        routeOptions.popUpSaveState, routeOptions.enterAnim, routeOptions.exitAnim,
                        routeOptions.popEnterAnim, routeOptions.popExitAnim)
                : new NavOptions(singleTop, restoreState, routeOptions.popUpId, routeOptions.popUpInclusive,
                        routeOptions.popUpSaveState, routeOptions.enterAnim, routeOptions.exitAnim,
                        routeOptions.popEnterAnim, routeOptions.popExitAnim);
    }

    public static final SaveableHolder v(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(15454635);
        // There are no inputs in the key array, so the holder is restored through SAVER, or
        // created once by LOOPER_FACTORY, and then kept for as long as this call site lives.
        SaveableHolder saveableHolder = (SaveableHolder) SaveableKt.rememberSaveable(new Object[0],
                SaveableHolder.SAVER, null, FactoryLambda.LOOPER_FACTORY, composerImpl, 4);
        // The parent registry is reassigned on every pass, so the holder follows whichever
        // registry SaveableLocals.localRegistry currently provides.
        saveableHolder.parentRegistry = (SaveableRegistry) composerImpl.l(SaveableLocals.localRegistry);
        composerImpl.t(false);
        return saveableHolder;
    }

    /**
     * Keeps one MutableState per call site and writes value into it on every call. Code holding
     * the state therefore reads the newest argument without the state being created again.
     */
    public static final MutableState w(Object value, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = BuilderFinisher.startGroups(composerImpl, -1058319986, -492369756);
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = t(value);
            composerImpl.m0(remembered);
        }
        composerImpl.t(false);
        MutableState mutableState = (MutableState) remembered;
        // This write happens on every pass, including the first, where it stores the same value
        // the state was just created with.
        mutableState.setValue(value);
        composerImpl.t(false);
        return mutableState;
    }

    public static final String x(Object obj) {
        // getSimpleName returns an empty string for anonymous classes, so those use the full
        // binary name instead.
        String name = obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName();
        // The identity hash is printed in hex padded to at least 7 digits. For example, hash
        // 0x1a2b on class Foo gives "Foo@0001a2b". Hashes longer than 7 digits are printed in
        // full.
        String hexString = String.format("%07x",
                Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
        Intrinsics.f(hexString, "format(format, *args)");
        return name + "@" + hexString;
    }

    /**
     * Wraps block in a SnapshotFlowLambda and returns it as a BlockFlow. block is not run here.
     */
    public static final BlockFlow y(Function0 block) {
        SnapshotFlowLambda snapshotFlowLambda = new SnapshotFlowLambda(block, null);
        return new BlockFlow(snapshotFlowLambda);
    }

    /**
     * Checks that the device exposes a camera matching the selector's lens facing, using the
     * camera infos from locationProvider. A null selector checks both back and front wherever the
     * system feature is present.
     */
    public static void A(Context context, LocationProvider locationProvider, CameraSelector cameraSelector)
            throws CameraValidationException {
        Integer num;
        if (cameraSelector != null) {
            try {
                num = cameraSelector.getLensFacing();
                // A selector that reports no lens facing, or that throws IllegalStateException
                // when asked, skips verification entirely and logs why, instead of failing.
                if (num == null) {
                    CameraLogger.info("CameraValidator",
                            "No lens facing info in the availableCamerasSelector, don't verify the camera lens facing.");
                    return;
                }
            } catch (IllegalStateException e) {
                CameraLogger.error("CameraValidator",
                        "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
                        e);
                return;
            }
        } else {
            num = null;
        }
        CameraLogger.debug("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: " + num);
        PackageManager packageManager = context.getPackageManager();
        try {
            // The cameraSelector == null test comes first, so num.intValue() is reached only when
            // num came from the selector and is non-null. Lens facing 1 triggers only the
            // back-camera check, and 0 only the front one.
            if (packageManager.hasSystemFeature("android.hardware.camera") && (cameraSelector == null || num.intValue() == 1)) {
                CameraSelector.DEFAULT_BACK_CAMERA.d(locationProvider.getCameraInfos());
            }
            if (packageManager.hasSystemFeature("android.hardware.camera.front") && (cameraSelector == null || num.intValue() == 0)) {
                CameraSelector.DEFAULT_FRONT_CAMERA.d(locationProvider.getCameraInfos());
            }
        } catch (IllegalArgumentException e2) {
            CameraLogger.warn("CameraValidator", "Camera LensFacing verification failed, existing cameras: " + locationProvider.getCameraInfos());
            throw new CameraValidationException(e2);
        }
    }

    // Synthesizes bold and/or italic on the typeface when the loaded font does not match the requested weight or style.
    public static final Object z(int synthesis, Object typeface, FontSpec fontSpec, FontWeight requestedWeight,
            int requestedStyle) {
        // Anything that is not an android.graphics.Typeface is returned unchanged.
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean synthesizeWeight = false;
        // synthesis 1 or 2 allows weight synthesis. It happens only when the font's weight differs
        // from the requested one, the requested weight compares at or above FontWeight.d, and the
        // font's value is below it.
        if (synthesis == 1 || synthesis == 2) {
            FontSpecImpl fontSpecImpl = (FontSpecImpl) fontSpec;
            if (!Intrinsics.areEqual(fontSpecImpl.weight, requestedWeight)) {
                FontWeight boldThreshold = FontWeight.d;
                synthesizeWeight = requestedWeight.a(boldThreshold) >= 0
                        && Intrinsics.compare(fontSpecImpl.weight.a, boldThreshold.a) < 0;
            }
        }
        // synthesis 1 or 3 allows style synthesis whenever the requested style differs from the
        // font's own.
        boolean synthesizeStyle = (synthesis == 1 || synthesis == 3)
                && requestedStyle != ((FontSpecImpl) fontSpec).style;
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // Before API 28, Typeface.create takes a style constant: 3 is bold italic, 1 bold, 2
        // italic, 0 normal. Italic here requires requestedStyle 1. For example, a synthesized
        // weight with requested style 1 gives 3.
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = synthesizeStyle && requestedStyle == 1;
            int style = (italic && synthesizeWeight) ? 3 : synthesizeWeight ? 1 : italic ? 2 : 0;
            return Typeface.create((Typeface) typeface, style);
        }
        // From API 28 the exact weight is passed. The requested weight is used only if it is being
        // synthesized, and the font's own style is kept when style is not synthesized.
        int weight = (synthesizeWeight ? requestedWeight : ((FontSpecImpl) fontSpec).weight).a;
        boolean italic = synthesizeStyle ? requestedStyle == 1 : ((FontSpecImpl) fontSpec).style == 1;
        return TypefaceFactory.INSTANCE.create((Typeface) typeface, weight, italic);
    }
}
