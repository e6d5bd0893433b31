/*
 * Draws the area shown behind a row while it is swiped. There are two variants, picked by mode,
 * that differ in the launched icon effect, in the pair of Dimens paddings they use, and in the
 * background call, where the non-zero mode also passes the card shape. Both read the captured
 * SwipeState during composition. currentValue sets the colour target, the icon scale and the
 * padding, all three animated, and a remembered icon state is given to an effect keyed by
 * currentValue. The animated values then feed the modifier of a single box node that holds the
 * scaled delete icon.
 */
package app.ui.screens2

import alignments.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import animation.ColorAnimations
import common.Effects
import helpers.LayoutOutlines
import icons.DeleteIcon
import kotlin.jvm.internal.Lambda
import app.ui.compose.SwipeToDismissScope
import material.DismissValue
import material.IconComponent
import app.ui3.SwipeState
import nodes.ComposeNodes
import screens.ListSwipeIconEffect
import theme.AppShapes
import theme.Dimens
import uinode.UiNodeCallbacks
import valueanimation.ValueAnimations

// Background of a swipe-to-dismiss row: an animated colour behind a delete icon
// whose scale and padding follow the swipe state.
class SwipeDeleteBackground(swipeState: SwipeState, index: Int) : Lambda<Unit>(3), (SwipeToDismissScope, Composer, Int) -> Unit {
    /**
     * 0 selects the SwipeIconEffect variant with the swipeIcon paddings; every other value uses
     * the list variant.
     */
    val mode: Int
    val `$swipeState`: SwipeState

    init {
        this.mode = index
        this.`$swipeState` = swipeState
    }

