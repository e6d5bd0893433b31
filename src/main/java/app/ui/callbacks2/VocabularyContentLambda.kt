/*
 * Renders Jetpack Compose content for one MutableState, with an integer kind picking the body.
 * invoke casts its three arguments by kind and forwards them to renderVisibilityContent,
 * renderSearchField, renderButtonContent or renderListItem, or draws a test-type label itself for
 * kind 17; each of those switches on kind again. Every branch casts state.value to the type it
 * needs (Number, String, Boolean, TextFieldValue or SkillGoetheTestType), so kind and state
 * contents must agree. Layout branches drive the composer by hand in a fixed order: open groups,
 * check the applier, create or reuse a node, push policy, locals and key hash, materialize, emit
 * children, close.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.SkillGoetheTestType
import dd.LayoutSteps
import e2.Applier
import e2.Composer
import e2.ComposerImpl
import e2.MutableState
import e2.SkippableUpdater
import app.ui.screens.AnimatedVisibilityScope
import app.ui.screens.RememberHelpers
import ui.theme.Spacing
import app.compat.Alignments
import helpers.Strings
import app.search.ui.FieldPlaceholders
import kj.Dimens
import kotlin.jvm.internal.Lambda
import l1.MutableInteractionSource
import l3.ComposeNodes
import lb.ComposerEmpty
import app.ui.compose.Arrangement
import app.ui.compose.ColumnMeasure
import app.ui.compose.PaddingValues
import app.ui.compose.RowMeasure
import app.ui.compose.RowScope
import app.ui.compose.RowScopeInstance
import app.feature.notebook.LazyItemScope
import ne.ResourceStrings
import app.ui.compose2.StringConcat
import app.mlmodel.AppTheme
import app.mlmodel.ClearIcons
import app.mlmodel.SearchIcons
import q2.Modifier
import rb.VisualTransformations
import app.core.IconComponent
import app.core.Texts
import mlkit.stats.Spacers
import u1.Shapes
import u2.ComposeSteps
import w2.ColorConstants
import x3.FontWeight
import app.ui3.ColorScheme
import app.ui3.ColorSchemeLocal
import app.ui3.IconView
import app.ui3.ProgressIndicator
import app.ui3.TextFieldDefaults
import y3.PasswordVisualTransformation
import y3.TextFieldValue
import yp.StringUtils
import z.InnerContent
import z6.ComposeHelper

/**
 * Several composable lambda bodies sharing one class; [kind] selects which body runs.
 */
class VocabularyContentLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Int)
    : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Entry point for the three-argument call. The third argument always arrives as a Number and
     * becomes the changed bit mask that the render methods test before skipping. The kind groups
     * below cover every value from 0 to 26 exactly once, so the trailing else is reached only for
     * a kind below 0 or above 26, where the arguments are treated as a RowScope call. A kind that
     * does not fit the caller's argument types fails with ClassCastException at the cast, before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            // These kinds are bodies that take an AnimatedVisibilityScope receiver; the composer
            // and mask are passed through unchanged.
            0, 1, 3, 4, 7, 9, 12, 14, 15, 19, 20 -> {
                renderVisibilityContent(
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
            }
            // Here the first argument is itself a composable function of (Composer, Int);
            // renderSearchField treats it as the inner text field and places it inside its own
            // decoration.
            2, 6, 8, 11, 13, 21, 22, 23, 24, 26 -> {
                renderSearchField(p1 as (Composer, Int) -> Unit, p2 as Composer, (p3 as Number).toInt())
            }
            // RowScope content; kinds 5, 10 and 16 each switch between a progress indicator and a
            // label on a Boolean state.
            5, 10, 16 -> {
                renderButtonContent(
                    p1 as RowScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
            }
            // Lazy list item bodies: kind 18 draws the header row with the sort toggle, kind 25
            // the message shown when the query finds nothing.
            18, 25 -> {
                renderListItem(
                    p1 as LazyItemScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
            }
            // Kind 17 draws one SkillGoetheTestType name right here; the state holds the currently
            // selected type and is compared with the type passed in.
            17 -> {
                val type = p1 as SkillGoetheTestType
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The bits worth 2, 4 and 8 (mask 0xe) describe the type argument. When they are
                // all zero nothing is known yet, so the composer is asked whether type differs
                // from the last composition and 4 (changed) or 2 (unchanged) is merged in.
                // Example: changed = 16 gives 16 and 0xe = 0, and an unchanged type makes dirty
                // 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(type)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b is 91, which keeps the bits worth 1, 2, 8, 16 and 64; the result is 18 only
                // when the type is known unchanged (2) and bit 16 is set with 1, 8 and 64 clear.
                // Example: dirty 18 gives 18 and may skip, while dirty 20 (type changed) gives 16
                // and must draw.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    // A matching mask is not enough: skipToGroupEnd runs only when the composer
                    // reports it is skipping, and the method then returns before reading the
                    // state.
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The vertical gap is itemVertical from Spacing.current read through the composer,
                // not a constant, so it follows the spacing provided where this body is composed.
                val modifier = PaddingKt.v(Modifier, 0.0f, Spacing.current(composer).itemVertical, 1)
                val germanName = type.germanName
                val composerImpl: ComposerImpl
                val color: Long
                // The selected test type is drawn in the accent color
                if (type == state.value as SkillGoetheTestType) {
                    composerImpl = composer as ComposerImpl
                    // Each branch opens a replaceable group with its own key, so the composer
                    // keeps the selected and unselected branches apart; a type moving between the
                    // two replaces the group instead of reusing the other branch's slots.
                    composerImpl.startReplaceableGroup(-960347754)
                    color = AppTheme.colors(composerImpl).accent()
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-960347711)
                    color = AppTheme.colors(composerImpl).textPrimary()
                }
                // Closes the group opened by whichever branch ran; both branches must keep opening
                // exactly one group for this single end to balance.
                composerImpl.end(false)
                // Only the color depends on the selection; text, modifier and MEDIUM weight are
                // the same for every type, and this call sits outside the replaceable group.
                Texts.weightedText(modifier, germanName, 0, FontWeight.MEDIUM, color, null, 0L, false, null, composer, 3072, 484)
            }
            else -> {
                renderButtonContent(
                    p1 as RowScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
            }
        }
    }

    /**
     * Draws the kinds with an AnimatedVisibilityScope receiver: a percentage progress box (0),
     * plain or scheme-colored text (1, 7, 9, 12, 14), highlight icon buttons (3, 4) and clear icon
     * buttons (15, 19, 20). No branch reads changed, so each call runs its body fully rather than
     * offering the composer a skip. Every branch ends with return, and the else branch handles
     * kind 20 when reached from invoke.
     */
    fun renderVisibilityContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        // Base modifier that each branch extends or passes on as is.
        val modifier = Modifier
        // Sentinel the composer returns from rememberedValue when a slot holds nothing yet; the
        // icon branches compare against it by identity (===) to decide whether a click lambda has
        // to be created.
        val empty = ComposerEmpty.EMPTY
        when (kind) {
            // Kind 0 expects state.value to be a Number percentage and lays out a box holding a
            // progress circle followed by the value with a percent sign.
            0 -> {
                val boxModifier = PaddingKt.v(modifier, 0.0f, Spacing.current(composer).normal, 1)
                val alignment = Alignments.PROGRESS_BOX
                val composerImpl = composer as ComposerImpl
                // startBox opens the box groups with keys 733328855 and -1323940314 and returns
                // the measure policy pushed into the node below; it is paired with the endGroups
                // call at the end of this branch.
                val measurePolicy = ComposeSteps.startBox(composerImpl, 733328855, alignment, false, composerImpl, -1323940314)
                // The compound key hash and local map are read before the node starts, so they
                // describe this position in the composition and are written into the node below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                // The factory is used only when a new node has to be inserted.
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(boxModifier)
                // Emitting a node needs the composer's applier to be an Applier; otherwise
                // invalidApplier is called and the NullPointerException thrown right after ends
                // this composition pass here.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                // Starts the node: on first composition (inserting) a fresh one is made from the
                // factory, on recomposition the node already at this slot is reused so it keeps
                // its state.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy, then composition locals, are pushed on every pass, in this
                // order, before any child is emitted.
                ComposeHelper.update(composerImpl, measurePolicy, ComposeNodes.SET_MEASURE_POLICY)
                ComposeHelper.update(composerImpl, localMap, ComposeNodes.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                // The key hash is written only on insertion or when it differs from the value
                // remembered at this slot; a reused node whose stored hash still equals keyHash
                // skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Materializes the box modifier through a SkippableUpdater wrapping this composer,
                // with a changed mask of 0.
                content.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                // Content group for the box children, left open here and closed by the endGroups
                // call below.
                composerImpl.startReplaceableGroup(2058660585)
                ProgressIndicator.circular(0.0f, 0, 6, 28, ThemeColors.progress(), 0L, composerImpl, SizeKt.o(modifier, 32f))
                // toInt truncates a fractional value, so a state of 42.7 shows 42 followed by the
                // percent sign; a null or non-Number value makes the cast throw before the text is
                // drawn, after the progress circle was already emitted.
                Texts.text(null, StringConcat.of((state.value as Number).toInt(), "%"), 0, 0L, null, 0L, false, null, composerImpl,
                    0, 253)
                // Paired with the box, node and content groups opened above; adding a start or end
                // call anywhere in this branch without its partner would leave the composer's
                // group stack unbalanced.
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                return
            }
            // Kind 1 shows state.value, which must be a String, in the NOTICE color at 14 sp; the
            // other style arguments are fixed in this call.
            1 -> {
                val value = state.value as String
                val color = ColorConstants.NOTICE
                Texts.text(SizeKt.g(modifier), value, 5, color, null, Dimens.sp(14), false, null,
                    composer, 199686, 208)
                return
            }
            // Kind 3 shows the unselected highlight drawable at size 20f in the PLAIN tint; a tap
            // runs the click lambda remembered below.
            3 -> {
                val tint = ColorConstants.PLAIN
                val size = 20f
                val icon = R.drawable.ic_high_light_unselected
                val composerImpl = composer as ComposerImpl
                // Remember group: the click lambda is rebuilt only when the composer reports state
                // as changed since the last pass or the slot is still empty; otherwise the stored
                // lambda is reused, so the icon button gets the same instance across
                // recompositions.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                // Index 22 is passed to rememberIndexedLambda together with the state; kind 4
                // passes 23 to the same helper, so the two icons get different lambdas over one
                // state.
                val onClick = if (stateChanged || remembered === empty) RememberHelpers.rememberIndexedLambda(state, 22, composerImpl) else remembered
                composerImpl.end(false)
                IconComponent.iconButton(null, icon, size, tint, false, onClick as () -> Unit, composerImpl, 3504, 17)
                return
            }
            // Kind 4 is the counterpart of kind 3: HIGHLIGHT tint and the selected drawable, with
            // the same size, remember group key and button arguments.
            4 -> {
                val tint = ColorConstants.HIGHLIGHT
                val size = 20f
                val icon = R.drawable.ic_high_light_selected
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (stateChanged || remembered === empty) RememberHelpers.rememberIndexedLambda(state, 23, composerImpl) else remembered
                composerImpl.end(false)
                IconComponent.iconButton(null, icon, size, tint, false, onClick as () -> Unit, composerImpl, 3504, 17)
                return
            }
            // Kinds 7, 9, 12 and 14 are identical: state.value as a String, colored by textColor()
            // of the ColorScheme consumed from ColorSchemeLocal, so the color follows whatever
            // scheme is provided at this point of the composition.
            7 -> {
                val value = state.value as String
                val local = ColorSchemeLocal.LOCAL
                Texts.text(null, value, 0, ((composer as ComposerImpl).consume(local) as ColorScheme).textColor(), null, 0L, false, null, composer, 0, 245)
                return
            }
            9 -> {
                val value = state.value as String
                val local = ColorSchemeLocal.LOCAL
                Texts.text(null, value, 0, ((composer as ComposerImpl).consume(local) as ColorScheme).textColor(), null, 0L, false, null, composer, 0, 245)
                return
            }
            12 -> {
                val value = state.value as String
                val local = ColorSchemeLocal.LOCAL
                Texts.text(null, value, 0, ((composer as ComposerImpl).consume(local) as ColorScheme).textColor(), null, 0L, false, null, composer, 0, 245)
                return
            }
            14 -> {
                val value = state.value as String
                val local = ColorSchemeLocal.LOCAL
                Texts.text(null, value, 0, ((composer as ComposerImpl).consume(local) as ColorScheme).textColor(), null, 0L, false, null, composer, 0, 245)
                return
            }
            // Kinds 15, 19 and 20 all draw the clear icon with size 0.0f and tint 0L; they differ
            // only in how the click lambda is built: kind 15 calls rememberStateAction with 12,
            // kind 19 rememberStateLambda with 17, kind 20 rememberStateLambda with 26.
            15 -> {
                val icon = ClearIcons.clear()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (stateChanged || remembered === empty) ComposeSteps.rememberStateAction(state, 12, composerImpl) else remembered
                composerImpl.end(false)
                IconComponent.iconButton(null, icon, 0.0f, 0L, false, onClick as () -> Unit, composerImpl, 0, 29)
                return
            }
            19 -> {
                val icon = ClearIcons.clear()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (stateChanged || remembered === empty) RememberHelpers.rememberStateLambda(state, 17, composerImpl) else remembered
                composerImpl.end(false)
                IconComponent.iconButton(null, icon, 0.0f, 0L, false, onClick as () -> Unit, composerImpl, 0, 29)
                return
            }
            else -> {
                val icon = ClearIcons.clear()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (stateChanged || remembered === empty) RememberHelpers.rememberStateLambda(state, 26, composerImpl) else remembered
                composerImpl.end(false)
                IconComponent.iconButton(null, icon, 0.0f, 0L, false, onClick as () -> Unit, composerImpl, 0, 29)
                return
            }
        }
    }

    /**
     * Draws RowScope content: kinds 5, 10 and 16 switch on a Boolean state between a progress
     * circle and a label, and the else branch lays out a row with a search icon and the current
     * query text. Unlike renderVisibilityContent, every branch here first tests changed and may
     * skip.
     */
    fun renderButtonContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        val modifier = Modifier
        when (kind) {
            5 -> {
                // 0x51 is 81, keeping the bits worth 1, 16 and 64; a skip is possible only when
                // that gives 16. Example: changed 16 skips if the composer is skipping, while
                // changed 17 gives 17 and the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl: ComposerImpl
                // A progress indicator replaces the label while loading
                if (state.value as Boolean) {
                    composerImpl = composer as ComposerImpl
                    // The loading and idle branches open groups with different keys, so the
                    // composer swaps one branch's content for the other when the Boolean flips.
                    composerImpl.startReplaceableGroup(1794182798)
                    // While state.value is true a progress circle takes the label's place; a null
                    // or non-Boolean state makes the cast above throw.
                    ProgressIndicator.circular(0.0f, 0, 6, 30, 0L, 0L, composerImpl, SizeKt.o(modifier, 18f))
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1794182916)
                    // Idle label: the update string resource at 12 sp in the PLAIN color.
                    val label = ResourceStrings.stringResource(R.string.update, composerImpl)
                    val fontSize = Dimens.sp(12)
                    Texts.plainText(null, label, 0, ColorConstants.PLAIN, null, fontSize, false, null, composerImpl, 199680, 213)
                }
                // Closes the group of whichever branch ran; each branch must open exactly one.
                composerImpl.end(false)
                return
            }
            // Kind 10 draws the same two states as kind 5 with the same arguments; only the two
            // group keys differ.
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl: ComposerImpl
                if (state.value as Boolean) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1013604916)
                    ProgressIndicator.circular(0.0f, 0, 6, 30, 0L, 0L, composerImpl, SizeKt.o(modifier, 18f))
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1013604798)
                    val label = ResourceStrings.stringResource(R.string.update, composerImpl)
                    val fontSize = Dimens.sp(12)
                    Texts.plainText(null, label, 0, ColorConstants.PLAIN, null, fontSize, false, null, composerImpl, 199680, 213)
                }
                composerImpl.end(false)
                return
            }
            // Kind 16 passes different progress arguments and, when idle, shows the start string
            // at 16 sp with MEDIUM weight, colored by buttonTextColor() of the ColorScheme
            // consumed from ColorSchemeLocal.
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl: ComposerImpl
                if (state.value as Boolean) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1853428824)
                    ProgressIndicator.circular(3f, 1, 390, 10, 0L, 0L, composerImpl, SizeKt.o(modifier, 18f))
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1853428576)
                    val label = ResourceStrings.stringResource(R.string.start, composerImpl)
                    val weight = FontWeight.MEDIUM
                    val fontSize = Dimens.sp(16)
                    Texts.weightedText(null, label, 0, weight, (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).buttonTextColor(), null,
                        fontSize, false, null, composerImpl, 1575936, 421)
                }
                composerImpl.end(false)
                return
            }
            else -> {
                // Reached from invoke only for kinds outside 0 to 26. Lays out a row whose
                // children are spaced by iconGap from Spacing.current and aligned by ROW_VERTICAL:
                // a search icon followed by the query text.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val start = Arrangement.START
                val arrangement = Arrangement.spacedBy(Spacing.current(composer).iconGap)
                val vertical = Alignments.ROW_VERTICAL
                val composerImpl = composer as ComposerImpl
                // startRowSpaced receives the same group keys (693286680, -1323940314) as the row
                // helpers elsewhere in this class and returns the measure policy built from the
                // spaced arrangement.
                val measurePolicy = LayoutSteps.startRowSpaced(composerImpl, 693286680, arrangement, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, measurePolicy, ComposeNodes.SET_MEASURE_POLICY)
                ComposeHelper.update(composerImpl, localMap, ComposeNodes.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Icon tint and text share textSecondary(), and the search string is also passed
                // as the icon's second argument.
                IconView.vector(SearchIcons.search(), ResourceStrings.stringResource(R.string.search, composerImpl), null,
                    AppTheme.colors(composerImpl).textSecondary(), composerImpl, 0, 4)
                // state.value must be a TextFieldValue; its text goes through annotatedStringOf
                // and is shown at 12 sp in SEMI_BOLD.
                Texts.weightedText(null, ResourceStrings.annotatedStringOf(state.value as TextFieldValue).text, 5, FontWeight.SEMI_BOLD,
                    AppTheme.colors(composerImpl).textSecondary(), null, Dimens.sp(12), false, null, composerImpl, 1575936, 417)
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Draws lazy list item bodies: kind 18 a header row with the title at one end and a clickable
     * sort toggle at the other, and the else branch (kind 25 from invoke) a column with an image
     * and a message quoting the query that found nothing. Both branches offer a skip through the
     * 0x51 test before emitting anything.
     */
    fun renderListItem(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        val horizontal = Alignments.COLUMN_HORIZONTAL
        // Changed mask of 0 passed to every materializeContent call in this method.
        val changedFlags = 0
        val modifier = Modifier
        when (kind) {
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.v(SizeKt.g(modifier), Spacing.current(composer).normal, 0.0f, 2)
                val start = Arrangement.START
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val vertical = Alignments.ROW_VERTICAL
                val composerImpl = composer as ComposerImpl
                // The outer row uses SPACE_BETWEEN, so its two children, the title row and the
                // sort row, are pushed to opposite ends.
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                // Checked once and reused before the title and sort nodes, since all three nodes
                // go through the same composer.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Receives key 2058660585, the same content group key the hand-written branches
                // open directly after materializing.
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                // Title row
                val titleArrangement = Arrangement.spacedByAligned(Spacing.current(composerImpl).titleGap, horizontal)
                // The title row is opened by hand with the same two group keys (693286680, then
                // -1323940314) that startRow receives for the outer row; its arrangement spaces
                // children by titleGap with COLUMN_HORIZONTAL alignment.
                composerImpl.startReplaceableGroup(693286680)
                val titlePolicy = RowMeasure.rowMeasurePolicy(titleArrangement, vertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val titleKeyHash = composerImpl.compoundKeyHash
                val titleLocalMap = composerImpl.currentLocalMap()
                val titleContent = LayoutKt.materializerOf(modifier)
                // Reuses the applier check made for the outer row.
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, titlePolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, titleLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, titleContent, composerImpl, changedFlags, 2058660585)
                // Title: the vocabulary string at 18 sp, SEMI_BOLD, in textPrimary().
                val title = ResourceStrings.stringResource(R.string.vocabulary, composerImpl)
                val titleColor = AppTheme.colors(composerImpl).textPrimary()
                val titleSize = Dimens.sp(18)
                Texts.weightedText(null, title, 0, FontWeight.SEMI_BOLD, titleColor, null, titleSize, false, null, composerImpl, 1575936, 421)
                // Ends the title row only; the outer row stays open for the sort row.
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                // Sort order toggle
                composerImpl.startReplaceableGroup(1157296644)
                // The sort click lambda is rebuilt only when the composer reports a changed state
                // or the slot is empty; index 6 is handed to rememberStateLambda with the state.
                val stateChanged = composerImpl.changed(state)
                val remembered = composerImpl.rememberedValue()
                val onSortClick = if (stateChanged || remembered === ComposerEmpty.EMPTY) RememberHelpers.rememberStateLambda(state, 6, composerImpl) else remembered
                composerImpl.end(false)
                // The click handler is attached to the sort row's own modifier, so the label and
                // the filter icon inside it share one tap target.
                val sortModifier = IconComponent.clickableModifier(modifier, onSortClick as () -> Unit)
                // Second hand-built row with START arrangement, following the same group keys and
                // node steps as the title row.
                composerImpl.startReplaceableGroup(693286680)
                val sortPolicy = RowMeasure.rowMeasurePolicy(Arrangement.START, vertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val sortKeyHash = composerImpl.compoundKeyHash
                val sortLocalMap = composerImpl.currentLocalMap()
                val sortContent = LayoutKt.materializerOf(sortModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, sortPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, sortLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != sortKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(sortKeyHash, composerImpl, sortKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, sortContent, composerImpl, changedFlags, 2058660585)
                // state.value must be a Boolean here: true shows vocabulary_a_z, false
                // vocabulary_z_a, so the label reflects the same state the click lambda receives.
                Texts.text(null,
                    ResourceStrings.stringResource(if (state.value as Boolean) R.string.vocabulary_a_z
                    else R.string.vocabulary_z_a, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                // The outline filter drawable follows the label inside the clickable row, tinted
                // with iconTint().
                val filterIcon = com.bumptech.glide.d_2.r(R.drawable.ic_filter_outline, composerImpl)
                val filterTint = AppTheme.colors(composerImpl).iconTint()
                IconView.painter(filterIcon, null, SizeKt.o(modifier, 18f), filterTint, composerImpl, 440, 0)
                // First call ends the sort row, second the outer header row; their order mirrors
                // how the rows were opened.
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                // The spacer comes after the outer row is closed, so it sits below the header in
                // the item rather than inside the row.
                Spacers.verticalSpace(0.0f, Spacing.current(composerImpl).normal, composerImpl, 0, 1)
                return
            }
            else -> {
                // Empty-result body for kind 25, with the same 0x51 skip test as the header.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = SizeKt.g(modifier)
                val composerImpl = composer as ComposerImpl
                // Column opened by hand: key -483455358 for the column, then -1323940314 around
                // the node, with TOP arrangement and COLUMN_HORIZONTAL alignment.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.TOP, horizontal, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, measurePolicy, ComposeNodes.SET_MEASURE_POLICY)
                ComposeHelper.update(composerImpl, localMap, ComposeNodes.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                // The image resource is emitted first; the spacer below, sized by
                // Spacing.current(composerImpl).normal, separates it from the message.
                androidx.compose.foundation.a_2.c(com.bumptech.glide.d_2.r(2131231186, composerImpl), null,
                    SizeKt.f(modifier, 0.4f), null, null, 0.0f, null, composerImpl, 440, 120)
                Spacers.verticalSpace(0.0f, Spacing.current(composerImpl).normal, composerImpl, 0, 1)
                // cant_find_word serves as a format string with one argument, built below from the
                // trimmed query wrapped in double quotes; a query of "  Haus " becomes "Haus" with
                // its quotes. state.value must be a TextFieldValue here.
                val message = ResourceStrings.stringResource(R.string.cant_find_word, composerImpl)
                // The trimmed query is quoted into the "not found" message
                Texts.plainText(null,
                    LayoutSteps.formatString(arrayOf<Any?>(Strings.concat("\"", StringUtils.trim((state.value as TextFieldValue).annotatedString.text).toString(),
                    "\"")), 1, message, "format(...)"), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                // Paired with the column groups and node opened above.
                ComposeSteps.endGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Decorates a text field whose inner composable arrives as the first argument. Kinds 2, 21,
     * 22, 23, 24 and 26 build a row with a weighted box that shows a hint before the inner field
     * while the text is empty; kinds 6, 8, 11 and 13 hand the field to
     * TextFieldDefaults.decorationBox with a placeholder, 11 and 13 with a
     * PasswordVisualTransformation. Every branch works out the innerTextField bits of dirty before
     * deciding whether to skip.
     */
    fun renderSearchField(
        innerTextField: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ): Unit {
        val fieldAlignment = Alignments.TEXT_FIELD_BOX
        val rowScope = RowScopeInstance
        val vertical = Alignments.ROW_VERTICAL
        val modifier = Modifier
        val changedFlags = 0
        // Visual transformation passed by kinds 6 and 8; kinds 11 and 13 pass their own.
        val noTransformation = VisualTransformations.NONE
        val empty = ComposerEmpty.EMPTY
        // Starts as the caller's mask and gains the innerTextField change bits inside each branch.
        var dirty = changed
        when (kind) {
            2 -> {
                // A function argument is compared by instance (changedInstance): 4 is merged in
                // when a different function object arrives, 2 when the same one is passed again.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // Same test as kind 17: 18 survives only with innerTextField unchanged and bit 16
                // set, so dirty 18 may skip while dirty 20 renders.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.u(SizeKt.g(modifier), 16f, 6f)
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val composerImpl = composer as ComposerImpl
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                // Checked once for both the row node and the inner box node.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                // The box gets weight 1.0f with fill true through RowScopeInstance, and both the
                // hint and the inner field are emitted inside it.
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                // Box aligned by TEXT_FIELD_BOX, opened with the same startBox keys as the
                // progress box of kind 0.
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                // The hint lives in its own replaceable group, so it appearing or vanishing as the
                // text empties or fills does not shift the slots of the inner field that follows.
                composerImpl.startReplaceableGroup(-1414573199)
                // Hint shown while the field is empty
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    // The search string is the hint here; kind 24 uses the same resource and
                    // arguments, kind 26 the same resource with 0 and 253.
                    Texts.text(null, ResourceStrings.stringResource(R.string.search, composerImpl), 5, 0L, null, 0L, false, null, composerImpl, 0, 249)
                }
                composerImpl.end(false)
                // Only the innerTextField bits (dirty and 0xe) are forwarded; dirty 20 passes 4,
                // telling the inner field it changed, and dirty 18 passes 2.
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                // Together with the end below, this unwinds the row and box opened above; its flag
                // pattern differs from the endGroups calls in the other methods, so the pair must
                // stay as it is for the start and end calls to balance.
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            6 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 6 leaves all decoration to decorationBox with textPlaceholder; state.value
                // must be a String here, unlike the row-based kinds which read a TextFieldValue.
                val defaults = TextFieldDefaults
                val value = state.value as String
                val composerImpl = composer as ComposerImpl
                // The interaction source is remembered without a key: it is created once, when the
                // slot is empty, and the same instance is reused on every later pass.
                composerImpl.startReplaceableGroup(-492369756)
                val remembered = composerImpl.rememberedValue()
                val source = if (remembered === empty) ComposeSteps.rememberInteractionSource(composerImpl) else remembered
                composerImpl.end(false)
                val interactionSource = source as MutableInteractionSource
                val padding = Spacing.current(composerImpl).fieldPadding
                // The same fieldPadding value is used on all four sides.
                val contentPadding = PaddingValues(padding, padding, padding, padding)
                // The inner field's change bits are shifted up by 3 into the next parameter slot:
                // dirty 4 becomes 32, which survives and 0x70, and is merged with the fixed bits
                // 0x6036d80; kinds 11 and 13 use 0x6030d80 instead.
                defaults.decorationBox(value, innerTextField, true, true, noTransformation, interactionSource, false, null, FieldPlaceholders.textPlaceholder, null, null, null, contentPadding, composerImpl,
                    ((dirty shl 3) and 0x70) or 0x6036d80, 3072, 3776)
                return
            }
            8 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = TextFieldDefaults
                val value = state.value as String
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                val remembered = composerImpl.rememberedValue()
                val source = if (remembered === empty) ComposeSteps.rememberInteractionSource(composerImpl) else remembered
                composerImpl.end(false)
                val interactionSource = source as MutableInteractionSource
                val padding = Spacing.current(composerImpl).fieldPadding
                val contentPadding = PaddingValues(padding, padding, padding, padding)
                // Kind 8 is kind 6 with secondTextPlaceholder in place of textPlaceholder.
                defaults.decorationBox(value, innerTextField, true, true, noTransformation, interactionSource, false, null, FieldPlaceholders.secondTextPlaceholder, null, null, null, contentPadding, composerImpl,
                    ((dirty shl 3) and 0x70) or 0x6036d80, 3072, 3776)
                return
            }
            11 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = TextFieldDefaults
                val value = state.value as String
                // Kinds 11 and 13 pass this PasswordVisualTransformation where kinds 6 and 8 pass
                // NONE; kind 11 pairs it with passwordPlaceholder, kind 13 with
                // secondPasswordPlaceholder.
                val transformation = PasswordVisualTransformation()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                val remembered = composerImpl.rememberedValue()
                val source = if (remembered === empty) ComposeSteps.rememberInteractionSource(composerImpl) else remembered
                composerImpl.end(false)
                val interactionSource = source as MutableInteractionSource
                val padding = Spacing.current(composerImpl).fieldPadding
                val contentPadding = PaddingValues(padding, padding, padding, padding)
                defaults.decorationBox(value, innerTextField, true, true, transformation, interactionSource, false, null, FieldPlaceholders.passwordPlaceholder, null, null, null, contentPadding, composerImpl,
                    ((dirty shl 3) and 0x70) or 0x6030d80, 3072, 3776)
                return
            }
            13 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = TextFieldDefaults
                val value = state.value as String
                val transformation = PasswordVisualTransformation()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                val remembered = composerImpl.rememberedValue()
                val source = if (remembered === empty) ComposeSteps.rememberInteractionSource(composerImpl) else remembered
                composerImpl.end(false)
                val interactionSource = source as MutableInteractionSource
                val padding = Spacing.current(composerImpl).fieldPadding
                val contentPadding = PaddingValues(padding, padding, padding, padding)
                defaults.decorationBox(value, innerTextField, true, true, transformation, interactionSource, false, null, FieldPlaceholders.secondPasswordPlaceholder, null, null, null, contentPadding, composerImpl,
                    ((dirty shl 3) and 0x70) or 0x6030d80, 3072, 3776)
                return
            }
            // Kind 21 repeats the kind 2 row and box; only the hint text, enter_vocabulary with
            // default style arguments, and the hint group key differ.
            21 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.u(SizeKt.g(modifier), 16f, 6f)
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val composerImpl = composer as ComposerImpl
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                composerImpl.startReplaceableGroup(-599968494)
                // The hint shows only while the TextFieldValue text has length 0; a single typed
                // character removes it.
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    Texts.text(null, ResourceStrings.stringResource(R.string.enter_vocabulary, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                }
                composerImpl.end(false)
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            // Kind 22: same row and box as kind 2, with the enter_pronunciation hint.
            22 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.u(SizeKt.g(modifier), 16f, 6f)
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val composerImpl = composer as ComposerImpl
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                composerImpl.startReplaceableGroup(-599966978)
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    Texts.text(null, ResourceStrings.stringResource(R.string.enter_pronunciation, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0,
                        253)
                }
                composerImpl.end(false)
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            // Kind 23: same row and box as kind 2, with the enter_meaning hint.
            23 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.u(SizeKt.g(modifier), 16f, 6f)
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val composerImpl = composer as ComposerImpl
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                composerImpl.startReplaceableGroup(-599965468)
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    Texts.text(null, ResourceStrings.stringResource(R.string.enter_meaning, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                }
                composerImpl.end(false)
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            // Kind 24 matches kind 2 down to the search hint and its arguments; only the hint
            // group key differs.
            24 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = PaddingKt.u(SizeKt.g(modifier), 16f, 6f)
                val spaceBetween = Arrangement.SPACE_BETWEEN
                val composerImpl = composer as ComposerImpl
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, spaceBetween, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                composerImpl.startReplaceableGroup(-1315780304)
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    Texts.text(null, ResourceStrings.stringResource(R.string.search, composerImpl), 5, 0L, null, 0L, false, null, composerImpl, 0, 249)
                }
                composerImpl.end(false)
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            else -> {
                // Kind 26 from invoke: same inner-field handling as kind 2, but the row modifier
                // also carries a background and ends with 16f and 12f instead of 16f and 6f.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = SizeKt.g(modifier)
                val local = ColorSchemeLocal.LOCAL
                val composerImpl = composer as ComposerImpl
                // Full-width row on a translucent background
                val rowModifier = PaddingKt.u(androidx.compose.foundation.a_2.e(fillModifier,
                    ColorConstants.withAlpha((composerImpl.consume(local) as ColorScheme).fieldBackground(), 0.3f), Shapes.FIELD), 16f, 12f)
                // Same SPACE_BETWEEN row and node steps as the other hint kinds, only with the
                // decorated modifier.
                val measurePolicy = LayoutSteps.startRow(composerImpl, 693286680, Arrangement.SPACE_BETWEEN, vertical, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = ComposeNodes.CONSTRUCTOR
                val content = LayoutKt.materializerOf(rowModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY
                ComposeHelper.update(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.SET_COMPOSITION_LOCAL_MAP
                ComposeHelper.update(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, content, composerImpl, changedFlags, 2058660585)
                val boxModifier = rowScope.weight(modifier, 1.0f, true)
                val boxPolicy = ComposeSteps.startBox(composerImpl, 733328855, fieldAlignment, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxContent = LayoutKt.materializerOf(boxModifier)
                if (!hasApplier) {
                    ComposeHelper.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelper.update(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeHelper.update(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSteps.materializeContent(composerImpl, boxContent, composerImpl, changedFlags, 2058660585)
                composerImpl.startReplaceableGroup(1521722815)
                // The search hint here uses 0 and 253 as its style arguments, unlike the 5 and 249
                // of kinds 2 and 24.
                if ((state.value as TextFieldValue).annotatedString.text.length == 0) {
                    Texts.text(null, ResourceStrings.stringResource(R.string.search, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                }
                composerImpl.end(false)
                InnerContent.invokeAndEnd(dirty and 0xe, innerTextField, composerImpl, false, true, false)
                ComposeSteps.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
        }
    }
}
