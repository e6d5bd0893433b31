/*
 * Draws the body of an icon alert dialog when it is invoked with a composer and changed bits. An
 * outer box holds a padded image box, a column with the title and message, a bottom row with the
 * cancel and confirm controls, and a top icon, and each part is opened and closed as composer
 * groups in strict nesting order. sizeState links the parts: the column's size callback writes it,
 * and the background image, the badge and the GAME icon read their heights from it. dialogStyle
 * selects circular buttons for NORMAL, image buttons and a badge for GAME, or empty groups for any
 * other style.
 */
package app.ui.grammar

import alignment.Alignments
import callbacks.SizeCallbacks
import com.belmevex.faztaa.R
import components.ComposableLambdas
import components.ModifierExtensions
import app.core.OutlinedTextFieldKt
import components.Texts
import composesteps.LayoutSteps
import core.UnitValue
import functions.Action
import functions.TernaryFunction
import functions.UnaryCallback
import app.state2.Density
import geometry.PackedSize
import graphics.Colors
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layoutsteps.ColumnSteps
import material.ButtonStyles
import app.ui3.IconView
import modifiers.ModifierCompanion
import modifiers.UiModifier
import node.NodeOps
import outlined.ComposeSteps
import palette.ThemeColors
import resources.Strings
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.NodeUpdater
import scales.ContentScales
import shapes.Shapes
import slots.Slots
import textunits.TextUnits
import ui.theme.FzColorPalette
import ui.theme.SpacingKt
import updater.Updaters
import vector.VectorImage
import widgets.AppButton
import widgets.VerticalSpacer

/**
 * Captured arguments for one dialog body. sizeState carries the column's packed size, and
 * visibleState and the two Actions serve only as remember keys and arguments for the
 * DialogButtonAction click handlers. changedFlags is sliced by shifts to give each text and icon
 * call its own flag bits, and icon must be an Int or a VectorImage whenever dialogStyle is NORMAL
 * or GAME.
 */
class TileContentLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val sizeState: MutableState,
    @JvmField val dialogStyle: DialogStyle,
    @JvmField val icon: Any?,
    @JvmField val iconTint: Long,
    @JvmField val changedFlags: Int,
    @JvmField val density: Density,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val onCancel: Action,
    @JvmField val visibleState: MutableState,
    @JvmField val onConfirm: Action,
    @JvmField val confirmText: String,
) : Lambda<Any?>(3), TernaryFunction {

    /**
     * Reads the first argument as a MutableState, the second as the composer and the third as the
     * changed bits, and returns the unit value on both the skip path and the draw path.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val argument = o as MutableState
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skips the whole body when, under mask 0x51, only bit 0x10 is set and the composer
        // reports that it may skip. Example: changed 0x12 masks to 0x10, so a skipping composer
        // jumps to the group end, while changed 0x11 masks to 0x11, so the body is drawn again.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val companion = ModifierCompanion.INSTANCE
            // The outer modifier chains three helpers on the companion, given 0.9f, then 200f and
            // 600f, then null and 3. It is used only for the outer box's materializer, so the
            // inner boxes are not affected by these values.
            val outerModifier = androidx.compose.foundation.layout.d_2.w(
                androidx.compose.foundation.layout.d_2.t(
                    androidx.compose.foundation.layout.d_2.f(companion, 0.9f), 200f, 600f
                ), null, 3
            )
            val tint = iconTint
            val titleText = title
            val messageText = message
            val confirmLabel = confirmText
            val composerImpl = composer as ComposerImpl
            // Outer box: background image with the text column on top
            composerImpl.startReplaceableGroup(733328855)
            val topCenter = Alignments.topCenter
            // The outer box's measure policy is built from topCenter and false and is written to
            // the node below.
            val outerPolicy = BoxPolicies.rememberBoxPolicy(topCenter, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val outerKeyHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentLocals()
            val createNode = NodeOps.create
            val outerMaterializer = androidx.compose.ui.layout.a_2.k(outerModifier)
            val applier = composerImpl.applier
            // Node creation continues only if the composer's applier is an Applier; otherwise
            // invalidApplier is called and a NullPointerException is thrown. The same guard comes
            // before every node in this method.
            if (applier !is Applier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            // On the first composition the composer is inserting, so a new node is built with
            // NodeOps.create. On later passes the existing node is reused in place.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // The measure policy and the current composition locals are handed to Updaters.set on
            // every pass, not only on insertion.
            Updaters.set(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            Updaters.set(composerImpl, outerLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the stored slot no longer equals
            // the current compound key hash, so an unchanged position costs no update.
            if (composerImpl.inserting || composerImpl.nextSlot() != outerKeyHash) {
                ComposeSteps.updateKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            // Hands the outer materializer and a NodeUpdater to the helper together with key
            // 2058660585, which is the same key the GAME icon box opens by hand right after it
            // invokes its materializer.
            ComposeSteps.applyMaterializer(0, outerMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
            // boxScope.a is later given a modifier and an alignment: bottomCenter for the button
            // row and topCenter for the icons.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // 30f serves here as the image box's padding value and again as the second size
            // argument for both GAME button images, so changing it affects all three.
            val topPadding = 30f
            val imageBoxModifier = androidx.compose.foundation.layout.a_2.x(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
            // startBoxLayout receives the same two group keys that the outer box opens by hand and
            // returns the policy for the image box.
            val imageBoxPolicy = ComposeSteps.startBoxLayout(composerImpl, 733328855, topCenter, false, composerImpl, -1323940314)
            val imageBoxKeyHash = composerImpl.compoundKeyHash
            val imageBoxLocals = composerImpl.currentLocals()
            val imageBoxMaterializer = androidx.compose.ui.layout.a_2.k(imageBoxModifier)
            if (applier !is Applier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, imageBoxPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, imageBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != imageBoxKeyHash) {
                ComposeSteps.updateKeyHash(imageBoxKeyHash, composerImpl, imageBoxKeyHash, setKeyHash)
            }
            // materializeThen, given the companion, returns the base modifier that the background
            // image's height is added to.
            val imageBase = LayoutSteps.materializeThen(0, imageBoxMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585, companion)
            val sizeHolder = sizeState
            // The height comes from sizeState, which only the column's size callback below writes
            // to. The column is composed after this read.
            val imageHeight = PackedSize.height(OutlinedTextFieldKt.readSize(sizeHolder))
            val densityValue = density
            // Background image takes the measured height of the content column
            val imageModifier = androidx.compose.foundation.layout.d_2.h(imageBase, densityValue.intToDp(imageHeight))
            val backgroundPainter = com.bumptech.glide.d_2.r(2131231312, composerImpl)
            val contentScale = ContentScales.fit
            androidx.compose.foundation.a_2.c(backgroundPainter, null, imageModifier, null, contentScale, 0.0f, null, composerImpl, 24632, 104)
            // Closes the image box with only the second flag set, whereas the GAME icon box later
            // closes with the third flag set instead.
            ComposeSteps.endGroups(composerImpl, false, true, false, false)
            // Remembers the size callback: rememberSizeSetter makes a new one only when sizeHolder
            // differs from the last pass or the slot is still empty on the first composition.
            // Otherwise the stored slot value is reused.
            composerImpl.startReplaceableGroup(1157296644)
            val sizeChanged = composerImpl.changed(sizeHolder)
            val rememberedSlot = composerImpl.nextSlot()
            val emptySlot = Slots.EMPTY
            val sizeCallback = if (sizeChanged || rememberedSlot === emptySlot) SizeCallbacks.rememberSizeSetter(sizeHolder, 17, composerImpl) else rememberedSlot
            composerImpl.endGroup(false)
            val onSizeChanged = sizeCallback as UnaryCallback
            // Adds the remembered callback to the caller's modifier. This column is the only shown
            // writer of sizeState, so the image, badge and GAME icon heights all depend on it.
            val columnModifier = androidx.compose.ui.layout.a_2.m(modifier, onSizeChanged)
            // Column with title and message
            composerImpl.startReplaceableGroup(-483455358)
            val arrangements = Arrangements.INSTANCE
            // Children stack from the top and are centered horizontally.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            val columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier)
            if (applier !is Applier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                ComposeSteps.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val columnUpdater = NodeUpdater(composerImpl)
            // The gap before the title uses the large value from the spacing object returned by
            // materializeThenSpacing, and medium gaps follow the title and the message.
            VerticalSpacer.render(0.0f, ColumnSteps.materializeThenSpacing(0, columnMaterializer, columnUpdater, composerImpl, 2058660585, composerImpl).large, composerImpl, 0, 1)
            val titleSize = TextUnits.sp(14)
            val flags = changedFlags
            // Title flags are changedFlags shifted right by 3, masked to 0x70, with 0x30000 added.
            // Example: changedFlags 0x380 gives 0x70, so the call receives 0x30070.
            Texts.headlineText(null, titleText, 0, 0L, null, titleSize, false, null, composerImpl, ((flags shr 3) and 0x70) or 0x30000, 221)
            VerticalSpacer.render(0.0f, SpacingKt.spacing(composerImpl).medium, composerImpl, 0, 1)
            // changedFlags shr 6 feeds both the message (mask 0x70) and every icon call (mask
            // 0x1c00). Example: changedFlags 0x1c00 gives 0x70 for the message, and 0x70000 gives
            // 0x1c00 for the icons.
            val shiftedFlags = flags shr 6
            Texts.bodyText(null, messageText, 5, 0L, null, 0L, false, null, composerImpl, shiftedFlags and 0x70, 249)
            VerticalSpacer.render(0.0f, SpacingKt.spacing(composerImpl).medium, composerImpl, 0, 1)
            // These four ends undo the column's openings in reverse order, and only the second one
            // passes true. Dropping or reordering any of them unbalances every group that follows.
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            // Row with the cancel and confirm buttons
            val rowBase = boxScope.a(androidx.compose.foundation.layout.d_2.w(companion, null, 3), Alignments.bottomCenter)
            val bottomPadding = SpacingKt.spacing(composerImpl).medium
            val rowModifier = androidx.compose.foundation.layout.a_2.x(rowBase, 0.0f, 0.0f, SpacingKt.spacing(composerImpl).medium, bottomPadding, 3)
            val rowAlignment = Alignments.centerVertically
            // Row children are separated by the small spacing and centered vertically.
            val rowPolicy = LayoutSteps.startRowLayout(SpacingKt.spacing(composerImpl).small, composerImpl, 693286680, rowAlignment, composerImpl, -1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocals()
            val rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (applier !is Applier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, rowPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != rowKeyHash) {
                ComposeSteps.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeSteps.applyMaterializer(0, rowMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
            // The cancel control depends on the style: NORMAL gives a circular AppButton, GAME
            // gives a clickable image box with the cancel string, and any other style opens an
            // empty group with its own key. That way each style keeps a distinct slot structure.
            val normal = DialogStyle.NORMAL
            val center = Alignments.center
            val style = dialogStyle
            val cancelAction = onCancel
            val visible = visibleState
            if (style == normal) {
                composerImpl.startReplaceableGroup(-1440516417)
                // The circular button is built from the base modifier clipped to Shapes.circle,
                // and 56f is passed with mask 2. The NORMAL confirm button repeats this and
                // differs only in its color and content.
                val buttonBase = ModifierExtensions.applyButtonBase(companion, null)
                val shape = Shapes.circle
                val buttonModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.draw.a_2.b(buttonBase, shape), 56f, 0.0f, 2)
                val buttonPadding = ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.colors(FzColorPalette.cancelButton, 0L, composerImpl, 6, 14)
                composerImpl.startReplaceableGroup(511388516)
                // The click action is remembered: it is rebuilt and stored with updateValue only
                // on the first pass or when the cancel action or visibleState changed, so
                // AppButton otherwise receives the same instance each time.
                val keysChanged = composerImpl.changed(cancelAction) or composerImpl.changed(visible)
                var clickAction = composerImpl.nextSlot()
                if (keysChanged || clickAction === emptySlot) {
                    // The NORMAL cancel handler passes the cancel action and visibleState with no
                    // tag, while the other three handlers pass visibleState first and tags 1, 2
                    // and 3. What each form does is decided inside DialogButtonAction.
                    clickAction = DialogButtonAction(cancelAction, visible)
                    composerImpl.updateValue(clickAction)
                }
                composerImpl.endGroup(false)
                // The content comes from DialogSingletons.cancelContent, whereas the GAME branch
                // builds its label from the cancel string resource.
                AppButton.button(clickAction as Action, buttonModifier, false, null, null, shape, null, buttonColors, null, DialogSingletons.cancelContent, composerImpl, 805306368, 348)
                composerImpl.endGroup(false)
            } else {
                if (style == DialogStyle.GAME) {
                    composerImpl.startReplaceableGroup(-1440515535)
                    // GAME buttons are image boxes: the click handler goes into the clickable
                    // modifier rather than into a button, and the box centers an image sized from
                    // 58f and topPadding, followed by a label.
                    val buttonBase = androidx.compose.foundation.layout.a_2.x(ModifierExtensions.applyButtonBase(companion, null), 0.0f, SpacingKt.spacing(composerImpl).medium, 0.0f,
                        0.0f, 13)
                    composerImpl.startReplaceableGroup(511388516)
                    val keysChanged = composerImpl.changed(visible) or composerImpl.changed(cancelAction)
                    var clickAction = composerImpl.nextSlot()
                    if (keysChanged || clickAction === emptySlot) {
                        clickAction = DialogButtonAction(visible, cancelAction, 1)
                        composerImpl.updateValue(clickAction)
                    }
                    composerImpl.endGroup(false)
                    val clickableModifier = androidx.compose.foundation.a_2.m(buttonBase, clickAction as Action)
                    val buttonBoxPolicy = ComposeSteps.startBoxLayout(composerImpl, 733328855, center, false, composerImpl, -1323940314)
                    val buttonBoxKeyHash = composerImpl.compoundKeyHash
                    val buttonBoxLocals = composerImpl.currentLocals()
                    val buttonBoxMaterializer = androidx.compose.ui.layout.a_2.k(clickableModifier)
                    if (applier !is Applier) {
                        Updaters.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, buttonBoxPolicy, setMeasurePolicy)
                    Updaters.set(composerImpl, buttonBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != buttonBoxKeyHash) {
                        ComposeSteps.updateKeyHash(buttonBoxKeyHash, composerImpl, buttonBoxKeyHash, setKeyHash)
                    }
                    ComposeSteps.applyMaterializer(0, buttonBoxMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
                    val buttonImageModifier = androidx.compose.foundation.layout.d_2.a(companion, 58f, topPadding)
                    androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131230900, composerImpl), null, buttonImageModifier, null, contentScale,
                        0.0f, null, composerImpl, 25016, 104)
                    // The label is the cancel string resource in the current theme's primaryText
                    // color.
                    Texts.bodyText(null, Strings.string(R.string.cancel, composerImpl), 0, ThemeColors.current(composerImpl).primaryText(), null, 0L, false, null, composerImpl, 0, 245)
                    // Closes the GAME cancel box in the same way the image box was closed.
                    ComposeSteps.endGroups(composerImpl, false, true, false, false)
                } else {
                    // An empty group for any other style, closed by the shared end below, so no
                    // cancel control is drawn.
                    composerImpl.startReplaceableGroup(-1440514264)
                }
                composerImpl.endGroup(false)
            }
            val confirmAction = onConfirm
            // The confirm control mirrors the cancel branch, using the confirm palette color and
            // confirmLabel as its content.
            if (style == normal) {
                composerImpl.startReplaceableGroup(-1440514204)
                val buttonBase = ModifierExtensions.applyButtonBase(companion, null)
                val shape = Shapes.circle
                val buttonModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.draw.a_2.b(buttonBase, shape), 56f, 0.0f, 2)
                val buttonPadding = ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.colors(FzColorPalette.confirmButton, 0L, composerImpl, 6, 14)
                composerImpl.startReplaceableGroup(511388516)
                // Keyed on visibleState and the confirm action, so a new handler is built only
                // when either of them changes or on the first pass.
                val keysChanged = composerImpl.changed(visible) or composerImpl.changed(confirmAction)
                var clickAction = composerImpl.nextSlot()
                if (keysChanged || clickAction === emptySlot) {
                    clickAction = DialogButtonAction(visible, confirmAction, 2)
                    composerImpl.updateValue(clickAction)
                }
                composerImpl.endGroup(false)
                AppButton.button(clickAction as Action, buttonModifier, false, null, null, shape, null, buttonColors, null,
                    ComposableLambdas.composableLambda(composerImpl, 1188288404, ConfirmLabelLambda(confirmLabel, flags, 0)), composerImpl, 805306368, 348)
                composerImpl.endGroup(false)
            } else {
                if (style == DialogStyle.GAME) {
                    composerImpl.startReplaceableGroup(-1440513350)
                    val buttonBase = androidx.compose.foundation.layout.a_2.x(ModifierExtensions.applyButtonBase(companion, null), 0.0f, SpacingKt.spacing(composerImpl).medium, 0.0f,
                        0.0f, 13)
                    composerImpl.startReplaceableGroup(511388516)
                    val keysChanged = composerImpl.changed(visible) or composerImpl.changed(confirmAction)
                    var clickAction = composerImpl.nextSlot()
                    if (keysChanged || clickAction === emptySlot) {
                        clickAction = DialogButtonAction(visible, confirmAction, 3)
                        composerImpl.updateValue(clickAction)
                    }
                    composerImpl.endGroup(false)
                    val clickableModifier = androidx.compose.foundation.a_2.m(buttonBase, clickAction as Action)
                    val buttonBoxPolicy = ComposeSteps.startBoxLayout(composerImpl, 733328855, center, false, composerImpl, -1323940314)
                    val buttonBoxKeyHash = composerImpl.compoundKeyHash
                    val buttonBoxLocals = composerImpl.currentLocals()
                    val buttonBoxMaterializer = androidx.compose.ui.layout.a_2.k(clickableModifier)
                    if (applier !is Applier) {
                        Updaters.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, buttonBoxPolicy, setMeasurePolicy)
                    Updaters.set(composerImpl, buttonBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != buttonBoxKeyHash) {
                        ComposeSteps.updateKeyHash(buttonBoxKeyHash, composerImpl, buttonBoxKeyHash, setKeyHash)
                    }
                    ComposeSteps.applyMaterializer(0, buttonBoxMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
                    val buttonImageModifier = androidx.compose.foundation.layout.d_2.a(companion, 58f, topPadding)
                    androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131230901, composerImpl), null, buttonImageModifier, null, contentScale,
                        0.0f, null, composerImpl, 25016, 104)
                    // GAME confirm label flags are changedFlags shr 9 masked to 0x70, plus 0xc00.
                    // Example: changedFlags 0xe000 gives 0x70, so the call receives 0xc70. Its
                    // color is Colors.primary rather than the theme's primaryText used for cancel.
                    Texts.bodyText(null, confirmLabel, 0, Colors.primary, null, 0L, false, null, composerImpl, ((flags shr 9) and 0x70) or 0xc00, 245)
                    ComposeSteps.endGroups(composerImpl, false, true, false, false)
                } else {
                    composerImpl.startReplaceableGroup(-1440512168)
                }
                composerImpl.endGroup(false)
            }
            // Closes the button row, and the icon is drawn after it inside the outer box.
            ComposeSteps.endGroups(composerImpl, false, true, false, false)
            // Icon: a drawable resource id or a vector image
            val iconValue = icon
            if (style == normal) {
                composerImpl.startReplaceableGroup(2123700860)
                if (iconValue is Int) {
                    composerImpl.startReplaceableGroup(2123700895)
                    val iconPainter = com.bumptech.glide.d_2.r((iconValue as Number).toInt(), composerImpl)
                    // The NORMAL icon chain uses Colors.primary with the circle shape, then 2f
                    // with Colors.secondary and the same shape, then 16f, topCenter through
                    // boxScope, and finally 20f. The vector branch repeats the chain exactly.
                    val iconBase = androidx.compose.foundation.layout.a_2.x(companion, SpacingKt.spacing(composerImpl).medium, 0.0f, 0.0f, 0.0f, 14)
                    val circleColor = Colors.primary
                    val shape = Shapes.circle
                    // Icon flags keep bits 0x1c00 of changedFlags shr 6 and add 0x38 for the
                    // painter form or 0x30 for the vector form. Example: changedFlags 0x70000
                    // gives 0x1c38 here.
                    IconView.painterIcon(iconPainter, null,
                        androidx.compose.foundation.layout.d_2.o(boxScope.a(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.e(iconBase,
                            circleColor, shape), 2f, Colors.secondary, shape), 16f), topCenter), 20f), tint, composerImpl, (shiftedFlags and 0x1c00) or 0x38, 0)
                } else {
                    composerImpl.startReplaceableGroup(2123701577)
                    val vectorIcon = iconValue as VectorImage
                    val iconBase = androidx.compose.foundation.layout.a_2.x(companion, SpacingKt.spacing(composerImpl).medium, 0.0f, 0.0f, 0.0f, 14)
                    val circleColor = Colors.primary
                    val shape = Shapes.circle
                    IconView.vectorIcon(vectorIcon, null,
                        androidx.compose.foundation.layout.d_2.o(boxScope.a(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.e(iconBase,
                            circleColor, shape), 2f, Colors.secondary, shape), 16f), topCenter), 20f), tint, composerImpl, (shiftedFlags and 0x1c00) or 0x30, 0)
                }
                composerImpl.endGroup(false)
            } else if (style != DialogStyle.GAME) {
                composerImpl.startReplaceableGroup(2123704306)
            } else {
                // The GAME icon is a box placed at topCenter that holds a badge image and the
                // icon, both sized from the measured column height.
                composerImpl.startReplaceableGroup(2123702310)
                val iconBoxModifier = boxScope.a(androidx.compose.foundation.layout.a_2.x(companion, SpacingKt.spacing(composerImpl).medium, 0.0f, 0.0f, 0.0f, 14),
                    topCenter)
                val iconBoxPolicy = ComposeSteps.startBoxLayout(composerImpl, 733328855, center, false, composerImpl, -1323940314)
                val iconBoxKeyHash = composerImpl.compoundKeyHash
                val iconBoxLocals = composerImpl.currentLocals()
                val iconBoxMaterializer = androidx.compose.ui.layout.a_2.k(iconBoxModifier)
                if (applier !is Applier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, iconBoxPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, iconBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.nextSlot() != iconBoxKeyHash) {
                    ComposeSteps.updateKeyHash(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash)
                }
                // Written out here rather than through applyMaterializer: the materializer is
                // invoked with the node updater and 0, and then group 2058660585 opens for the box
                // content.
                iconBoxMaterializer.invoke(NodeUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Badge sized to half of the measured content height
                val badgeModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(companion,
                    densityValue.intToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2)),
                    densityValue.intToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2))
                androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131230905, composerImpl), null, badgeModifier, null, contentScale, 0.0f,
                    null, composerImpl, 24632, 104)
                if (iconValue is Int) {
                    composerImpl.startReplaceableGroup(-1440509798)
                    // The icon divides by 2.5f as a float instead, so a height of 480 gives 192.0
                    // before floatToDp and the icon stays smaller than the badge.
                    val iconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.t(companion,
                        SpacingKt.spacing(composerImpl).medium), densityValue.floatToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2.5f)),
                        densityValue.floatToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2.5f))
                    IconView.painterIcon(com.bumptech.glide.d_2.r((iconValue as Number).toInt(), composerImpl), null, iconModifier, tint, composerImpl,
                        (shiftedFlags and 0x1c00) or 0x38, 0)
                } else {
                    composerImpl.startReplaceableGroup(-1440509237)
                    val iconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.t(companion,
                        SpacingKt.spacing(composerImpl).medium), densityValue.floatToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2.5f)),
                        densityValue.floatToDp(PackedSize.height((sizeHolder.value as PackedSize).packed) / 2.5f))
                    IconView.vectorIcon(iconValue as VectorImage, null, iconModifier, tint, composerImpl, (shiftedFlags and 0x1c00) or 0x30, 0)
                }
                // Closes the badge box with the third flag set, and the next call ends the GAME
                // group 2123702310.
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.endGroup(false)
            }
            // Closing calls for the outer box. They must stay last so that every group opened
            // since the top of the method is ended.
            ComposeSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.endGroup(false)
        }
        return UnitValue.INSTANCE
    }
}
