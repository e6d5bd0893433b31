/*
 * Emits a spaced column of search results by driving the Composer directly. Each layout node is
 * opened with a replaceable group, given a measure policy, reused or created, fed its composition
 * locals and key hash, and then has its modifier applied. Inside the column, every vocabulary
 * result with a non-empty content list gets a title row. Each content entry then gets an optional
 * bordered kind label and its meanings list, and a separator closes the result. Every start call
 * is matched by an end in reverse order, so adding or removing a branch needs its own group pair.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.Separator
import design.dimens
import design.shapes
import app.compat.e_2
import app.ui.compose.w_2
import palette.colors
import results.ResultTitle
import s3.b0_2
import typography.bodyStyle
import typography.highlightStyle
import typography.kindLabel
import app.ui3.s0_2

/**
 * Column of search results: for every result with content a title row, then the kind label
 * and the meanings of each content entry, followed by a separator.
 */
class SearchResultsContent4(
    private val wordSearch: WordSearch,
    private val onResultClick: Function1<String, Unit>,
    private val changed: Int,
    private val selectionState: State<*>,
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, arg2: Int) {
            // Column spacing and, further down, the separator height both use itemSpacing from
            // dimens.
            val columnArrangement = Arrangement.spacedBy(dimens(composer).itemSpacing)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = w_2.a(columnArrangement, e_2.M0, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterializer = modifierMaterializerOf(Modifier)
            // Checked once and reused for the nested layout nodes
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node is created; on recomposition the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, which avoids a redundant apply on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
            }
            // Applies the plain Modifier to the node just set up, after node creation and before
            // the child content.
            columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2073424281)
            for (result in wordSearch.listResultSearchVocab) {
                // Results whose listContent is null or empty emit nothing at all, not even a
                // separator.
                if (result.listContent.isNullOrEmpty()) continue

                // Title row
                val rowArrangement = Arrangement.spacedBy(dimens(composer).rowSpacing)
                // Title row: a small accent-colored circular Spacer followed by ResultTitle, laid
                // out with rowSpacing.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(rowArrangement, e_2.K0, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = modifierMaterializerOf(Modifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, ComposeUiNode.SetCompositeKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                Spacer(d_2.o(Modifier, 6).background(colors(composer).accent, CircleShape), composer, 0)
                val shortTitle = wordSearch.getShortTitle(result)
                val word = wordSearch.word
                val titleStyle = bodyStyle(0, 0L, 0L, null, composer, 15)
                val highlight = highlightStyle(0L, 0L, null, null, composer, 15)
                // isSelected gets the same selectionState for every result, so all titles in one
                // pass receive the same argument.
                val selected = isSelected(selectionState)
                // Moves the three flag bits at 22–24 of changed down to 16–18, the slot of the
                // sixth argument, where onResultClick sits in both ResultTitle and MeanList; for
                // example, 0x400000 becomes 0x10000.
                val callbackFlags = changed shr 6 and 0x70000
                ResultTitle(
                    null, shortTitle, word, titleStyle, highlight, onResultClick, selected, null,
                    composer, callbackFlags or 0xc00000, 1
                )
                // Closes the row in reverse order: the inner content group, the row node, then the
                // -1323940314 and 693286680 groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1011002247)
                // The !! holds because results with a null list were already skipped by the
                // continue above.
                for (content in result.listContent!!) {
                    // Each entry gets its own group, closed right after the optional box, so
                    // whether the box appears or not stays within one group per entry.
                    composer.startReplaceableGroup(1011002308)
                    // A null or empty kind produces no bordered box.
                    if (!content.kind.isNullOrEmpty()) {
                        // Bordered box holding the kind label
                        val boxModifier = androidx.compose.foundation.a_2.h(
                            d_2.b(Modifier, s0_2.b, 0.0f, 2), 1,
                            colors(composer).accent, shapes(composer).small
                        )
                        composer.startReplaceableGroup(733328855)
                        // The box uses the same node setup as the column and row, but materializes
                        // boxModifier instead of the plain Modifier.
                        val boxPolicy = rememberBoxMeasurePolicy(e_2.E0, false, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterializer = modifierMaterializerOf(boxModifier)
                        if (!validApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            composer.updateRememberedValue(boxHash)
                            composer.apply(boxHash, ComposeUiNode.SetCompositeKeyHash)
                        }
                        boxMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        val label = kindLabel(content.kind)
                        val labelModifier = androidx.compose.foundation.layout.a_2.t(Modifier, dimens(composer).textPadding)
                        val labelBase = bodyStyle(0, 0L, 0L, null, composer, 15)
                        // The label is drawn at 12 sp in the accent color, on top of the body
                        // style.
                        val labelSize = 12.sp
                        Text(
                            label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            b0_2.a(0, 16777212, colors(composer).accent, labelSize, 0L, 0L, null, labelBase, null, null, null),
                            composer, 0, 0, 65532
                        )
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    // MeanList is called only for entries that have meanings, with the result
                    // click callback and the remapped flags plus 0x8048.
                    if (!content.listMean.isNullOrEmpty()) {
                        MeanList(
                            searchViewModel,
                            sharedDataViewModel,
                            wordSearch.word,
                            null,
                            content.listMean!!,
                            onResultClick,
                            composer,
                            callbackFlags or 0x8048,
                            8
                        )
                    }
                }
                composer.endReplaceableGroup()
                // Each non-empty result ends with a separator sized by itemSpacing.
                Separator(0.0f, dimens(composer).itemSpacing, composer, 0, 1)
            }
            // Closes the loop groups, then the column node and its two outer groups, mirroring the
            // starts at the top.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
    }
}
