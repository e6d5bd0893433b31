/*
 * Holds the bodies of several composable lambdas in one class: each instance captures up to five
 * values plus a kind, and invoke(scope, composer, changed) casts the captured values to the types
 * its branch expects. Kind 0 builds a swipe-to-dismiss box, kind 1 a padded notebook list, and
 * kind 4 a camera icon button. Kinds above 5 build a title-and-chart top bar, and kinds 2, 3 and 5
 * go through animatedVisibilityContent. Every branch emits layout nodes with the same start-node,
 * set-policy, set-locals and content sequence, so open and close calls must stay paired. The two
 * vector icons are built on first use and then kept in shared caches.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import appui.AlternateCameraIcon
import app.mlmodel.AppTheme
import appui.RoundedBarChartIcon
import appui.RoundedCameraIcon
import buttons.ActionButton
import camera.CameraClickLambda
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import components.AppButtons
import components.LambdaFactory
import composeoutlines.ComposeOutlines
import dropdowns.TitleDropdown
import effects.EffectColors
import effects.IconEffect
import kotlin.jvm.internal.Lambda
import layoutoutlines.LayoutOutlines
import layouts.ColumnPolicies
import layouts.RowPolicies
import modifiers.ModifierFactories
import paging.PageSelection
import path.PathRecorder
import routes.Navigator
import screens.NotebookScreens
import screens.SelectLambda
import screens.StudyLambdas
import shapes.ButtonShapes
import states.StateFlags
import study.StudyClickLambda
import tabs.TitleItemLambda
import tasks.TaskScope
import tests.ChartClickLambda
import theme.AppColors
import theme.Dimens
import widgets.TopicClickLambda
import widgets.WidgetDefaults
import widgets.WordWidgets

// Shared body of several composable lambdas; [kind] selects which one runs.
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Runs the branch for kind with p1 as the scope, p2 as the Composer and p3 as the change
     * bitmask, and returns Unit from every branch. A captured value of the wrong type fails with a
     * ClassCastException at its cast, before any node is emitted for that value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope's change bits (0xe) empty, the scope is compared
                // here and 4 (changed) or 2 (same) is merged in. The body is skipped only if the
                // masked result equals 18 and the composer allows skipping. For example, changed =
                // 16 with an unchanged scope gives 16 or 2 = 18, so the earlier output is kept.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The full available width is the swipe distance, so a dismissal means sliding the
                // content one whole width in either direction.
                val width = scope.constraints.maxWidth.toFloat()
                val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
                // Anchors map pixel offsets to dismiss values. With a width of 1080 and both
                // directions allowed, the map is {0: Default, 1080: DismissedToEnd, -1080:
                // DismissedToStart}. If a direction is missing from the set, its anchor is absent
                // and the swipe cannot settle there.
                val anchors = mutableMapOf(0.0f to DismissValue.Default)
                val directions = first as Set<DismissDirection>
                if (directions.contains(DismissDirection.StartToEnd)) {
                    anchors[width] = DismissValue.DismissedToEnd
                }
                if (directions.contains(DismissDirection.EndToStart)) {
                    anchors[-width] = DismissValue.DismissedToStart
                }
                // The threshold wrapper is kept across recompositions inside this group, so the
                // swipeable modifier receives the same function object unless the caller's
                // threshold function changes.
                composer.startReplaceableGroup(-822334218)
                val dismissThresholds = second as Function1<*, *>
                val thresholdsChanged = composer.changedInstance(dismissThresholds)
                var thresholds = composer.rememberedValue()
                // changedInstance compares by identity, so a new lambda instance for the
                // thresholds rebuilds the wrapper even if it behaves the same. The Empty check
                // covers the first composition, when nothing has been remembered yet.
                if (thresholdsChanged || thresholds === Composer.Empty) {
                    thresholds = ThresholdLambda(dismissThresholds, 2)
                    composer.updateRememberedValue(thresholds)
                }
                val thresholdsFunction = thresholds as Function2<*, *, *>
                composer.endReplaceableGroup()
                // Resistance factors for overscroll past the negative and positive ends are 10
                // when that side has a dismiss anchor and 20 when it does not, so the factor
                // doubles for a direction that was left out of the set.
                val minFactor = if (directions.contains(DismissDirection.EndToStart)) 10.0f else 20.0f
                val maxFactor = if (directions.contains(DismissDirection.StartToEnd)) 10.0f else 20.0f
                val state = third as DismissState
                // Swiping is enabled only while the state rests at Default. Once the item has
                // settled at either dismissed anchor, further drags are ignored until the state
                // returns to Default.
                val enabled = state.currentValue == DismissValue.Default
                val resistance = ResistanceConfig(width, minFactor, maxFactor)
                val velocityThreshold = SwipeableDefaults.VelocityThreshold
                // All swipe inputs are combined into one composed modifier here: the velocity
                // threshold, the resistance, the shared DismissState, the anchors, the remembered
                // thresholds, the enabled flag and the RTL flag. It goes on the outer box, so
                // drags anywhere on the item move the state.
                val swipeModifier = ModifierFactories.composed(
                    Modifier,
                    SwipeableModifierFactory(velocityThreshold, null, resistance, state, anchors, thresholdsFunction, enabled, isRtl)
                )
                val background = fourth as Function3<RowScope, Composer, Int, Unit>
                val dismissContent = fifth as Function3<RowScope, Composer, Int, Unit>
                // Opens the outer box whose children are the background row and the content row.
                // Box stacks children in emission order, so the background, emitted first, is
                // drawn beneath the content.
                val boxPolicy = ComposeOutlines.startBox(composer, 733328855, Alignment.TopStart, false, composer, -1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val boxContent = modifierMaterializerOf(swipeModifier)
                // The applier check is done once and reused for all three nested nodes below,
                // since they share the same composer.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // A node is created only during first insertion; on recomposition the existing
                // node is reused and only its policy, locals and key hash are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The measure policy and resolved composition locals are pushed on every pass, and
                // Updater only writes them to the node when they differ from what it already
                // holds.
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion or when the remembered hash differs, so a
                // node moved to another position in the tree picks up its new hash.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, boxContent, composer, 0, 2058660585)
                val backgroundModifier = b_2.a.b()
                // The background row uses start arrangement and top alignment and is emitted
                // first, so it stays fixed behind the sliding content.
                composer.startReplaceableGroup(693286680)
                val rowArrangement = Arrangement.Start
                val rowAlignment = Alignment.Top
                val backgroundPolicy = RowPolicies.policy(rowArrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val backgroundKeyHash = composer.compoundKeyHash
                val backgroundLocals = composer.currentCompositionLocalMap
                val backgroundContent = modifierMaterializerOf(backgroundModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(backgroundPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(backgroundLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != backgroundKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(backgroundKeyHash, composer, backgroundKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, backgroundContent, composer, 0, 2058660585)
                val rowScope = RowScopeInstance
                // 6 is passed as the change mask to the caller-supplied background; the same value
                // is later passed to the dismiss content.
                background(rowScope, composer, 6)
                // Closes the background row, so the next row becomes a sibling inside the box
                // rather than a child of the background.
                ComposeOutlines.endLayout(composer, false, true, false, false)
                // The offset lambda is remembered per DismissState and rebuilt only when a
                // different state object is passed in.
                composer.startReplaceableGroup(-822333234)
                val stateChanged = composer.changed(state)
                var offset = composer.rememberedValue()
                if (stateChanged || offset === Composer.Empty) {
                    offset = OffsetLambda(state, 0)
                    composer.updateRememberedValue(offset)
                }
                val offsetFunction = offset as Function1<Density, IntOffset>
                composer.endReplaceableGroup()
                // The lambda form of offset is read during placement, so swipe movement can shift
                // the content row without recomposing this body.
                val contentModifier = Modifier.offset(offsetFunction)
                composer.startReplaceableGroup(693286680)
                val contentPolicy = RowPolicies.policy(rowArrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentCompositionLocalMap
                val contentMaterializer = modifierMaterializerOf(contentModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, contentMaterializer, composer, 0, 2058660585)
                // The content row gets the same RowScope as the background, so both caller lambdas
                // can use row modifiers such as weight.
                dismissContent(rowScope, composer, 6)
                // The first call closes the content row and the second closes the outer box,
                // matching the two nodes still open at this point.
                ComposeOutlines.endLayout(composer, false, true, false, false)
                ComposeOutlines.endLayout(composer, false, true, false, false)
                return Unit
            }

            1 -> {
                // Kind 1 places the notebook list inside a box padded by the scaffold-style
                // PaddingValues it receives.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as kind 0, applied to the padding values instead of a
                // scope.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier.padding(paddingValues)
                val notebookViewModel = first as NotebookViewModel
                val sharedDataViewModel = second as SharedDataViewModel
                val searchViewModel = third as SearchViewModel
                // Both states are read inside the box below. Reading .value during composition
                // subscribes this body to recompose when either state changes.
                val wordsState = fourth as State<*>
                val loadingState: State<*> = fifth as MutableState<*>
                val boxPolicy = ComposeOutlines.startBox(composer, 733328855, Alignment.TopStart, false, composer, -1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, 0, 2058660585)
                // The word list and loading flag are passed as nullable values, so the list screen
                // has to handle null before data arrives.
                NotebookScreens.notebookList(
                    notebookViewModel,
                    sharedDataViewModel,
                    searchViewModel,
                    wordsState.value as List<*>?,
                    loadingState.value as Boolean?,
                    composer,
                    4680
                )
                ComposeOutlines.endLayout(composer, false, true, false, false)
                return Unit
            }

            2 -> {
                // Kinds 2, 3 and 5 all delegate to animatedVisibilityContent, which switches on
                // the same kind field to pick its own branch.
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            3 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            4 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The skip rule here checks only the mask bits 0x51 and never compares the
                // BoxScope, so the body is skipped when those bits equal 16 and the composer
                // allows skipping.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val iconEffect = first as IconEffect
                val zIndex = ZIndexElement(1.0f)
                val baseColor = Color(4286355884L)
                val highlightColor = Color.White
                // The icon's modifier combines a z-index of 1 with the captured effect and its
                // colour pair, so the button draws above siblings in the same box.
                val iconModifier = iconEffect.apply(zIndex, 0, EffectColors.of(baseColor, highlightColor), WidgetDefaults.iconEffect)
                val activeState = second as State<*>
                var icon: ImageVector?
                if (!StateFlags.isSet(activeState)) {
                    // The vector is built only the first time it is needed and then shared through
                    // the cache field, so later compositions skip the path construction.
                    icon = RoundedCameraIcon.cached
                    if (icon == null) {
                        // The path coordinates below are in a 24 by 24 viewport that maps to 24
                        // dp, and the icon is not mirrored in right-to-left layouts.
                        val builder = ImageVector.Builder(
                            name = "Rounded.Camera",
                            defaultWidth = 24.0.dp,
                            defaultHeight = 24.0.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false
                        )
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = ComposeOutlines.startPath(6, 13.81f, 2.86f)
                        path.curveToRelative(0.17f, -0.3f, 0.0f, -0.7f, -0.35f, -0.74f)
                        path.curveToRelative(-2.62f, -0.37f, -5.3f, 0.28f, -7.44f, 1.86f)
                        path.curveToRelative(-0.19f, 0.15f, -0.25f, 0.43f, -0.12f, 0.65f)
                        path.lineToRelative(3.01f, 5.22f)
                        path.curveToRelative(0.19f, 0.33f, 0.67f, 0.33f, 0.87f, 0.0f)
                        path.lineToRelative(4.03f, -6.99f)
                        path.close()
                        path.moveTo(21.3f, 8.33f)
                        path.curveToRelative(-0.98f, -2.47f, -2.92f, -4.46f, -5.35f, -5.5f)
                        path.curveToRelative(-0.23f, -0.1f, -0.5f, 0.0f, -0.63f, 0.22f)
                        path.lineToRelative(-3.01f, 5.21f)
                        path.curveToRelative(-0.19f, 0.32f, 0.05f, 0.74f, 0.44f, 0.74f)
                        path.horizontalLineToRelative(8.08f)
                        path.curveToRelative(0.35f, 0.0f, 0.6f, -0.35f, 0.47f, -0.67f)
                        path.close()
                        path.moveTo(21.37f, 10.0f)
                        path.horizontalLineToRelative(-6.2f)
                        path.curveToRelative(-0.38f, 0.0f, -0.63f, 0.42f, -0.43f, 0.75f)
                        path.lineTo(19.0f, 18.14f)
                        path.curveToRelative(0.17f, 0.3f, 0.6f, 0.35f, 0.82f, 0.08f)
                        path.curveToRelative(1.74f, -2.18f, 2.48f, -5.03f, 2.05f, -7.79f)
                        path.curveToRelative(-0.03f, -0.25f, -0.25f, -0.43f, -0.5f, -0.43f)
                        path.close()
                        path.moveTo(4.18f, 5.79f)
                        path.curveToRelative(-1.73f, 2.19f, -2.48f, 5.02f, -2.05f, 7.79f)
                        path.curveToRelative(0.03f, 0.24f, 0.25f, 0.42f, 0.5f, 0.42f)
                        path.horizontalLineToRelative(6.2f)
                        path.curveToRelative(0.38f, 0.0f, 0.63f, -0.42f, 0.43f, -0.75f)
                        path.lineTo(5.0f, 5.87f)
                        path.curveToRelative(-0.18f, -0.3f, -0.61f, -0.35f, -0.82f, -0.08f)
                        path.close()
                        path.moveTo(2.7f, 15.67f)
                        path.curveToRelative(0.98f, 2.47f, 2.92f, 4.46f, 5.35f, 5.5f)
                        path.curveToRelative(0.23f, 0.1f, 0.5f, 0.0f, 0.63f, -0.22f)
                        path.lineToRelative(3.01f, -5.21f)
                        path.curveToRelative(0.19f, -0.33f, -0.05f, -0.75f, -0.43f, -0.75f)
                        path.lineTo(3.17f, 14.99f)
                        path.curveToRelative(-0.35f, 0.01f, -0.6f, 0.36f, -0.47f, 0.68f)
                        path.close()
                        path.moveTo(10.53f, 21.89f)
                        path.curveToRelative(2.62f, 0.37f, 5.3f, -0.28f, 7.44f, -1.86f)
                        path.curveToRelative(0.2f, -0.15f, 0.26f, -0.44f, 0.13f, -0.66f)
                        path.lineToRelative(-3.01f, -5.22f)
                        path.curveToRelative(-0.19f, -0.33f, -0.67f, -0.33f, -0.87f, 0.0f)
                        path.lineToRelative(-4.04f, 6.99f)
                        path.curveToRelative(-0.17f, 0.3f, 0.01f, 0.7f, 0.35f, 0.75f)
                        path.close()
                        // All six closed subpaths go into one path with a solid black fill; the
                        // visible colour comes from the tint applied by the button.
                        builder.addPath(pathData = path.nodes as ArrayList<PathNode>, fill = fill)
                        icon = builder.build()
                        RoundedCameraIcon.cached = icon
                    }
                } else {
                    icon = AlternateCameraIcon.get()
                }
                // The tint is read from the LocalColorPalette composition local, so a palette
                // change recomposes this button.
                val tint = composer.consume(LocalColorPalette).iconTint
                // These four captured values are the keys for the remembered click handler, which
                // must see the current callbacks and states.
                val keys = arrayOfNulls<Any>(4)
                keys[0] = activeState
                val onFirstClick = third as Function0<*>
                keys[1] = onFirstClick
                val clickState = fourth as MutableState<*>
                keys[2] = clickState
                val onSecondClick = fifth as Function0<*>
                keys[3] = onSecondClick
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                // Each key is compared with its value from the previous composition, and all four
                // changed calls run every time so the slot positions stay aligned even after one
                // returns true.
                for (i in 0 until 4) {
                    invalid = invalid or composer.changed(keys[i])
                }
                var onClick = composer.rememberedValue()
                // For example, if only clickState is a new object, invalid becomes true and a
                // fresh handler is built; with all four unchanged, the earlier handler is reused.
                if (invalid || onClick === Composer.Empty) {
                    onClick = CameraClickLambda(onFirstClick, onSecondClick, activeState, clickState, 9)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The button receives the effect modifier, the chosen icon, the palette tint and
                // the remembered handler, with 0 for the size argument.
                AppButtons.iconButton(iconModifier, icon, 0.0f, tint, false, onClick as Function0<*>, composer, 0, 20)
                return Unit
            }

            5 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Any kind above 5 builds the top bar: a weighted title dropdown followed by a
                // chart button in one vertically centred row.
                val topBarScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same mask rule as kind 4: the RowScope itself is never compared.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = d_2.g(Modifier)
                val verticalAlignment = Alignment.CenterVertically
                val defaultArrangement = Arrangement.Start
                // Children are spaced by the toolbar spacing taken from the current dimensions,
                // and the start arrangement above is not used.
                val arrangement = Arrangement.spacedBy(Dimens.current(composer).toolbarSpacing, Alignment.Start)
                val titles = first as List<*>
                val pageSelection = second as PageSelection
                val taskScope = third as TaskScope
                val goetheTestViewModel = fourth as GoetheTestViewModel
                val navigator = fifth as Navigator
                // Opens the row node with the spaced arrangement and centred vertical alignment
                // chosen above.
                val rowPolicy = LayoutOutlines.startRow(composer, 693286680, arrangement, verticalAlignment, composer, -1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, 0, 2058660585)
                val weight = 1.0f
                // Rejects zero or negative weights; with the fixed value 1 this check always
                // passes.
                require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                // Weights above Float.MAX_VALUE are clamped. With fill set to true, the dropdown
                // takes all width left after the chart button is measured.
                val weightModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                // currentIndex must be a valid position in titles, or this lookup throws. The cast
                // to String? lets a null entry show as no selection.
                val selectedTitle = titles[pageSelection.currentIndex()] as String?
                val dimmedColor = Color.LightGray.copy(alpha = 0.3f)
                val accentColor = AppTheme.colors(composer).accentColor
                // Selecting an entry goes through SelectLambda with the task scope, page selection
                // and titles, and each menu item is drawn by a composable wrapping
                // TitleItemLambda.
                TitleDropdown.dropdown(
                    weightModifier,
                    titles,
                    selectedTitle,
                    SelectLambda(taskScope, pageSelection, titles, 17),
                    accentColor,
                    dimmedColor,
                    null,
                    false,
                    LambdaFactory.composable(composer, 1614700145, TitleItemLambda(15, titles, pageSelection)),
                    composer,
                    113442880,
                    64
                )
                // As with the camera icon, the bar chart vector is built once and then reused from
                // its cache field.
                var chartIcon = RoundedBarChartIcon.cached
                if (chartIcon == null) {
                    val builder = ImageVector.Builder(
                        name = "Rounded.BarChart",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    val fillType = DefaultFillType
                    val black = Color.Black
                    val firstFill = SolidColor(black)
                    // Each of the three bars is a separate closed path with a black fill, added in
                    // order: left, right, then the tall middle bar.
                    val firstBar = PathRecorder(6)
                    firstBar.moveTo(6.0f, 20.0f)
                    firstBar.lineTo(6.0f, 20.0f)
                    firstBar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    firstBar.verticalLineToRelative(-7.0f)
                    firstBar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    firstBar.horizontalLineToRelative(0.0f)
                    firstBar.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    firstBar.verticalLineToRelative(7.0f)
                    firstBar.curveTo(4.0f, 19.1f, 4.9f, 20.0f, 6.0f, 20.0f)
                    firstBar.close()
                    builder.addPath(pathData = firstBar.nodes as ArrayList<PathNode>, fill = firstFill)
                    val secondFill = SolidColor(black)
                    val secondBar = PathRecorder(6)
                    secondBar.moveTo(16.0f, 15.0f)
                    secondBar.verticalLineToRelative(3.0f)
                    secondBar.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    secondBar.horizontalLineToRelative(0.0f)
                    secondBar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    secondBar.verticalLineToRelative(-3.0f)
                    secondBar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    secondBar.horizontalLineToRelative(0.0f)
                    secondBar.curveTo(16.9f, 13.0f, 16.0f, 13.9f, 16.0f, 15.0f)
                    secondBar.close()
                    builder.addPath(pathData = secondBar.nodes as ArrayList<PathNode>, fill = secondFill)
                    val thirdFill = SolidColor(black)
                    val thirdBar = PathRecorder(6)
                    thirdBar.moveTo(12.0f, 20.0f)
                    thirdBar.lineTo(12.0f, 20.0f)
                    thirdBar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    thirdBar.verticalLineTo(6.0f)
                    thirdBar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    thirdBar.horizontalLineToRelative(0.0f)
                    thirdBar.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    thirdBar.verticalLineToRelative(12.0f)
                    thirdBar.curveTo(10.0f, 19.1f, 10.9f, 20.0f, 12.0f, 20.0f)
                    thirdBar.close()
                    builder.addPath(pathData = thirdBar.nodes as ArrayList<PathNode>, fill = thirdFill)
                    chartIcon = builder.build()
                    RoundedBarChartIcon.cached = chartIcon
                }
                // The chart button has a size of 24 and the accent colour as its tint. Its click
                // handler is created anew on each composition and is not remembered.
                AppButtons.iconButton(
                    null,
                    chartIcon,
                    24.0f,
                    AppTheme.colors(composer).accentColor,
                    false,
                    ChartClickLambda(goetheTestViewModel, pageSelection, navigator, 22),
                    composer,
                    384,
                    17
                )
                // Closes the row opened for the top bar, ending both the dropdown and button
                // siblings.
                ComposeOutlines.endLayout(composer, false, true, false, false)
                return Unit
            }
        }
    }

    /**
     * Chooses the body for kinds 2, 3 and 5. Neither the scope nor the changed mask is read here,
     * so these bodies run in full every time they are invoked.
     */
    fun animatedVisibilityContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Kind 2 draws one styled action button whose click handler receives the study and
                // shared view models and the three captured mutable states.
                val modifier = d_2.g(AppButtons.styled(Modifier, null))
                val buttonPadding = ActionButtonStyle.padding
                val buttonColors = ActionButtonStyle.colors(AppColors.buttonBackground, 0L, composer, 6, 14)
                val buttonShape = ButtonShapes.standard
                // The click handler is rebuilt on every call, so it always sees the captured
                // values of this instance.
                ActionButton.button(
                    StudyClickLambda(
                        first as StudyViewModel,
                        second as SharedDataViewModel,
                        third as MutableState<*>,
                        fourth as MutableState<*>,
                        fifth as MutableState<*>,
                        4
                    ),
                    modifier,
                    false,
                    null,
                    null,
                    buttonShape,
                    null,
                    buttonColors,
                    null,
                    StudyLambdas.buttonContent,
                    composer,
                    805306368,
                    348
                )
                return
            }

            3 -> {
                // Kind 3 draws nothing when no word is captured, and shows that word's topic chips
                // otherwise.
                val word = first as Word?
                if (word != null) {
                    val primaryAction = second as Function1<*, *>
                    val secondaryAction = third as Function1<*, *>
                    val sharedDataViewModel = fourth as SharedDataViewModel
                    val closeAction = fifth as Function0<*>
                    val context = composer.consume(LocalContext) as Context
                    // Chip clicks go to a handler that carries both callbacks, the word, the
                    // shared view model and the close action.
                    WordWidgets.topicChips(
                        word.topic,
                        TopicClickLambda(primaryAction, word, secondaryAction, sharedDataViewModel, closeAction, 0),
                        composer,
                        8,
                        0
                    )
                }
                return
            }

            else -> {
                // Kind 5, and any other kind that reaches here, lists word definitions in a column
                // spaced by the content spacing.
                val defaultArrangement = Arrangement.Start
                val arrangement = Arrangement.spacedBy(Dimens.current(composer).contentSpacing)
                val definitions = first as Map<*, *>
                val searchViewModel = second as SearchViewModel
                val sharedDataViewModel = third as SharedDataViewModel
                val word = fourth as Word
                val expandedState = fifth as State<*>
                // Opens the column group; its matching endReplaceableGroup is the last call before
                // returning.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.policy(arrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Starts the column's content using the unmodified Modifier, so the column adds no
                // padding or size of its own.
                LayoutOutlines.startColumnContent(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585, 1198456957)
                // Every entry except the last one gets its own group.
                val withoutLast = definitions.entries.filter { it != definitions.entries.last() }
                // Entries are compared with equals against the last entry, and keys in a map are
                // unique, so exactly one entry is dropped. For example, entries A, B and C render
                // groups for A and B, while a one-entry map renders nothing. An empty map never
                // runs the predicate, so last() is not called and nothing is drawn. The list
                // returned by map is discarded.
                withoutLast.map { entry ->
                    WordWidgets.definitionGroup(
                        searchViewModel,
                        sharedDataViewModel,
                        WordWidgets.readState(expandedState),
                        entry,
                        word.word,
                        composer,
                        4168,
                        0
                    )
                }
                // Closes the column node; the following endReplaceableGroup balances the group
                // opened before the column policy was built.
                ComposeOutlines.endLayout(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }
        }
    }
}
