/*
 * Builds a dialog-style input layout by emitting Compose groups and layout nodes directly into the
 * Composer passed to invoke. A box holds three children. The first is a column with a label and a
 * text field bound to textState. The second is a row with a dismiss button driven by onClickState
 * and a confirm button that receives context, onSelect and textState. The third is an icon taken
 * from model. Every group started must be closed in reverse order, and each layout node is created
 * on first composition and reused afterwards. The caller's changed bits are shifted and masked to
 * pass flags on to the child calls.
 */
package app.ui.grammar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.ClickDismissLambda
import app.core.AlertDialogs
import components.ComposableLambdas
import app.core.IconComponent
import composeutil.GroupOutlines
import design.AppColors
import design.AppDimens
import design.AppShapes
import graphics.Palette
import input.InputField
import layout.Alignments
import layoututil.LayoutOutlines
import material.ButtonColorDefaults
import app.ui3.IconView
import node.ComposeNodes
import nodeutil.NodeOutlines
import app.notebook.ui2.NotebookCallbackLambda
import runtimeutil.ComposeHelper
import state.StateLambdas
import textinput.InputValue
import textinput.ShareNotebookInfo
import app.mlmodel.AppTheme
import widgets.AppButton
import widgets.VerticalSpacer
import kotlin.jvm.internal.Lambda

/**
 * Holds the values captured from the enclosing composable. changed is never read as a whole, only
 * shifted and masked into the flag arguments of the label, the text field, the confirm button text
 * and the icon.
 */
