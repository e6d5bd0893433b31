/*
 * Composes one of two things, picked by kind. Kind 0 emits a full-size layout node by hand, places
 * a clickable background box whose handler is remembered against modifier and state, then draws
 * the onClick content in the same node. Kind 1 re-invokes OverlayComposables.buildActionRow with
 * the captured arguments and a forced changed mask.
 */
package app.ui.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.core.OverlayComposables

/**
 * Kind 0 draws a full-screen box with a dimmed, clickable background and [onClick] on top of it;
 * kind 1 restarts [OverlayComposables.buildActionRow].
 */
class ActionButtonLambda private constructor(
    val kind: Int,
    val state: MutableState<Boolean>,
    val modifier: h4.j_2,
    val onClick: Function3<MutableState<Boolean>, Composer, Int, Unit>,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * State before modifier selects kind 1; argument order is the only difference between the two
     * constructors.
     */
    constructor(
        state: MutableState<Boolean>,
        modifier: h4.j_2,
        onClick: Function3<MutableState<Boolean>, Composer, Int, Unit>,
        changedFlags: Int,
    ) : this(1, state, modifier, onClick, changedFlags)

    /**
     * Modifier first and changedFlags before onClick selects kind 0.
     */
    constructor(
        modifier: h4.j_2,
        state: MutableState<Boolean>,
        changedFlags: Int,
        onClick: Function3<MutableState<Boolean>, Composer, Int, Unit>,
    ) : this(0, state, modifier, onClick, changedFlags)

    private fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3; a result of 2 means nothing is forced
                // and no input changed, so when skipping is allowed the branch returns before
                // opening any group.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillMaxSize = Modifier.fillMaxSize()
                // The groups opened from here close in reverse order at the end of this branch; a
                // missing or misordered end would unbalance the composer's slot table.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(ii.e_2.E0, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.currentCompositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(fillMaxSize)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it changed, which spares the
                // write on plain recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Semi-transparent layer covering the whole box
                val dimmedBackground = fillMaxSize.background(w2.t_2.c(w2.t_2.b, 0.5f))
                composer.startReplaceableGroup(511388516)
                // On first composition the slot holds Composer.Empty, so a handler is always built
                // then; after that it is rebuilt only if modifier or state changed.
                val inputsChanged = composer.changed(modifier) or composer.changed(state)
                var onBackgroundClick = composer.rememberedValue()
                if (inputsChanged || onBackgroundClick === Composer.Empty) {
                    onBackgroundClick = BackgroundClickLambda(modifier, state, 0)
                    composer.updateRememberedValue(onBackgroundClick)
                }
                composer.endReplaceableGroup()
                // Box children draw in order, so the onClick content emitted next lies over this
                // background.
                @Suppress("UNCHECKED_CAST")
                Box(dimmedBackground.clickable(onClick = onBackgroundClick as () -> Unit), composer, 0)
                // Bits 1-3 stay and bits 7-9 drop to bits 4-6: changedFlags 0x82 gives 0x02 or
                // 0x10 = 0x12.
                onClick(state, composer, (changedFlags and 0xe) or ((changedFlags shr 3) and 0x70))
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> OverlayComposables.buildActionRow(
                state,
                modifier,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }

    /**
     * Only kind 0 reads changed; kind 1 builds its mask from changedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
