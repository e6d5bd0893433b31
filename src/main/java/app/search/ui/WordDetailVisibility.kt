/*
 * Builds a spaced column node by hand on the Composer. When selectedWord finds a word in the
 * captured state, it fills the column with WordDetailContent for variant 0 or WordDetailExtras for
 * any other variant. The column is always emitted, so a missing word leaves it empty. Group starts
 * and ends must stay paired in reverse order.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import design.dimens
import app.compat.e_2
import app.ui.compose.w_2

/**
 * Column showing the details of the word held in [word], if any;
 * [`$variant`] selects which detail composable is used.
 */
class WordDetailVisibility(
    word: MutableState<*>,
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel,
    private val `$variant`: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Kept only as a read-only State; this class reads the word but never writes it.
     */
    private val word: State<*> = word

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, arg2: Int) {
                val arrangement = Arrangement.spacedBy(dimens(composer).itemSpacing)
                composer.startReplaceableGroup(-483455358)
                val policy = w_2.a(arrangement, e_2.M0, composer)
                composer.startReplaceableGroup(-1323940314)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materializer = modifierMaterializerOf(Modifier)
                // The applier is checked inline here, since only one node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // Creates the column node on first composition and reuses it on recomposition; the
                // key hash below is applied only when the node is new or the hash has changed.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != hash) {
                    composer.updateRememberedValue(hash)
                    composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val resolvedWord = selectedWord(word)
                // The group key depends on $variant, so the two detail composables never share a
                // group. The group is opened even when no word is resolved, which keeps the end
                // call at its matching position.
                composer.startReplaceableGroup(if (`$variant` == 0) 749901066 else 749901616)
                if (resolvedWord != null) {
                    when (`$variant`) {
                        // Both detail calls receive the same view models, the resolved word and
                        // the flags value 584.
                        0    -> WordDetailContent(
                            searchViewModel,
                            sharedDataViewModel,
                            resolvedWord,
                            composer,
                            584
                        )
                        else -> WordDetailExtras(
                            searchViewModel,
                            sharedDataViewModel,
                            resolvedWord,
                            composer,
                            584
                        )
                    }
                }
                // Closes the variant group, the content group, the column node and the two outer
                // groups, in reverse order of their starts.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
    }
}