    /**
     * The remembered slot values come back as Any, and casting them to generic types cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(swipeToDismissScope: SwipeToDismissScope, composer: Composer, i: Int) {
        // Fetched once before the branch because both variants use the alignment and the Default
        // value.
        val alignment = Alignments.iconAlignment
        val defaultValue = DismissValue.Default
        when (this.mode) {
            0 -> {
                // Skips all work when the flag test on i holds and the composer reports that it
                // may skip; otherwise composition falls through to the body.
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // While targetValue is null nothing is emitted, so the row has no background and
                // only the return follows.
                if (this.`$swipeState`.targetValue != null) {
                    // Default takes one colour and every other DismissValue takes the second; the
                    // target is then animated, so a change of currentValue fades instead of
                    // jumping.
                    val color: Long = when (this.`$swipeState`.currentValue) {
                        DismissValue.Default -> w2.t_2.g
                        else -> w2.t_2.e
                    }
                    val colorState = ColorAnimations.animateColorAsState(color, null, null, composer, 0, 14)
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    // The Composer.Empty sentinel means this slot was never filled, so the
                    // DeleteIcon vector is wrapped and stored only once; later recompositions
                    // reuse the same state object and whatever icon it holds.
                    if (remembered === Composer.Empty) {
                        remembered = kotlin.jvm.internal.k_2.t(DeleteIcon.vector())
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val iconState = remembered as MutableState<ImageVector>
                    val effectKey = this.`$swipeState`.currentValue
                    composer.startReplaceableGroup(511388516)
                    // Uses the non-short-circuit or so both changed calls always run and keep the
                    // slot table in step; the effect lambda is rebuilt when either the icon state
                    // or the SwipeState instance differs from the last pass.
                    val changed = composer.changed(iconState) or composer.changed(this.`$swipeState`)
                    var effect = composer.rememberedValue()
                    if (changed || effect === Composer.Empty) {
                        effect = SwipeIconEffect(this.`$swipeState`, iconState, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    // Keyed by currentValue, the effect restarts with the remembered lambda each
                    // time currentValue changes, and it is given the icon state that is later read
                    // for drawing.
                    Effects.launchedEffect(effectKey, effect as Function2<Any?, Any?, Any?>, composer)
                    // Animates towards 0.9 while at Default and towards 1.6 for any other value.
                    val scaleState = ValueAnimations.animateFloatAsState(if (this.`$swipeState`.currentValue == defaultValue) 0.9f else 1.6f, null, null, null, composer, 0, 30)
                    val padding: Float
                    // Each padding branch opens its own replaceable group with a distinct key so
                    // the two Dimens reads keep separate slots; the single endReplaceableGroup
                    // below closes whichever group was opened.
                    if (this.`$swipeState`.currentValue == defaultValue) {
                        composer.startReplaceableGroup(1097391968)
                        padding = Dimens.current(composer).swipeIconPadding
                    } else {
                        composer.startReplaceableGroup(1097391999)
                        padding = Dimens.current(composer).swipeIconPaddingActive
                    }
                    composer.endReplaceableGroup()
                    val paddingState = ValueAnimations.animateDpAsState(padding, null, composer, 0, 14)
                    // The colour and padding animations are read here during composition, so each
                    // animation frame recomposes this lambda and rebuilds the modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.c,
                            (colorState.value as Color).value.toLong()), (paddingState.value as Dp).value)
                    val measurePolicy = LayoutOutlines.boxMeasurePolicy(composer, 733328855, alignment, false, composer, -1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = UiNodeCallbacks.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.k(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeNodes.invalidApplier()
                        throw NullPointerException()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only its measure policy and composition locals are set again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeCallbacks.setCompositionLocals)
                    val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
                    // The key hash is written on insertion or when the stored value differs, which
                    // avoids a redundant update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    LayoutOutlines.materializeContent(composer, content, composer, 0, 2058660585)
                    val icon = iconState.value
                    val scale = (scaleState.value as Number).toFloat()
                    // Scaled equally on both axes by the animated factor, and drawn from the
                    // current iconState value, so any write to that state shows on the next
                    // composition.
                    IconComponent.icon(icon, "Delete", androidx.compose.ui.draw.a_2.i(Modifier, scale, scale), w2.t_2.f, composer,
                            3120, 0)
                    // Comes after the icon call so the icon is emitted inside the box started
                    // above.
                    LayoutOutlines.endBox(composer, false, true, false, false)
                }
                return
            }

            else -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // As in mode 0, a null targetValue leaves the background empty.
                if (this.`$swipeState`.targetValue != null) {
                    val color: Long = when (this.`$swipeState`.currentValue) {
                        DismissValue.Default -> w2.t_2.g
                        else -> w2.t_2.e
                    }
                    val colorState = ColorAnimations.animateColorAsState(color, null, null, composer, 0, 14)
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = kotlin.jvm.internal.k_2.t(DeleteIcon.vector())
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val iconState = remembered as MutableState<ImageVector>
                    val effectKey = this.`$swipeState`.currentValue
                    composer.startReplaceableGroup(511388516)
                    val changed = composer.changed(iconState) or composer.changed(this.`$swipeState`)
                    var effect = composer.rememberedValue()
                    if (changed || effect === Composer.Empty) {
                        // The list variant launches ListSwipeIconEffect with the same keys and
                        // arguments that mode 0 gives SwipeIconEffect.
                        effect = ListSwipeIconEffect(this.`$swipeState`, iconState, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    Effects.launchedEffect(effectKey, effect as Function2<Any?, Any?, Any?>, composer)
                    // For example, when currentValue moves from Default to another value, the
                    // scale animates from 0.9 to 1.6 while the padding moves from listIconPadding
                    // to listIconPaddingActive.
                    val scaleState = ValueAnimations.animateFloatAsState(if (this.`$swipeState`.currentValue == defaultValue) 0.9f else 1.6f, null, null, null, composer, 0, 30)
                    val padding: Float
                    if (this.`$swipeState`.currentValue == defaultValue) {
                        // These group keys differ from mode 0's, and the padding pair comes from
                        // the list fields of Dimens.
                        composer.startReplaceableGroup(-1257255063)
                        padding = Dimens.current(composer).listIconPadding
                    } else {
                        composer.startReplaceableGroup(-1257255031)
                        padding = Dimens.current(composer).listIconPaddingActive
                    }
                    composer.endReplaceableGroup()
                    val paddingState = ValueAnimations.animateDpAsState(padding, null, composer, 0, 14)
                    // Unlike mode 0, this background call also receives the card shape from
                    // AppShapes, which is read from the composition on each run.
                    val modifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c,
                            (colorState.value as Color).value.toLong(), AppShapes.current(composer).card), (paddingState.value as Dp).value)
                    val measurePolicy = LayoutOutlines.boxMeasurePolicy(composer, 733328855, alignment, false, composer, -1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = UiNodeCallbacks.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.k(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeNodes.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeCallbacks.setCompositionLocals)
                    val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
                    // Same rule as mode 0: the hash is updated only on insertion or when it has
                    // changed.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    LayoutOutlines.materializeContent(composer, content, composer, 0, 2058660585)
                    val icon = iconState.value
                    val scale = (scaleState.value as Number).toFloat()
                    IconComponent.icon(icon, "Delete", androidx.compose.ui.draw.a_2.i(Modifier, scale, scale), w2.t_2.f, composer,
                            3120, 0)
                    // Must follow the icon call so the icon is placed inside this box.
                    LayoutOutlines.endBox(composer, false, true, false, false)
                }
                return
            }
        }
    }
}
