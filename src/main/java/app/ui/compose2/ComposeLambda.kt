/*
 * Packs one of several composable calls, chosen by an integer kind, with up to four object
 * arguments and two int words, so one object can replay that call whenever it is handed a
 * Composer. Each secondary constructor fixes a kind, or takes one, and stores its arguments in the
 * arg0–arg3 slots in its own order. content switches on kind, casts the slots back and forwards
 * them, mostly to components elsewhere with bit 0 of the changed flags set. Kind 10 draws a
 * feedback card and every kind above 11 draws an animated two-button bar, both by emitting layout
 * nodes through the composer directly. Every group or node start must be matched by its end call
 * in the same order, or the slot table is misread on the next recomposition.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.PhraseType
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.goethe.ui.GoetheTestScreens
import app.navigation.Navigator
import app.notebook.ui2.NotebookScreen
import app.search.ui.SearchResults
import app.ui.animation.AnimatedSections
import app.ui.animation.AnimatedState
import app.ui.animation.AnimationComposition
import app.ui.animation.AnimationSpecs
import app.ui.animation.FloatAnimations
import app.ui.animation.LottieCompositions
import app.ui.animation.LottieViews
import app.ui.animation.RawResSpec
import app.ui.badge.BadgeStyle
import app.ui.badge.CountBadges
import app.ui.components.ClickableCards
import app.ui.components.HomeSections
import app.ui.components.IconComponents
import app.ui.components.RemoteImages
import app.ui.components.TextComponents
import app.ui.compose.ComposeHelpers
import app.ui.compose.Effects
import app.ui.compose.LabelStyle
import app.ui.compose.LayoutNodes
import app.ui.compose.LayoutOutlines
import app.ui.compose.NodeUpdates
import app.ui.compose.RowOutlines
import app.ui.compose.ScopeOutlines
import app.ui.compose.ScreenMetrics
import app.ui.compose.UiNodeSetters
import app.ui.graphics.ColorUtils
import app.ui.images.ImageRequestBuilder
import app.ui.images.ImageRequestSpec
import app.ui.images.ScaleModes
import app.ui.layout.BoxAligner
import app.ui.layout.BoxPolicies
import app.ui.layout.ColumnPolicies
import app.ui.layout.DrawModifiers
import app.ui.layout.FoundationUi
import app.ui.layout.GraphicsModifiers
import app.ui.layout.LayerBlocks
import app.ui.layout.LayoutModifiers
import app.ui.layout.RowPolicies
import app.ui.layout.SizeCapture
import app.ui.layout.SizeModifiers
import app.ui.layout.ZIndexModifiers
import app.ui.material.MaterialComponents
import app.ui.material.MaterialLocals
import app.ui.material.MaterialPalette
import app.ui.material.MaterialShapes
import app.ui.material.MaterialTypography
import app.ui.material.Spacers
import app.ui.popup.PopupHost
import app.ui.popup.PopupOptions
import app.ui.popup.PopupPlacement
import app.ui.resources.Painters
import app.ui.selectors.SelectorRows
import app.ui.shapes.RoundedShapes
import app.ui.sheet.ButtonClick
import app.ui.sheet.ButtonContents
import app.ui.sheet.DismissEffect
import app.ui.sheet.ResetOffsetEffect
import app.ui.state.StateHolder
import app.ui.text.FontWeights
import app.ui.text.TextUnits
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing

/**
 * kind selects the branch in content. arg0–arg3 are untyped and only make sense under the slot
 * layout of the constructor that made the instance. changedFlags and changedFlags2 are usually the
 * caller's changed and defaults bit words, but kinds 7, 10 and 12 reuse one of them for a plain
 * value.
 */
