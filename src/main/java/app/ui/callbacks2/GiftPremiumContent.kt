/*
 * Builds a dialog body as a centred column with three children: a Lottie animation from
 * R.raw.gift_premium, a share-rating prompt and a button whose click lambda is remembered against
 * onDismiss. Kind 0 emits the column directly through the composer's node calls, so the begin and
 * end calls must stay paired in the order shown. Any other kind calls GiftPremiumDialog.content
 * with the same onDismiss and the stored changed value. invoke forwards to drawContent for both
 * kinds.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.auth3.ChangedFlags
import app.core.AlertDialogs
import app.core.ModifierHelpers
import app.mlmodel.AppTheme
import app.ui.alignment.Alignments
import app.ui.buttons.Buttons
import app.ui.compose.Arrangements
import app.ui.groups.GroupOutlines
import app.ui.layoutnode.UiNodes
import app.ui.lottie.remember.LottieRemember
import app.ui.lottie.spec.RawAnimationSpec
import app.ui.lottie.view.LottieViews
import app.ui.material.ButtonStyles
import app.ui.nodes.NodeOutlines
import app.ui.resources.StringResources
import app.ui.scale.ContentScales
import app.ui.shapes.Shapes
import app.ui.theme.Dimens
import app.ui.theme.Palette
import app.ui.updates.NodeUpdates
import com.belmevex.faztaa.R
import kotlin.jvm.internal.Lambda

/**
 * onDismiss is the state the button's click lambda is keyed on. The changed field is read only by
 * kinds other than 0; kind 0 uses the flags passed to invoke.
 */
class GiftPremiumContent(
    val onDismiss: MutableState<*>,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun drawContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 skips the whole column when the masked flags equal 2 and the composer
                // allows skipping.
                if ((flags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                val columnModifier = a_2.t(d_2.g(modifier), Dimens.current(composer).spacing)
                val horizontalAlignment = Alignments.centerHorizontally
                // The same Dimens spacing value feeds both the column modifier and the gaps
                // between children, so one theme value controls both.
                val verticalArrangement = Arrangements.spacedBy(Dimens.current(composer).spacing)
                val measurePolicy = GroupOutlines.startColumn(
                    composer, -483455358, verticalArrangement, horizontalAlignment, composer, -1323940314
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNodes.factory
                val skippableContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Emitting a node requires an Applier, so invalidApplier is called before any node
                // work when the composer has none.
                if (composer.applier !is Applier<*>) {
                    NodeUpdates.invalidApplier()
                }
                // Emit the column node and apply its measure policy and locals
                composer.startReusableNode()
                // A node is created from UiNodes.factory while inserting and reused otherwise. The
                // set calls that follow then update its measure policy and locals in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                NodeUpdates.set(composer, localMap, UiNodes.setLocals)
                val setKeyHash = UiNodes.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from compoundKeyHash, which avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The raw resource is wrapped in RawAnimationSpec, and the view is given the
                // result's value rather than the holder.
                val compositionResult = LottieRemember.composition(RawAnimationSpec(R.raw.gift_premium), composer, 6)
                val animationModifier = d_2.o(modifier, 68)
                LottieViews.animation(
                    compositionResult.value, animationModifier, false, false, 0.0f, Int.MAX_VALUE, false, false,
                    false, 0, false, true, Alignments.center, ContentScales.lottie, true, null, 0, composer,
                    14158904, 1794432, 405300
                )
                AlertDialogs.text(
                    null, StringResources.get(R.string.text_gift_share_rating, composer), 0,
                    AppTheme.colors(composer).textColor, null, 14.sp, false, null, composer, 196608, 213
                )
                val buttonModifier = d_2.b(ModifierHelpers.decorate(modifier, null), 72, 0.0f, 2)
                val buttonColors = ButtonStyles.colors(Palette.buttonBackground, 0L, composer, 6, 14)
                val buttonShape = Shapes.buttonShape
                composer.startReplaceableGroup(1157296644)
                // The click lambda is rebuilt only when onDismiss changed or nothing is stored yet
                // (Composer.Empty). Otherwise the stored lambda is reused, so the button receives
                // the same instance across recompositions.
                val stateChanged = composer.changed(onDismiss)
                val remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == Composer.Empty) {
                    GroupOutlines.rememberLambda(onDismiss, 2, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                // The remembered value is cast to a no-argument lambda, and the button's label
                // comes from GiftSingletons.shareButtonContent.
                Buttons.button(
                    onClick as () -> Unit, buttonModifier, false, null, null, buttonShape, null, buttonColors, null,
                    GiftSingletons.shareButtonContent, composer, 805306368, 348
                )
                // Closes the column node opened by startReusableNode above, and must come after
                // all three children.
                NodeOutlines.endColumn(composer, false, true, false, false)
            }
            else -> {
                // The lowest bit of changed is set before ChangedFlags.update, and the same
                // onDismiss is passed so the dialog content shares this state.
                GiftPremiumDialog.content(onDismiss, composer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Both branches make the same call; the actual branching on kind happens inside drawContent.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                drawContent(composer, flags)
            }
            else -> {
                drawContent(composer, flags)
            }
        }
    }
}