class InputRowContent(
    val model: Any?,
    val tint: Long,
    val changed: Int,
    val label: String,
    val focusRequester: FocusRequester,
    val textState: MutableState<*>,
    val textColors: ShareNotebookInfo,
    val onClickState: MutableState<*>,
    val context: Context,
    val onSelect: Function1<*, *>,
    val contentDescription: String,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val it = p1 as MutableState<*>
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // All emission is skipped only when the masked flags equal 16 and the composer reports
        // that it may skip. Otherwise the whole tree below is emitted again.
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The box takes 90% of the available width, and its height is held between 200 and 600
            // dp. For example, 150 dp of content still gets a 200 dp slot from heightIn, while
            // wrapContentHeight lets the inner layout keep its own 150 dp.
            val boxModifier = modifier.fillMaxWidth(0.9f).heightIn(200.dp, 600.dp).wrapContentHeight()
            val tint = this.tint
            val label = this.label
            val textColors = this.textColors
            val composerImpl = composer as ComposerImpl

            // Box node holding the column, the button row and the icon
            composerImpl.startReplaceableGroup(733328855)
            val boxAlignment = Alignments.boxAlignment
            val boxPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val constructor = ComposeNodes.Constructor
            val boxContent = materializerOf(boxModifier)
            // The applier check runs once, and its result is reused for the column and row nodes
            // below.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                ComposeHelper.invalidApplier()
            }
            composerImpl.startReusableNode()
            // On first composition a new layout node is created. On recomposition the node already
            // in this slot is reused, and the setters that follow only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            ComposeHelper.setValue(composerImpl, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeNodes.SetResolvedCompositionLocals
            ComposeHelper.setValue(composerImpl, boxLocals, setCompositionLocals)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The key hash is written only while inserting or when the remembered value differs
            // from the current hash, so an unchanged node is not touched again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                GroupOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            GroupOutlines.materialize(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The box scope is used later to align the button row and the icon inside this box.
            val boxScope = BoxScopeInstance

            // Column with the label and the text field
            val columnModifier = modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
                .background(AppTheme.colors(composerImpl).dialogBackground(), AppShapes.current(composerImpl).dialogShape)
                .padding(horizontal = AppDimens.current(composerImpl).dialogPadding)
            // The column modifier puts the 30 dp top padding before the background, so that gap is
            // left unpainted above the dialog surface. The horizontal dialog padding comes after
            // the background, so it sits inside the painted area.
            composerImpl.startReplaceableGroup(-483455358)
            val arrangement = Arrangement
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignments.columnAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContent = materializerOf(columnModifier)
            if (!hasApplier) {
                ComposeHelper.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.setValue(composerImpl, columnPolicy, setMeasurePolicy)
            ComposeHelper.setValue(composerImpl, columnLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                GroupOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // The first spacer's height comes from the dimension object that is returned while the
            // column modifier is materialized.
            VerticalSpacer.spacer(
                0.0f,
                NodeOutlines.materializeWithDimens(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, composerImpl).topSpacing,
                composerImpl,
                0,
                1
            )
            val labelSize = 14.sp
            val changed = this.changed
            // changed is shifted right by 3 once and reused twice. It is masked with 0x70 and
            // combined with 0x30000 for the label, and masked with 0x1c00 for the icon at the end.
            val shiftedFlags = changed shr 3
            AlertDialogs.label(null, label, 0, 0L, null, labelSize, false, null, composerImpl, shiftedFlags and 0x70 or 0x30000, 221)
            VerticalSpacer.spacer(0.0f, AppDimens.current(composerImpl).spacing, composerImpl, 0, 1)
            val fieldBase = modifier.fillMaxWidth().focusTarget()
            val focusRequester = this.focusRequester
            val focusModifier = fieldBase.focusRequester(focusRequester)
            // The positioned callback is remembered and rebuilt only when focusRequester changes
            // or nothing has been stored yet, so later layout passes reuse one instance for the
            // same requester.
            composerImpl.startReplaceableGroup(1157296644)
            val requesterChanged = composerImpl.changed(focusRequester)
            var positionedCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (requesterChanged || positionedCallback === empty) {
                positionedCallback = ClickDismissLambda(focusRequester, 5)
                composerImpl.updateRememberedValue(positionedCallback)
            }
            composerImpl.endReplaceableGroup()
            // onGloballyPositioned calls the remembered callback with the field's coordinates
            // after it is placed in layout.
            val fieldModifier = focusModifier.onGloballyPositioned(positionedCallback as (LayoutCoordinates) -> Unit)
            val textState = this.textState
            // Reading textState.value here ties this scope to that state, so a write through the
            // setter below causes a recomposition. The cast throws if the state holds anything but
            // an InputValue.
            val value = textState.value as InputValue
            val fontSize = 14.sp
            val textColor = AppTheme.colors(composerImpl).textColor()
            val textStyle = TextStyle(color = textColor, fontSize = fontSize)
            // As with the positioned callback, the value setter is keyed on textState and rebuilt
            // only when that state object changes or the slot is empty.
            composerImpl.startReplaceableGroup(1157296644)
            val stateChanged = composerImpl.changed(textState)
            val rememberedSetter = composerImpl.rememberedValue()
            val valueSetter = if (stateChanged || rememberedSetter === empty) {
                StateLambdas.rememberStateLambda(textState, 18, composerImpl)
            } else {
                rememberedSetter
            }
            composerImpl.endReplaceableGroup()
            // A separate slice of changed, shifted right by 15 and masked with 0x70, is forwarded
            // to the text field.
            InputField.textField(
                value, valueSetter as (InputValue) -> Unit, fieldModifier, false, false, textStyle, null, null, true, 0, 0,
                textColors, null, null, null, null, composerImpl, 100663296, changed shr 15 and 0x70, 63192
            )
            VerticalSpacer.spacer(0.0f, AppDimens.current(composerImpl).spacing, composerImpl, 0, 1)
            // The column's content group is closed, then its node, then the two groups opened
            // before that node, in the reverse of the order they were started.
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()

            // Row with the dismiss and confirm buttons
            val rowBase = with(boxScope) { modifier.wrapContentHeight().align(Alignments.rowAlignment) }
            val bottomPadding = AppDimens.current(composerImpl).spacing
            val rowModifier = rowBase.padding(end = AppDimens.current(composerImpl).spacing, bottom = bottomPadding)
            val rowVerticalAlignment = Alignments.rowVerticalAlignment
            // The row's measure policy is built from the button spacing and rowVerticalAlignment.
            val rowPolicy = LayoutOutlines.startRow(
                AppDimens.current(composerImpl).buttonSpacing, composerImpl, 693286680, rowVerticalAlignment, composerImpl, -1323940314
            )
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = materializerOf(rowModifier)
            if (!hasApplier) {
                ComposeHelper.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.setValue(composerImpl, rowPolicy, setMeasurePolicy)
            ComposeHelper.setValue(composerImpl, rowLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                GroupOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            GroupOutlines.materialize(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Both buttons use CircleShape for clipping and as AppButton's shape. Their 56 dp
            // minimum width can still grow for wider content.
            val dismissBase = IconComponent.buttonModifier(modifier, null)
            val shape = CircleShape
            val dismissClipped = dismissBase.clip(shape)
            val buttonMinWidth = 56.dp
            val dismissModifier = dismissClipped.defaultMinSize(minWidth = buttonMinWidth)
            val buttonDefaults = ButtonColorDefaults.instance
            val dismissColors = ButtonColorDefaults.buttonColors(AppColors.dismissButton, 0L, composerImpl, 6, 14)
            composerImpl.startReplaceableGroup(1157296644)
            val onClickState = this.onClickState
            val clickStateChanged = composerImpl.changed(onClickState)
            val rememberedDismiss = composerImpl.rememberedValue()
            // The dismiss action is remembered and keyed on onClickState, so it is rebuilt only
            // when a different state object is passed in.
            val onDismiss = if (clickStateChanged || rememberedDismiss === empty) {
                LayoutOutlines.rememberStateAction(onClickState, 20, composerImpl)
            } else {
                rememberedDismiss
            }
            composerImpl.endReplaceableGroup()
            AppButton.button(
                onDismiss as () -> Unit, dismissModifier, false, null, null, shape, null, dismissColors, null,
                InputDialogContents.dismissButtonContent, composerImpl, 805306368, 348
            )
            val confirmModifier = IconComponent.buttonModifier(modifier, null).clip(shape).defaultMinSize(minWidth = buttonMinWidth)
            val confirmColors = ButtonColorDefaults.buttonColors(AppColors.confirmButton, 0L, composerImpl, 6, 14)
            // Unlike the dismiss action, the confirm callback is not remembered. A new
            // NotebookCallbackLambda holding context, onSelect and textState is created on every
            // recomposition. The button text is a composable lambda under a fixed key that
            // captures contentDescription and changed.
            AppButton.button(
                NotebookCallbackLambda(context, onSelect, textState, 5), confirmModifier, false, null, null, shape, null,
                confirmColors, null,
                ComposableLambdas.composableLambda(composerImpl, 752254143, ButtonTextContent(contentDescription, changed, 1)),
                composerImpl, 805306368, 348
            )
            // Closes the groups and the node of the button row before the icon is emitted as the
            // box's last child.
            GroupOutlines.endGroups(composerImpl, false, true, false, false)

            // Icon from a drawable resource id or from a vector
            val model = this.model
            // An Int model is loaded as a drawable resource through painterResource. Any other
            // model is cast to ImageVector, so a null or non-vector model makes that cast throw.
            if (model is Int) {
                // Each branch uses a different group key, so switching between a resource model
                // and a vector model replaces the icon's slots instead of reusing them.
                composerImpl.startReplaceableGroup(1825544856)
                IconView.painterIcon(
                    painterResource(model, composerImpl),
                    null,
                    with(boxScope) {
                        // The background and 2 dp border are drawn before the 16 dp inner padding,
                        // and the final size is 20 dp. The result is a 52 dp bordered circle (16 +
                        // 20 + 16) with a 20 dp icon at its centre, offset by the start spacing.
                        modifier
                            .padding(start = AppDimens.current(composerImpl).spacing)
                            .background(Palette.iconBackground, shape)
                            .border(2.dp, Palette.iconBorder, shape)
                            .padding(16.dp)
                            .align(boxAlignment)
                    }.size(20.dp),
                    tint,
                    composerImpl,
                    shiftedFlags and 0x1c00 or 0x38,
                    0
                )
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(1825545486)
                IconView.vectorIcon(
                    model as ImageVector,
                    null,
                    with(boxScope) {
                        modifier
                            .padding(start = AppDimens.current(composerImpl).spacing)
                            .background(Palette.iconBackground, shape)
                            .border(2.dp, Palette.iconBorder, shape)
                            .padding(16.dp)
                            .align(boxAlignment)
                    }.size(20.dp),
                    tint,
                    composerImpl,
                    shiftedFlags and 0x1c00 or 0x30,
                    0
                )
                composerImpl.endReplaceableGroup()
            }
            // Closes the box's content group and node, balancing the groups opened at the start of
            // the else branch.
            GroupOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