class ComposeLambda private constructor(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 7. The int value goes into changedFlags and the caller's changed bits into
     * changedFlags2, the reverse of most kinds. content accounts for this by passing changedFlags
     * as the first selector argument and deriving the forwarded flags from changedFlags2.
     */
    constructor(
        value: Int,
        onOpen: Function0<*>,
        onChange: Function1<*, *>,
        content: Function2<*, *, *>,
        onClose: Function0<*>,
        changed: Int
    ) : this(7, onOpen, onChange, content, onClose, value, changed)

    /**
     * Builds kind 11 with the slots arg0=state, arg1=modifier, arg2=content and arg3=visible.
     * content reads them back as section(arg0, arg3, arg1, arg2), which restores the parameter
     * order used here.
     */
    constructor(
        state: AnimatedState,
        visible: MutableState<*>,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(11, state, modifier, content, visible, changed, defaults)

    /**
     * Generic builder for the forwarding kinds: first goes to arg1, second to arg0, third to arg3
     * and fourth to arg2. Any branch that reads these slots has to use the same mapping, so
     * changing this order means changing every branch that is built through this constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, second, first, fourth, third, changed, defaults)

    /**
     * Overload for calls whose fourth argument is a two-argument lambda. Here first goes to arg0
     * and second to arg1, which is the opposite of the Any? overload, so the overload Kotlin picks
     * decides which slot ends up holding which value.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, first, second, content, third, changed, defaults)

    /**
     * Slot layout for this overload: onAction in arg0, first in arg1, last in arg2 and holder in
     * arg3.
     */
    constructor(
        first: Any?,
        holder: StateHolder,
        onAction: Function0<*>,
        last: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, onAction, first, last, holder, changed, defaults)

    /**
     * Builds kind 10, the feedback card. arg0=onClick, arg1=modifier, arg2=context, arg3=feedback,
     * changedFlags=changed, and changedFlags2 holds the item's list index, which sets both the
     * rank number and the rank colour.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<*>,
        changed: Int,
        feedback: Feedback,
        index: Int,
        context: Context
    ) : this(10, onClick, modifier, context, feedback, changed, index)

    /**
     * Builds kind 12, the animated bar. arg0=onDismiss, arg1=onFirst, arg2=visible and
     * arg3=onSecond, with the raw animation resource stored in changedFlags2.
     */
    constructor(
        onDismiss: Function0<*>,
        changed: Int,
        animationRes: Int,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        visible: MutableState<*>
    ) : this(12, onDismiss, onFirst, visible, onSecond, changed, animationRes)

    /**
     * This (Composer, Int) entry point lets the object be called wherever a composable block of
     * that shape is expected. It simply delegates to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * Dispatches on kind. Most branches cast the slots back to their real types and hand them to a
     * component. For example, a kind 3 object built through the Any? constructor from (modifier,
     * count, style, body) calls countBadge(modifier, count, style, body) with the stored flags. A
     * wrong slot type fails here with a ClassCastException.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 with `or 1` before updateChangedFlags asks the called component to
                // recompose rather than skip. The second flag word is passed through unchanged.
                ClickableCards.card(arg0 as Function0<*>, arg1 as Modifier, arg3 as ItemStyle, arg2 as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            1 -> {
                MaterialComponents.theme(arg0 as MaterialPalette, arg1 as MaterialTypography, arg3 as MaterialShapes, arg2 as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            2 -> {
                PopupHost.popup(arg1 as PopupPlacement, arg0 as Function0<*>, arg3 as PopupOptions, arg2 as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            3 -> {
                CountBadges.countBadge(arg1 as Modifier, arg0 as Int?, arg3 as BadgeStyle, arg2 as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            4 -> {
                HomeSections.sectionList(arg1 as Modifier, arg0 as Navigator, arg3 as SharedDataViewModel, arg2 as List<*>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            5 -> {
                SearchResults.phraseList(arg1 as SearchViewModel, arg3 as SharedDataViewModel, arg0 as Function0<*>, arg2 as PhraseType, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            6 -> {
                GoetheTestScreens.testScreen(arg1 as Navigator, arg3 as GoetheTestViewModel, arg0 as Function0<*>, arg2 as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            7 -> {
                // Unlike the other forwarding branches, the changed bits here come from
                // changedFlags2, and changedFlags is sent as an ordinary int argument, matching
                // the kind 7 constructor.
                SelectorRows.selector(changedFlags, arg0 as Function0<*>, arg1 as Function1<*, *>, arg2 as Function2<*, *, *>, arg3 as Function0<*>, composer, updateChangedFlags(changedFlags2 or 1))
                return
            }
            8 -> {
                NotebookScreen.libraryList(arg1 as Modifier, arg0 as Function0<*>, arg3 as LibraryViewModel, arg2 as Function4<*, *, *, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            9 -> {
                ComposeHelpers.labelText(arg1 as Modifier, arg0 as Modifier, arg3 as String, arg2 as LabelStyle, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            10 -> {
                // Standard skip check. When the changed bits show no input change and the composer
                // is allowed to skip, skipToGroupEnd keeps the output from the previous
                // composition and nothing below runs.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The card modifier layers the theme card background and card shape onto the
                // caller's modifier, then adds click handling and symmetric padding.
                val cardModifier = FoundationUi.background(arg1 as Modifier, ThemeColors.colors(composer).cardBackground, ThemeShapes.shapes(composer).card)
                val onClick = arg0 as Function0<*>
                // Remembers the click lambda under this group key. It is rebuilt only when onClick
                // differs from the value stored last time, or on first composition when the slot
                // still holds Composer.Empty.
                composer.startReplaceableGroup(1157296644)
                val clickChanged = composer.changed(onClick)
                val rememberedClick = composer.rememberedValue()
                val empty = Composer.Empty
                val click = if (clickChanged || rememberedClick === empty) ComposeOutlines.rememberIndexedClick(27, onClick, composer) else rememberedClick
                composer.endReplaceableGroup()
                val clickableModifier = FoundationUi.clickable(cardModifier, click as Function0<*>)
                val vertical = ThemeSpacing.spacing(composer).cardVertical
                val paddedModifier = LayoutModifiers.paddingSymmetric(clickableModifier, ThemeSpacing.spacing(composer).cardHorizontal, vertical)
                val start = Alignment.Start
                val feedback = arg3 as Feedback
                val context = arg2 as Context
                // Opens the outer column, which is top-arranged and start-aligned. Every node
                // block below follows the same sequence: compute the measure policy, read the
                // compound key hash and current locals, build a materializer from the modifier,
                // then emit the node.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val constructor = UiNodeSetters.constructor
                val columnMaterializer = LayoutNodes.materializerOf(paddedModifier)
                val applier = composer.applier
                // This applier check is evaluated once and reused for the header row. Later nodes
                // repeat the check inline.
                val hasApplier = applier is Applier<*>
                if (!hasApplier) {
                    NodeUpdates.invalidApplier()
                }
                // While inserting, a new node is created from the shared constructor. Otherwise
                // the existing node at this position is reused, so later nodes line up with the
                // same slots only if the emission order never changes.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdates.set(composer, columnLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only for a new node or when it differs from the
                // remembered one. This avoids a setter call on every recomposition.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    LayoutOutlines.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                // Applies the column modifier to the node and opens the content group. The group
                // is closed later by the final endLayout of this branch.
                LayoutOutlines.materialize(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
                val modifier = Modifier
                val headerModifier = SizeModifiers.fillWidth(modifier)
                val arrangementStart = Arrangement.Start
                // Header row: rank text, a small gap, then the word, across the full width.
                composer.startReplaceableGroup(693286680)
                val headerPolicy = RowPolicies.measurePolicy(arrangementStart, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterializer = LayoutNodes.materializerOf(headerModifier)
                if (!hasApplier) {
                    NodeUpdates.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, headerPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    LayoutOutlines.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
                }
                headerMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // For a feedback item, changedFlags2 holds the item's position in the list.
                val rank = ComposeOutlines.numberWithSuffix(changedFlags2 + 1, ".")
                // The rank colour cycles every three items. Indexes 0, 3 and 6 get rankFirst, 1
                // and 4 get rankSecond, and 2 and 5 get rankThird. A negative index gives a
                // negative remainder, for example -1 % 3 = -1, which falls to the primaryText
                // branch.
                val rankColorIndex = changedFlags2 % 3
                val rankColor: Long
                // Each colour branch opens a group with its own key, so the slot table can tell
                // the branches apart when an item's index changes between recompositions.
                if (rankColorIndex == 0) {
                    composer.startReplaceableGroup(-1942679023)
                    rankColor = ThemeColors.colors(composer).rankFirst
                    composer.endReplaceableGroup()
                } else if (rankColorIndex == 1) {
                    composer.startReplaceableGroup(-1942678943)
                    rankColor = ThemeColors.colors(composer).rankSecond
                    composer.endReplaceableGroup()
                } else if (rankColorIndex == 2) {
                    composer.startReplaceableGroup(-1942678891)
                    composer.endReplaceableGroup()
                    // rankThird is a fixed theme constant that needs no composer read, which is
                    // why its group closes before the value is taken.
                    rankColor = ThemeColors.rankThird
                } else {
                    composer.startReplaceableGroup(-1942678848)
                    rankColor = ThemeColors.colors(composer).primaryText
                    composer.endReplaceableGroup()
                }
                // Produces the label with changedFlags2 + 1, so the item at index 0 is numbered
                // from 1, followed by the "." suffix.
                val rankSize = TextUnits.sp(15)
                val strong = FontWeights.strong
                TextComponents.styledText(null, rank, 3, strong, rankColor, null, rankSize, false, null, composer, 1575936, 417)
                Spacers.space(ThemeSpacing.spacing(composer).small, 0.0f, composer, 0, 2)
                val word = feedback.word
                val wordColor = ThemeColors.colors(composer).bodyText
                val wordSize = TextUnits.sp(15)
                val normal = FontWeights.normal
                TextComponents.styledText(null, word, 5, normal, wordColor, null, wordSize, false, null, composer, 1575936, 417)
                // Closes the header row before the gap and the comment text are added to the
                // column.
                LayoutOutlines.endLayout(composer, false, true, false, false)
                Spacers.space(0.0f, ThemeSpacing.spacing(composer).small, composer, 0, 1)
                // The comment text is drawn at 14 sp in the body colour, one size below the 15 sp
                // header texts.
                TextComponents.styledText(null, feedback.comment, 5, normal, ThemeColors.colors(composer).bodyText, null, TextUnits.sp(14), false, 2, composer,
                    102239232, 161)
                // The spacer is weighted 1 inside the column, so it takes whatever height is left
                // over, with a minimum of itemGap. This pushes the footer row to the bottom of the
                // card.
                LayoutModifiers.spacer(SizeModifiers.minSize(ScopeOutlines.weighted(modifier,
                    1.0f), 0.0f, ThemeSpacing.spacing(composer).itemGap, 1), composer)
                val footerModifier = SizeModifiers.fillWidth(modifier)
                val centerVertically = Alignment.CenterVertically
                // Footer row: vertically centred and full width. It holds the author group on the
                // left and the like and dislike counters on the right.
                val footerPolicy = ScopeOutlines.rowPolicy(composer, 693286680, arrangementStart, centerVertically, composer, -1323940314)
                val footerHash = composer.compoundKeyHash
                val footerLocals = composer.currentCompositionLocalMap
                val footerMaterializer = LayoutNodes.materializerOf(footerModifier)
                if (applier !is Applier<*>) {
                    NodeUpdates.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, footerPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, footerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != footerHash) {
                    LayoutOutlines.updateKeyHash(footerHash, composer, footerHash, setKeyHash)
                }
                LayoutOutlines.materialize(0, footerMaterializer, SkippableUpdater(composer), composer, 2058660585)
                // Author row, width wrapped to its content: the avatar (with a crown for premium
                // users), a gap, then the user name.
                val authorModifier = SizeModifiers.wrapWidth(modifier, false, 3)
                val authorPolicy = ScopeOutlines.rowPolicy(composer, 693286680, arrangementStart, centerVertically, composer, -1323940314)
                val authorHash = composer.compoundKeyHash
                val authorLocals = composer.currentCompositionLocalMap
                val authorMaterializer = LayoutNodes.materializerOf(authorModifier)
                if (applier !is Applier<*>) {
                    NodeUpdates.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, authorPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, authorLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != authorHash) {
                    LayoutOutlines.updateKeyHash(authorHash, composer, authorHash, setKeyHash)
                }
                authorMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Premium and non-premium avatars are built under different group keys. Each
                // therefore has its own remembered image request, and toggling isPremium builds a
                // fresh request.
                val premium = feedback.isPremium
                val cover = ScaleModes.cover
                if (premium) {
                    composer.startReplaceableGroup(-1779076233)
                    // Premium avatar: a 32 box moved 4 to the left. It centres the 24 avatar and
                    // leaves room in its top-end corner for the crown.
                    val avatarBoxModifier = SizeModifiers.squareSize(modifier, 32f)
                    val shift = 4f
                    val shiftedModifier = LayoutModifiers.offset(avatarBoxModifier, -shift, 0f)
                    val avatarBoxPolicy = LayoutOutlines.boxPolicy(composer, 733328855, Alignment.Center, false, composer, -1323940314)
                    val avatarBoxHash = composer.compoundKeyHash
                    val avatarBoxLocals = composer.currentCompositionLocalMap
                    val avatarBoxMaterializer = LayoutNodes.materializerOf(shiftedModifier)
                    if (applier !is Applier<*>) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, avatarBoxPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, avatarBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != avatarBoxHash) {
                        LayoutOutlines.updateKeyHash(avatarBoxHash, composer, avatarBoxHash, setKeyHash)
                    }
                    LayoutOutlines.materialize(0, avatarBoxMaterializer, SkippableUpdater(composer), composer, 2058660585)
                    // Crown box: 12 square, drawn in its own graphics layer, aligned to the top
                    // end and nudged by (4, -2). zIndex 1 makes it draw above the avatar that is
                    // placed after it in the same box.
                    val crownModifier = ZIndexModifiers.zIndex(LayoutModifiers.offset(BoxAligner.align(GraphicsModifiers.withLayer(SizeModifiers.squareSize(modifier,
                        12f), LayerBlocks.crown), Alignment.TopEnd), shift, -2f), 1.0f)
                    composer.startReplaceableGroup(733328855)
                    val crownPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val crownHash = composer.compoundKeyHash
                    val crownLocals = composer.currentCompositionLocalMap
                    val crownMaterializer = LayoutNodes.materializerOf(crownModifier)
                    if (applier !is Applier<*>) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, crownPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, crownLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != crownHash) {
                        LayoutOutlines.updateKeyHash(crownHash, composer, crownHash, setKeyHash)
                    }
                    RowOutlines.materializeWithGroup(0, crownMaterializer, SkippableUpdater(composer), composer, 2058660585, -824006892)
                    // The crown image is drawn only while feedback.isPremium reads true, and is
                    // fitted into the 12 box.
                    if (feedback.isPremium) {
                        FoundationUi.image(Painters.fromResource(R.drawable.crowns, composer), null,
                            null, null, ScaleModes.fit, 0.0f, null, composer, 24632, 108)
                    }
                    // Closes the crown box. The endReplaceableGroup calls that follow close the
                    // crown's own groups.
                    LayoutOutlines.endLayout(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-492369756)
                    // The image request is built only when the remembered slot is empty, that is,
                    // the first time this branch composes at this position. After that the stored
                    // request is reused, even if feedback.image changes.
                    var request = composer.rememberedValue()
                    if (request === empty) {
                        val builder = ImageRequestBuilder(context)
                        builder.data = feedback.image
                        // The same drawable id serves as both the placeholder and the error image,
                        // so a failed load looks the same as a load still in progress.
                        builder.placeholder(2131231189)
                        builder.error(2131231189)
                        request = builder.build()
                        composer.updateRememberedValue(request)
                    }
                    composer.endReplaceableGroup()
                    val avatarRequest = request as ImageRequestSpec
                    val avatarModifier = SizeModifiers.squareSize(modifier, 24f)
                    val circle = RoundedShapes.circle
                    val clippedAvatar = DrawModifiers.clip(avatarModifier, circle)
                    val border = FoundationUi.borderStroke(1f, ColorUtils.borderColor)
                    // The 24 avatar is clipped to a circle and then given a 1-wide circular border
                    // in borderColor. The image is scaled with cover to fill the circle.
                    RemoteImages.asyncImage(avatarRequest, "Avatar", FoundationUi.border(border.width, clippedAvatar, border.brush, circle), cover, composer)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    // Non-premium branch: opens its outer group and the remember group, then
                    // returns the stored value. Because of that, only one endReplaceableGroup
                    // follows the remember block here.
                    var request = LayoutOutlines.startGroupsAndRead(composer, -1779074102, -492369756)
                    if (request === empty) {
                        val builder = ImageRequestBuilder(context)
                        builder.data = feedback.image
                        builder.placeholder(2131231189)
                        builder.error(2131231189)
                        request = builder.build()
                        composer.updateRememberedValue(request)
                    }
                    composer.endReplaceableGroup()
                    val avatarRequest = request as ImageRequestSpec
                    val avatarModifier = SizeModifiers.squareSize(modifier, 24f)
                    val circle = RoundedShapes.circle
                    val clippedAvatar = DrawModifiers.clip(avatarModifier, circle)
                    val border = FoundationUi.borderStroke(1f, ColorUtils.borderColor)
                    RemoteImages.asyncImage(avatarRequest, "Avatar", FoundationUi.border(border.width, clippedAvatar, border.brush, circle), cover, composer)
                }
                // Closes the outer premium or non-premium group.
                composer.endReplaceableGroup()
                val avatarGap: Float
                // The gap after the avatar is large for premium users and tiny otherwise. Each
                // choice sits in its own keyed group, and that group closes after the spacer.
                if (feedback.isPremium) {
                    composer.startReplaceableGroup(-1779073185)
                    avatarGap = ThemeSpacing.spacing(composer).large
                } else {
                    composer.startReplaceableGroup(-1779073131)
                    avatarGap = ThemeSpacing.spacing(composer).tiny
                }
                Spacers.space(avatarGap, 0.0f, composer, 0, 2)
                composer.endReplaceableGroup()
                // The user name is drawn at 14 sp in primaryText.
                TextComponents.plainText(null, feedback.userName, 3, ThemeColors.colors(composer).primaryText, null, TextUnits.sp(14), false, null, composer, 196608,
                    209)
                // Closes the author row. The remaining footer content belongs to the footer row.
                LayoutOutlines.endLayout(composer, false, true, false, false)
                // A weight must be positive, and values above Float.MAX_VALUE are capped. For the
                // constant 1 neither case applies, so the weight stays 1.
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message)
                }
                // A weight of 1 with fill true takes the footer's leftover width, which pushes the
                // like and dislike group to the end of the row.
                LayoutModifiers.spacer(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f
                    else Float.MAX_VALUE, true), composer)
                // The filled icon and the liked colour show only when isLiked is true. Otherwise
                // the outline icon is drawn in the current content colour at 70% alpha.
                val likeIcon = if (feedback.isLiked) R.drawable.like_filled else R.drawable.like
                composer.startReplaceableGroup(-1942673489)
                val likeIconColor = if (feedback.isLiked) ThemeColors.liked else ColorUtils.withAlpha(MaterialColors.current(composer).contentColor(), 0.7f)
                composer.endReplaceableGroup()
                val iconSize = 16f
                IconComponents.icon(null, likeIcon, iconSize, likeIconColor, false, null, composer, 384, 49)
                Spacers.space(ThemeSpacing.spacing(composer).tiny, 0.0f, composer, 0, 2)
                // The counts are shown as plain toString values, for example 12 likes gives "12",
                // with no abbreviation.
                val likeCount = feedback.countLike.toString()
                composer.startReplaceableGroup(-1942673111)
                val likeTextColor = if (feedback.isLiked) ThemeColors.liked else ColorUtils.withAlpha(MaterialColors.current(composer).contentColor(), 0.7f)
                composer.endReplaceableGroup()
                TextComponents.styledText(null, likeCount, 0, strong, likeTextColor, null, TextUnits.sp(14), false, null, composer, 1575936, 421)
                Spacers.space(ThemeSpacing.spacing(composer).tiny, 0.0f, composer, 0, 2)
                val dividerColor = ThemeColors.colors(composer).divider
                // A 1 wide by 14 tall divider separates the like counter from the dislike counter,
                // with a tiny gap on each side.
                MaterialComponents.divider(SizeModifiers.fixedHeight(SizeModifiers.fixedWidth(modifier, 1f), 14f),
                    dividerColor, 0.0f, 0.0f, composer, 6, 12)
                Spacers.space(ThemeSpacing.spacing(composer).tiny, 0.0f, composer, 0, 2)
                // Mirrors the like logic: the filled icon and the disliked colour appear only when
                // isDisliked is true.
                val dislikeIcon = if (feedback.isDisliked) R.drawable.dislike_filled else R.drawable.dislike
                composer.startReplaceableGroup(-1942672338)
                val dislikeIconColor = if (feedback.isDisliked) ThemeColors.disliked else ColorUtils.withAlpha(MaterialColors.current(composer).contentColor(), 0.7f)
                composer.endReplaceableGroup()
                IconComponents.icon(null, dislikeIcon, iconSize, dislikeIconColor, false, null, composer, 384, 49)
                Spacers.space(ThemeSpacing.spacing(composer).tiny, 0.0f, composer, 0, 2)
                val dislikeCount = feedback.countDislike.toString()
                composer.startReplaceableGroup(-1942671954)
                val dislikeTextColor = if (feedback.isDisliked) ThemeColors.disliked else ColorUtils.withAlpha(MaterialColors.current(composer).contentColor(), 0.7f)
                composer.endReplaceableGroup()
                TextComponents.styledText(null, dislikeCount, 0, strong, dislikeTextColor, null, TextUnits.sp(14), false, null, composer, 1575936, 421)
                // The first call closes the footer row and the second closes the outer card
                // column. This matches the two nodes still open at this point.
                LayoutOutlines.endLayout(composer, false, true, false, false)
                LayoutOutlines.endLayout(composer, false, true, false, false)
                return
            }
            11 -> {
                // Slots are read back as section(arg0, arg3, arg1, arg2), which undoes the
                // scrambling done by the kind 11 constructor.
                AnimatedSections.section(arg0 as AnimatedState, arg3 as MutableState<*>, arg1 as Modifier, arg2 as Function3<*, *, *, *>, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
                return
            }
            else -> {
                // Every kind outside 0–11 lands here. The casts in actionBarContent assume the
                // slot layout of the kind 12 constructor.
                actionBarContent(composer, changed)
                return
            }
        }
    }

    /**
     * Full-size box that holds a centred column: a remembered animation on top and a row of two
     * buttons below. The whole box is moved by an offset that animates from hiddenOffset. A
     * launched effect built with target 0 drives the offset, and when visible is true the bar
     * moves back to hiddenOffset and then the dismiss effect starts.
     */
    private fun actionBarContent(composer: Composer, changed: Int) {
        // Same skip check as the card. With no input change and skipping allowed, the previous bar
        // output is kept.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val context = composer.consume(LocalContext)
        val density = composer.consume(LocalDensity)
        composer.startReplaceableGroup(259559208)
        // hiddenOffset is the screen height in pixels. For example, a screen height of 800 dp at
        // density 2.5 gives 2000.
        val hiddenOffset = density.toPx(ScreenMetrics.screenHeight(context, composer))
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-492369756)
        // The offset state is created only once, starting at hiddenOffset, so the bar begins
        // displaced by a full screen height. Later recompositions keep the stored state rather
        // than resetting it.
        var rememberedOffset = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedOffset === empty) {
            rememberedOffset = mutableFloatStateOf(hiddenOffset)
            composer.updateRememberedValue(rememberedOffset)
        }
        composer.endReplaceableGroup()
        val offsetState = rememberedOffset as MutableFloatState
        // Each change to offsetState is animated with a 400-unit tween, and the layer reads the
        // animated value rather than the raw state.
        val animatedOffset = FloatAnimations.animateFloat(offsetState.floatValue, AnimationSpecs.tween(400, 0, null, 6), null, null, composer, 48, 28)
        composer.startReplaceableGroup(-492369756)
        // A single width state, starting at 0 dp, is shared by both buttons as their minimum
        // width.
        var rememberedWidth = composer.rememberedValue()
        if (rememberedWidth === empty) {
            rememberedWidth = mutableStateOf(Dp(0f))
            composer.updateRememberedValue(rememberedWidth)
        }
        composer.endReplaceableGroup()
        val buttonWidth = rememberedWidth as MutableState<Dp>
        val modifier = Modifier
        // The animated offset is passed to the graphics layer, so moving the bar changes only its
        // drawing offset, not its measured size.
        val layerModifier = SizeModifiers.fillSize(GraphicsModifiers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f,
            (animatedOffset.value as Number).toFloat(), 0.0f, null, false, 131063))
        val center = Alignment.Center
        val onFirst = arg1 as Function0<*>
        val onSecond = arg3 as Function0<*>
        // Box centred both ways. As in the card, each node is opened, created or reused, given its
        // policy, locals and key hash, and then materialized.
        val boxPolicy = LayoutOutlines.boxPolicy(composer, 733328855, center, false, composer, -1323940314)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val constructor = UiNodeSetters.constructor
        val boxMaterializer = LayoutNodes.materializerOf(layerModifier)
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            NodeUpdates.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setLocals
        NodeUpdates.set(composer, boxLocals, setLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            LayoutOutlines.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        // Materializes the box and returns the modifier used for the inner column.
        val columnModifier = RowOutlines.materializeBox(0, boxMaterializer, SkippableUpdater(composer), composer, 2058660585, modifier)
        val centerHorizontally = Alignment.CenterHorizontally
        val arrangement = Arrangement.Center
        // The column is centred vertically and horizontally.
        val columnPolicy = ComposeOutlines.columnPolicy(composer, -483455358, arrangement, centerHorizontally, composer, -1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterializer = LayoutNodes.materializerOf(columnModifier)
        if (!hasApplier) {
            NodeUpdates.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            LayoutOutlines.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // For this bar, changedFlags2 holds the raw resource of the animation.
        LottieViews.animation(LottieCompositions.remember(RawResSpec(changedFlags2), composer, 0).value as AnimationComposition, null, false, false, 0.0f, Int.MAX_VALUE, false,
            false, false, 0, false, true, center, ScaleModes.cover, true, null, 0, composer, 14158856, 1794432, 405302)
        // The button row fills the width, has 16 of padding, and centres its buttons as a group.
        val rowModifier = SizeModifiers.fillWidth(LayoutModifiers.padding(modifier, 0.0f, 0.0f,
            0.0f, 16f, 7))
        val rowPolicy = RowOutlines.rowPolicy(composer, 693286680, arrangement, Alignment.CenterVertically, composer, -1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = LayoutNodes.materializerOf(rowModifier)
        if (!hasApplier) {
            NodeUpdates.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdates.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            LayoutOutlines.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        LayoutOutlines.materialize(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)
        val elevation = 4f
        val firstColor = composer.consume(MaterialLocals.palette).accent()
        // The two buttons use mirrored corner percentages: 50 where the first is 0 and 0 where the
        // first is 50, so their rounded sides face away from each other.
        val firstShape = RoundedShapes.percent(50, 0, 0, 50, 6)
        val firstAlign = VerticalAlignElement()
        // Each button's click wrapper is rebuilt only when its callback changes. ButtonClick is
        // tagged 0 for the first button and 1 for the second.
        composer.startReplaceableGroup(1157296644)
        val firstChanged = composer.changed(onFirst)
        var firstClick = composer.rememberedValue()
        if (firstChanged || firstClick === empty) {
            firstClick = ButtonClick(0, onFirst)
            composer.updateRememberedValue(firstClick)
        }
        composer.endReplaceableGroup()
        val firstModifier = IconComponents.clickableWithoutRipple(firstAlign, firstClick as Function0<*>)
        // The placement callback is rebuilt when density or the shared width state changes. Both
        // buttons' callbacks receive the same width state, and both read buttonWidth as their
        // minimum width, so any width written there applies to both.
        composer.startReplaceableGroup(511388516)
        val firstSizeChanged = composer.changed(density) or composer.changed(buttonWidth)
        var firstSize = composer.rememberedValue()
        if (firstSizeChanged || firstSize === empty) {
            firstSize = SizeCapture(density, buttonWidth, 18)
            composer.updateRememberedValue(firstSize)
        }
        composer.endReplaceableGroup()
        // The first button uses the palette accent colour and an elevation of 4.
        MaterialComponents.surface(SizeModifiers.minSize(LayoutNodes.onPlaced(firstModifier, firstSize as Function1<*, *>),
            buttonWidth.value.value, 0.0f, 2), firstShape, firstColor, null, elevation, ButtonContents.first, composer, 1769472, 24)
        val secondColor = ThemeColors.secondaryButton
        // The second button uses secondaryButton and the mirrored shape, and otherwise matches the
        // first button.
        val secondShape = RoundedShapes.percent(0, 50, 50, 0, 9)
        val secondAlign = VerticalAlignElement()
        composer.startReplaceableGroup(1157296644)
        val secondChanged = composer.changed(onSecond)
        var secondClick = composer.rememberedValue()
        if (secondChanged || secondClick === empty) {
            secondClick = ButtonClick(1, onSecond)
            composer.updateRememberedValue(secondClick)
        }
        composer.endReplaceableGroup()
        val secondModifier = IconComponents.clickableWithoutRipple(secondAlign, secondClick as Function0<*>)
        composer.startReplaceableGroup(511388516)
        val secondSizeChanged = composer.changed(density) or composer.changed(buttonWidth)
        var secondSize = composer.rememberedValue()
        if (secondSizeChanged || secondSize === empty) {
            secondSize = SizeCapture(density, buttonWidth, 19)
            composer.updateRememberedValue(secondSize)
        }
        composer.endReplaceableGroup()
        MaterialComponents.surface(SizeModifiers.minSize(LayoutNodes.onPlaced(secondModifier, secondSize as Function1<*, *>),
            buttonWidth.value.value, 0.0f, 2), secondShape, secondColor, null, elevation, ButtonContents.second, composer, 1769856, 24)
        // These three calls close the row, the column and the box, in reverse order of opening.
        LayoutOutlines.endLayout(composer, false, true, false, false)
        LayoutOutlines.endLayout(composer, false, true, false, false)
        LayoutOutlines.endLayout(composer, false, true, false, false)
        // Both launched effects below use Unit as their key.
        val effectKey = Unit
        val zero: Float? = 0.0f
        // The reset effect, built with target 0 and the offset state, is rebuilt only when that
        // state object changes. The zero constant never changes between compositions.
        composer.startReplaceableGroup(511388516)
        val stateChanged = composer.changed(offsetState)
        val resetChanged = composer.changed(zero as Any?) or stateChanged
        var resetEffect = composer.rememberedValue()
        if (resetChanged || resetEffect === empty) {
            resetEffect = ResetOffsetEffect(0.0f, offsetState, null)
            composer.updateRememberedValue(resetEffect)
        }
        composer.endReplaceableGroup()
        Effects.launchedEffect(effectKey, resetEffect as Function2<*, *, *>, composer)
        // While visible holds true, an offset of exactly 0 is set back to hiddenOffset. That write
        // changes state this composable reads, so on a later pass the offset is non-zero and the
        // else branch runs.
        if ((arg2 as MutableState<*>).value as Boolean) {
            if (offsetState.floatValue == 0.0f) {
                offsetState.floatValue = hiddenOffset
            } else {
                // With visible true and the offset non-zero, the dismiss effect is launched with
                // onDismiss. It is rebuilt only when that callback changes.
                val onDismiss = arg0 as Function0<*>
                composer.startReplaceableGroup(1157296644)
                val dismissChanged = composer.changed(onDismiss)
                var dismissEffect = composer.rememberedValue()
                if (dismissChanged || dismissEffect === empty) {
                    dismissEffect = DismissEffect(onDismiss, null)
                    composer.updateRememberedValue(dismissEffect)
                }
                composer.endReplaceableGroup()
                Effects.launchedEffect(effectKey, dismissEffect as Function2<*, *, *>, composer)
            }
        }
    }
}
