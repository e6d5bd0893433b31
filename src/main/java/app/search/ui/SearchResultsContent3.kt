/*
 * Draws a searched word's grammar section and its related words as the content of an
 * AnimatedVisibility block. Nothing is emitted unless the word has synonyms or grammar results.
 * Each grammar result is drawn in order: an optional title card, a flow row of level and tag
 * labels, and then its content lines. Content lines can be plain strings, bullet lists, or example
 * pairs drawn through ExampleContent. After that, a row with an accent bar and a "related words"
 * title is followed by the joined synonyms. The bar's height comes from the measured title height,
 * which is kept in saveable state. Each start group and start node call is matched by an end call
 * on the same path, and that pairing must survive any edit.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurementHelper
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.helpers.TextStyles
import app.ui.callbacks2.ValueHolder
import app.helpers.collectSynonyms
import app.helpers.isAllStrings
import app.core.AlertDialogs
import app.ui.common.Dividers
import app.ui.common.Spacers
import app.ui.design.ColorConstants
import app.ui.design.Dimens
import app.ui.design.ShapeHolder
import app.mlmodel.AppTheme
import app.util.CountryCodes
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.compat.e_2
import u1.g_2
import w2.t_2
import x3.d0_2

/**
 * Holds the inputs of one results block. originWidth is used only as a bit field: its bits are
 * shifted right by 6, masked with 0x70000, and merged into the changed flags of each HighlightText
 * and ExampleContent call.
 */
