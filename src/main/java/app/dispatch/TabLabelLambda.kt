/*
 * Runs one of 29 composable bodies (kinds 0 to 28), or a fallback column, chosen by kind, using
 * first and second as that body's arguments. Most kinds cast the two objects to the callee's
 * parameter types and forward changedFlags with bit 0 set. Kinds 1, 10, 20 and 24 instead read
 * changedFlags as data: an argument, a tab index, a shown number and a list index. Kinds 19, 22
 * and 24 and the fallback emit a layout node inline, always in the order open groups, create or
 * reuse the node, set its policy and locals, materialize the modifier, emit the children, then
 * close everything. A cast that does not match the kind fails when invoke runs.
 */
package app.dispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.mlmodel.AppTheme
import app.mlmodel.BottomBar
import app.mlmodel.BottomBarItems
import app.mlmodel.FlagIcons
import app.ui.cards.ClickableCard
import app.ui.common.Dimens
import app.ui.components.AppIconButton
import app.ui.components.ConfirmDialog
import app.ui.components.EditableText
import app.ui.components.PlainText
import app.ui.components.SettingSwitch
import app.ui.components.StyledText
import app.ui.history.SearchHistory
import app.ui.library.LibraryContent
import app.ui.profile.EditProfileItem
import app.ui.profile.TabLabel
import app.ui.search.SearchContent
import app.ui.search.SearchHeader
import app.ui.selection.SelectionList
import app.ui.study.PracticeContent
import ui.theme.FzColorPalette
import ui.theme.Spacing
import app.ui.word.WordDetail
import app.ui.words.SimpleWordItem
import app.ui.words.WordListContent
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.TypeItemEditProfile
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import kotlin.jvm.internal.Lambda