class SearchResultsContentKt3(
    private val wordSearch: WordSearch,
    private val onWordClick: (String) -> Unit,
    private val originWidth: Int,
    private val showSynonyms: State<Boolean>,
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(AnimatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val wordSearch = this.wordSearch
        // Both lists empty means the block emits nothing at all. collectSynonyms runs here on
        // every pass, while the remembered copy below is only rebuilt when wordSearch changes.
        if (collectSynonyms(wordSearch).isNotEmpty() || wordSearch.grammar.isNotEmpty()) {
            // Density turns the title height, measured in pixels, into dp for the accent bar.
            val density = composer.consume(LocalDensity)
            // Height of the "related words" title, used to size the accent bar beside it
            val heightState = rememberSaveable(
                arrayOf<Any>(),
                Saver<ValueHolder, Any>(save = { it.value }, restore = { ValueHolder(it) }),
                { mutableStateOf(ValueHolder(0)) },
                composer
            )
            composer.startReplaceableGroup(-492369756)
            // changed() compares wordSearch with the value stored in the slot on the previous
            // pass. It reports true, and stores the new value, when they differ.
            val wordChanged = composer.changed(wordSearch)
            var synonymsValue = composer.rememberedValue()
            if (wordChanged || synonymsValue == Composer.Empty) {
                synonymsValue = collectSynonyms(wordSearch)
                composer.updateRememberedValue(synonymsValue)
            }
            composer.endReplaceableGroup()
            // Synonyms are remembered per composition slot and recomputed when wordSearch
            // changes.
            val synonyms = synonymsValue as List<*>
            // The whole grammar loop sits in one replaceable group, so a change in the number of
            // results only replaces this group's contents.
            composer.startReplaceableGroup(-2073418024)
            val onWordClick = this.onWordClick
            for (result: WordSearch.Grammar.Result in wordSearch.grammar) {
                // The title group is opened and closed for every result, even when no title is
                // drawn, so each iteration uses the same group layout.
                composer.startReplaceableGroup(-2073417954)
                if (result.title != null) {
                    val titleModifier = d_2.w(Modifier, null, 3)
                        .background(AppTheme.colors(composer).cardBackground, ShapeHolder.current(composer).medium)
                        .padding(
                            horizontal = Dimens.current(composer).spaceL,
                            vertical = Dimens.current(composer).spaceM
                        )
                    // A null language becomes an empty string before the country lookup. The label
                    // is the lookup result, a space, and the title. For example, language null and
                    // title "Noun" gives CountryCodes.get("") + " Noun".
                    val language = result.language ?: ""
                    // The card text is searched for wordSearch.word to highlight it, and clicks on
                    // it are ignored by the empty lambda.
                    AlertDialogs.HighlightText(
                        titleModifier,
                        CountryCodes.get(language) + " " + result.title,
                        wordSearch.word,
                        TextStyles.textStyle(0, 0L, 0L, null, composer, 15),
                        TextStyles.highlightStyle(0L, 0L, null, null, composer, 15),
                        { _: String -> },
                        false,
                        null,
                        composer,
                        14352384,
                        0
                    )
                }
                composer.endReplaceableGroup()
                // Results with neither a level nor tags show only their title, as in
                // SearchResultsContent.kt, so continue skips the label row and the content lines.
                if (result.level.isNullOrEmpty() && result.tags.isNullOrEmpty()) {
                    continue
                }

                // Level and tags, laid out as a flow row
                val flowModifier = d_2.w(Modifier, null, 3)
                val horizontalArrangement = Arrangement.spacedBy(Dimens.current(composer).spaceM, e_2.N0)
                // The same vertical alignment value is used for this flow row and for every bullet
                // row built later in the loop.
                val verticalAlignment = e_2.K0
                val verticalArrangement = Arrangement.spacedBy(Dimens.current(composer).spaceM, verticalAlignment)
                composer.startReplaceableGroup(1098475987)
                val flowPolicy = rowMeasurementHelper(horizontalArrangement, verticalArrangement, Int.MAX_VALUE, composer)
                composer.startReplaceableGroup(-1323940314)
                val flowKeyHash = composer.compoundKeyHash
                val flowLocalMap = composer.currentCompositionLocalMap
                val flowContent = modifierMaterializerOf(flowModifier)
                // The applier check is computed once per result and reused by the bullet rows
                // nested inside it.
                val applierValid = composer.applier is Applier<*>
                if (!applierValid) {
                    invalidApplier()
                }
                // A layout node is created only while inserting for the first time; on later
                // passes the existing node is reused. Measure policy and composition locals are
                // set on it every pass.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(flowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(flowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The slot after the node holds the last composite key hash, so
                // SetCompositeKeyHash is applied only on insert or when the hash changes.
                if (composer.inserting || composer.rememberedValue() != flowKeyHash) {
                    composer.updateRememberedValue(flowKeyHash)
                    composer.apply(flowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                // The flow modifier is materialized onto the node before its children are emitted.
                flowContent.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // When only tags exist, the level label is not shown.
                val levelModifier = Modifier.background(ColorConstants.primaryAccent, ShapeHolder.current(composer).medium)
                // The level label and the tag label share the same 2.dp padding and text color.
                val labelPadding = 2.dp
                val labelColor = t_2.f
                val level = result.level
                composer.startReplaceableGroup(-2073415060)
                // The level label is shown only for a non-empty level. Its text is the localized
                // level string, a space, and the level value.
                if (!level.isNullOrEmpty()) {
                    val levelText = stringResource(R.string.level, composer) + " " + level
                    AlertDialogs.Label(
                        levelModifier.padding(labelPadding),
                        levelText,
                        0,
                        labelColor,
                        null,
                        12.sp,
                        false,
                        null,
                        composer,
                        199680,
                        212
                    )
                }
                composer.endReplaceableGroup()
                val tags = result.tags
                composer.startReplaceableGroup(-2073415060)
                // Any non-null tag list gets a label. The tags are joined with ", ", so ["formal",
                // "rare"] becomes "formal, rare". A result whose level is set but whose tag list
                // is empty therefore also shows a tag label with empty text.
                if (tags != null) {
                    val tagsText = tags.joinToString()
                    AlertDialogs.Label(
                        Modifier.background(ColorConstants.secondaryAccent, ShapeHolder.current(composer).medium)
                            .padding(labelPadding),
                        tagsText,
                        0,
                        labelColor,
                        null,
                        12.sp,
                        false,
                        null,
                        composer,
                        199680,
                        212
                    )
                }
                composer.endReplaceableGroup()
                // The closes mirror the opens in reverse order: the children group, then the node,
                // then the key-hash group, then the flow group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Content lines: plain strings, bullet lists and example pairs
                for (content in result.contents) {
                    // A plain line is passed as both the text and the word to highlight. Clicks go
                    // to onWordClick.
                    if (content is String) {
                        composer.startReplaceableGroup(-1236174244)
                        val textStyle = TextStyles.textStyle(0, 16.sp, 0L, null, composer, 13)
                        val highlightStyle = TextStyles.highlightStyle(16.sp, 0L, null, null, composer, 14)
                        AlertDialogs.HighlightText(
                            null,
                            content,
                            content,
                            textStyle,
                            highlightStyle,
                            onWordClick,
                            showSynonyms.value,
                            null,
                            composer,
                            (originWidth shr 6 and 0x70000) or 0xc00000,
                            1
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Inside a list, a String item becomes a bullet row, a nested list becomes
                        // an example pair, and anything else gets an empty group.
                        if (content is List<*>) {
                            composer.startReplaceableGroup(-1236173098)
                            for (item in content) {
                                if (item is String) {
                                    composer.startReplaceableGroup(-710376621)
                                    // Bullet rows are indented 12.dp at the start, with 8.dp
                                    // between the dot and the text.
                                    val rowModifier = d_2.g(Modifier).padding(start = 12.dp)
                                    val rowArrangement = Arrangement.spacedBy(8.dp)
                                    composer.startReplaceableGroup(693286680)
                                    val rowPolicy = rowMeasurePolicy(rowArrangement, verticalAlignment, composer)
                                    composer.startReplaceableGroup(-1323940314)
                                    val rowKeyHash = composer.compoundKeyHash
                                    val rowLocalMap = composer.currentCompositionLocalMap
                                    val rowContent = modifierMaterializerOf(rowModifier)
                                    if (!applierValid) {
                                        invalidApplier()
                                    }
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(ComposeUiNode.Constructor)
                                    } else {
                                        composer.useNode()
                                    }
                                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                                        composer.updateRememberedValue(rowKeyHash)
                                        composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                                    }
                                    rowContent.invoke(SkippableUpdater(composer), composer, 0)
                                    composer.startReplaceableGroup(2058660585)
                                    // bulletSize sets both the dot's size and the gap emitted
                                    // after each bullet row.
                                    val bulletSize = 6f
                                    Box(
                                        d_2.o(Modifier, bulletSize).background(ColorConstants.primaryAccent, g_2.a),
                                        composer,
                                        0
                                    )
                                    val textStyle = TextStyles.textStyle(0, 0L, 0L, null, composer, 15)
                                    val highlightStyle = TextStyles.highlightStyle(0L, 0L, null, null, composer, 15)
                                    AlertDialogs.HighlightText(
                                        null,
                                        item,
                                        item,
                                        textStyle,
                                        highlightStyle,
                                        onWordClick,
                                        showSynonyms.value,
                                        null,
                                        composer,
                                        (originWidth shr 6 and 0x70000) or 0xc00000,
                                        1
                                    )
                                    composer.endReplaceableGroup()
                                    composer.endNode()
                                    composer.endReplaceableGroup()
                                    composer.endReplaceableGroup()
                                    // The gap comes after the row's node and groups are closed, so
                                    // it is a sibling of the row rather than one of its children.
                                    Spacers.Gap(0.0f, bulletSize, composer, 48, 1)
                                } else if (item is List<*>) {
                                    composer.startReplaceableGroup(-710374095)
                                    val pair = item
                                    // Only lists made entirely of strings are drawn. The first
                                    // element becomes the example text and the last becomes its
                                    // meaning, so ["a b", "c d"] gives example "a b" and meaning
                                    // "c d". A one-element list uses the same string for both, and
                                    // any middle elements are ignored.
                                    if (isAllStrings(pair)) {
                                        val word = wordSearch.word
                                        val exampleText = pair.first() as String
                                        val meaningText = pair.last() as String
                                        // The synthetic Example carries only the two texts. It is
                                        // drawn with zero padding and the searched word, so
                                        // ExampleContent sees it like any other example.
                                        ExampleContent(
                                            searchViewModel,
                                            sharedDataViewModel,
                                            word,
                                            ResponseSearch.Result.Content.Mean.Example(
                                                null, exampleText, meaningText, null, null, null, null, 121, null
                                            ),
                                            0.0f,
                                            onWordClick,
                                            composer,
                                            (originWidth shr 6 and 0x70000) or 0x48,
                                            16
                                        )
                                        // Each drawn example pair is followed by a divider. Lists
                                        // that are not all strings draw nothing, but their group
                                        // is still closed below.
                                        Dividers.AppDivider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                                    }
                                } else {
                                    composer.startReplaceableGroup(-710372769)
                                }
                                composer.endReplaceableGroup()
                            }
                        } else {
                            composer.startReplaceableGroup(-1236168742)
                        }
                        composer.endReplaceableGroup()
                    }
                }
            }
            // This closes the group opened around the grammar loop, after all results and their
            // continue paths.
            composer.endReplaceableGroup()

            // Related words: accent bar and title, then the joined synonyms
            if (synonyms.isNotEmpty()) {
                val rowArrangement = Arrangement.spacedBy(Dimens.current(composer).spaceS)
                val rowModifier = d_2.w(Modifier, null, 3)
                    .background(AppTheme.colors(composer).cardBackground, ShapeHolder.current(composer).medium)
                    .padding(Dimens.current(composer).spaceM)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(rowArrangement, e_2.J0, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = modifierMaterializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                rowContent.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val barModifier = d_2.s(Modifier, 6f)
                // heightState is saveable: its Saver stores the holder's value and wraps it back
                // in a ValueHolder on restore. On first composition the height is 0, so the bar
                // has no height until the title is measured and the state write triggers
                // recomposition. For example, a 48 px title at density 2.0 gives a 24 dp bar.
                val barHeight = heightState.value.value as Int
                Box(
                    d_2.h(barModifier, with(density) { barHeight.toDp() }.value)
                        .background(ColorConstants.barAccent, g_2.a),
                    composer,
                    0
                )
                // The positioning callback is remembered and keyed on heightState, so the same
                // lambda instance is reused until that state object changes.
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(heightState)
                var onPositioned = composer.rememberedValue()
                if (stateChanged || onPositioned == Composer.Empty) {
                    // Each time the title is laid out, its pixel height is stored in a new
                    // ValueHolder, which feeds the bar height on the next pass.
                    onPositioned = { coordinates: LayoutCoordinates ->
                        heightState.value = ValueHolder(coordinates.size.height)
                    }
                    composer.updateRememberedValue(onPositioned)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val titleModifier = Modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                val relatedTitle = stringResource(R.string.related_word, composer)
                val titleColor = AppTheme.colors(composer).textSecondary
                AlertDialogs.TitleText(
                    titleModifier,
                    relatedTitle,
                    5,
                    d0_2.b,
                    titleColor,
                    null,
                    0L,
                    false,
                    null,
                    composer,
                    3072,
                    480
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The synonyms are joined with ", ", so ["go", "walk"] becomes "go, walk". The
                // searched word is highlighted within that text, and clicks go to onWordClick.
                val synonymsText = synonyms.joinToString()
                val word = wordSearch.word
                val textStyle = TextStyles.textStyle(0, 16.sp, 0L, null, composer, 13)
                val highlightStyle = TextStyles.highlightStyle(16.sp, 0L, null, null, composer, 14)
                AlertDialogs.HighlightText(
                    null,
                    synonymsText,
                    word,
                    textStyle,
                    highlightStyle,
                    this.onWordClick,
                    showSynonyms.value,
                    null,
                    composer,
                    (originWidth shr 6 and 0x70000) or 0xc00000,
                    1
                )
            }
        }
    }
}