// Composable body whose content is chosen by [kind].
class TabLabelLambda(
    val first: Any?,
    val changedFlags: Int,
    val second: Any?,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes the two objects first and the flags third, then reorders them into the primary
     * constructor's order; kind stays last.
     */
    constructor(first: Any?, second: Any?, changedFlags: Int, kind: Int) : this(first, changedFlags, second, kind)

    /**
     * Only the branches that test for skipping read changed: kinds 1, 10, 19, 20, 22 and 24 and
     * the fallback. The plain forwarding branches pass the captured changedFlags onward instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Forwarding branches like this one OR 1 into the captured flags before calling
            // updateChangedFlags. Bit 0 of a Compose changed mask asks the callee to recompose
            // rather than skip; for example, captured 0x10 is passed as updateChangedFlags(0x11).
            0 -> { @Suppress("UNCHECKED_CAST") androidx.compose.foundation.a_2.b(first as Modifier, second as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            1 -> {
                // 0xb masks bits 0, 1 and 3, and the result is 2 only when bit 1 is set and bits 0
                // and 3 are clear. So changed = 2 skips while the composer is skipping, but 3
                // (force bit set) or 10 does not. Skipping jumps to the end of the group, so
                // nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as p1.e0_2).e(changedFlags, second, composer, 64)
            }
            2 -> { v1.e_2.a(first as s3.e_2, second as List<*>, composer, updateChangedFlags(changedFlags or 1)) }
            3 -> { @Suppress("UNCHECKED_CAST") y1.oa_2.a(first as s3.b0_2, second as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val values = first as Array<ProvidedValue<*>>
                @Suppress("UNCHECKED_CAST")
                h7.f_2.i(values.copyOf(), second as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> { @Suppress("UNCHECKED_CAST") h7.f_2.h(first as ProvidedValue<*>, second as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            // Unlike the other forwarding branches, bit 0 is ORed onto the result of
            // updateChangedFlags, not onto its input.
            6 -> { (first as m2.c_2).b(second, composer, updateChangedFlags(changedFlags) or 1) }
            7 -> { @Suppress("UNCHECKED_CAST") m3.w0_2.a(first as m3.x_2, second as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            8 -> { @Suppress("UNCHECKED_CAST") SelectionList(first as List<String>, second as Collection<Any?>, composer, updateChangedFlags(changedFlags or 1)) }
            9 -> { @Suppress("UNCHECKED_CAST") ClickableCard(first as () -> Unit, second as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this branch changedFlags holds a tab index, not flags.
                val index = changedFlags
                val pagerState = second as r1.g0_2
                // The tab counts as selected when the int returned by second's j() equals the
                // captured index. For example, index 2 is selected only while j() returns 2.
                val selected = (pagerState.j() == index)
                TabLabel(first as String, 0L, selected, false, composer, 0, 10)
            }
            11 -> { @Suppress("UNCHECKED_CAST") SimpleWordItem(first as SimpleWord, second as (SimpleWord) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            12 -> { @Suppress("UNCHECKED_CAST") WordListContent(first as SharedDataViewModel, second as MutableState<Boolean>, composer, updateChangedFlags(changedFlags or 1)) }
            13 -> { BottomBar(first as SharedDataViewModel, second as ThemeAppViewModel, composer, updateChangedFlags(changedFlags or 1)) }
            14 -> { @Suppress("UNCHECKED_CAST") BottomBarItems(first as List<Pair<Int, Int>>, second as (Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            15 -> { PracticeContent(first as PracticeStudyModel, second as StudyViewModel, composer, updateChangedFlags(changedFlags or 1)) }
            16 -> { @Suppress("UNCHECKED_CAST") EditProfileItem(first as TypeItemEditProfile, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            17 -> { SearchContent(first as SearchViewModel, second as SharedDataViewModel, composer, updateChangedFlags(changedFlags or 1)) }
            18 -> { @Suppress("UNCHECKED_CAST") SearchHeader(first as String, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // One content spacing value sets both the column arrangement and the two padding
                // arguments below.
                val verticalArrangement = m1.m_2.i(Spacing.current(composer).contentSpacing)
                val fillModifier = androidx.compose.foundation.layout.d_2.g(Modifier)
                val verticalPadding = Spacing.current(composer).contentSpacing
                val modifier = androidx.compose.foundation.layout.a_2.u(fillModifier, Spacing.current(composer).contentSpacing, verticalPadding)
                val label = first as String
                val value = second as String
                // The groups open in the order -483455358, -1323940314, then 2058660585 inside the
                // node. They must close in reverse order through the three ends and endNode below;
                // dropping or reordering any of them puts the composer's slot table out of step,
                // and composition fails at runtime.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(verticalArrangement, ii.e_2.N0, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition (inserting) a new ComposeUiNode is created from its
                // constructor factory. On later passes the existing node is reused, and the
                // setters below update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes the measure policy and the resolved locals only when
                // inserting or when the value differs from the one remembered for the node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table, so the node setter runs only when
                // inserting or when the hash differs from the stored one, not on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is applied to the node before any child is emitted into it.
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The label uses the theme text color at 60% opacity and 12 sp. The value uses
                // full opacity and 14 sp. Both share one font weight.
                val labelColor = AppTheme.colors(composer).textColor().copy(alpha = 0.6f)
                val fontWeight = x3.d0_2.y0
                // changedFlags and 0x70 keeps the label's bits in the 0x70 slot, which is the slot
                // of StyledText's text parameter. For example, changedFlags = 0x100 gives 0 here,
                // and 0x180c00 is then ORed in.
                StyledText(null, label, 3, fontWeight, labelColor, null, Dimens.sp(12), false, null, composer, changedFlags and 0x70 or 0x180c00, 417)
                // The value's bits sit in the slot above (0x380); shr 3 moves them down into 0x70.
                // For example, changedFlags = 0x100 gives 0x20 here, before 0x180c00 is ORed in.
                StyledText(null, value, 3, fontWeight, AppTheme.colors(composer).textColor(), null, Dimens.sp(14), false, null, composer, changedFlags shr 3 and 0x70 or 0x180c00, 417)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // changedFlags is the number shown. While isAudioPlaying is false it is replaced
                // by "---", but the color below still depends on it.
                val mod = (first as GoetheTestViewModel).isAudioPlaying.value
                val text = if (mod) changedFlags.toString() else "---"
                @Suppress("UNCHECKED_CAST")
                val thresholdColor = if (changedFlags <= (second as State<Int>).value * 0.6) FzColorPalette.failColor else FzColorPalette.passColor
                StyledText(null, text, 0, x3.d0_2.z0, thresholdColor, null, Dimens.sp(20), false, null, composer, 1575936, 421)
            }
            21 -> { WordDetail(first as Word, second as SearchViewModel, composer, updateChangedFlags(changedFlags or 1)) }
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val s = first as MutableState<Boolean>
                val x = !s.value
                // The row is emitted only while the captured state is false; when it is true this
                // branch emits no groups or nodes at all.
                if (x) {
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.a_2.A(Modifier),
                            Spacing.current(composer).screenPadding, 0.0f, 2
                        )
                    )
                    val horizontalArrangement = m1.m_2.g
                    val verticalAlignment = ii.e_2.K0
                    @Suppress("UNCHECKED_CAST")
                    val onClick = second as () -> Unit
                    // Follows the same group and node order as kind 19, but with a row measure
                    // policy.
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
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
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // shl 12 moves the bits in the 0x70 slot of changedFlags into 0x70000, the
                    // slot of the sixth parameter, where AppIconButton receives onClick. For
                    // example, 0x20 becomes 0x20000.
                    AppIconButton(null, FlagIcons.icon(), 0.0f, 0L, false, onClick, composer, changedFlags shl 12 and 0x70000, 29)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            23 -> { LibraryContent(first as LibraryViewModel, second as d6.q_2, composer, updateChangedFlags(changedFlags or 1)) }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = first as String
                @Suppress("UNCHECKED_CAST")
                val values = second as List<String>
                // Follows the same group and node order as kind 19: a plain column with no
                // modifier, holding the title above the chosen value.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(m1.m_2.c, ii.e_2.N0, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(Modifier)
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
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Only the title line has the theme background color drawn behind it. Both lines
                // are 12 sp and padded vertically by the content spacing.
                PlainText(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.g(Modifier),
                            AppTheme.colors(composer).backgroundColor()
                        ),
                        0.0f, Spacing.current(composer).contentSpacing, 1
                    ),
                    title, 0, AppTheme.colors(composer).textColor(), null, Dimens.sp(12), false, 1, composer, 12779520, 84
                )
                // changedFlags is the list index. With values ["a", "b"], 1 shows "b", while 2 or
                // a negative index throws from a standard list after the title has already been
                // emitted.
                val value = values[changedFlags]
                PlainText(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.g(Modifier),
                        0.0f, Spacing.current(composer).contentSpacing, 1
                    ),
                    value, 0, AppTheme.colors(composer).textColor(), null, Dimens.sp(12), false, 1, composer, 12779520, 84
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            25 -> { @Suppress("UNCHECKED_CAST") ConfirmDialog(first as () -> Unit, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            26 -> { @Suppress("UNCHECKED_CAST") SettingSwitch(first as MutableState<Boolean>, second as (Boolean) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            27 -> { @Suppress("UNCHECKED_CAST") SearchHistory(first as SearchViewModel, second as (String) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            28 -> { @Suppress("UNCHECKED_CAST") EditableText(first as String, second as (String) -> Unit, composer, updateChangedFlags(changedFlags or 1)) }
            else -> {
                // Any kind outside 0 to 28, including a negative one, lands here.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.D(first as Modifier),
                    androidx.compose.foundation.a_2.p(composer)
                )
                @Suppress("UNCHECKED_CAST")
                val content = second as (ColumnScope, Composer, Int) -> Unit
                // Only bits 10 to 12 (mask 0x1c00) of the captured flags are kept for the content
                // lambda.
                val contentFlags = changedFlags and 0x1c00
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(m1.m_2.c, ii.e_2.M0, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // Because contentFlags can only hold bits 10 to 12, shifting left by 3 moves them
                // to bits 13 to 15, so the and 0x70 always yields 0 and layoutFlags is always 6.
                // The materializer below therefore receives 6 shr 3 and 0x70, which is 0.
                val layoutFlags = (contentFlags shl 3 and 0x70) shl 9 and 0x1c00 or 6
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
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, layoutFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                // The content runs inside the node with ColumnScopeInstance as its receiver. shr 6
                // moves bits 10 to 12 down to bits 4 to 6, and 6 is ORed in; for example,
                // changedFlags 0x800 passes 0x26.
                content(ColumnScopeInstance, composer, contentFlags shr 6 and 0x70 or 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
