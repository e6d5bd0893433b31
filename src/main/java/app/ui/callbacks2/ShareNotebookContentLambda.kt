/*
 * Renders one of several small pieces of the shared-notebook UI as a three-argument composable
 * lambda: the mode picks the piece and the single State supplies its data. invoke draws modes 0
 * and 3 itself, sends modes 1, 2 and 8 to renderVisibility with an AnimatedVisibilityScope, and
 * sends every other mode to renderItem with a LazyItemScope. The type held by stateHolder changes
 * with the mode: a Boolean, a nullable String, a GradingUiState, a PagedUiState, a list or
 * notebook detail. Each mode must therefore be paired with a State whose value matches the cast
 * its branch makes. Mode 3 builds a second instance in mode 2 over the same state, so one string
 * drives both the outer visibility and the inner message.
 */
package app.ui.callbacks2

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import animation.AnimationLoader
import animationdata.AnimationData
import animationspec.RawAnimationSpec
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseAudioToText
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import com.belmevex.faztaa.data.models.ResponseShareCategory
import components.ComposableLambdas
import components.TextComponents
import effects.Effects
import extras.ComposeExtras
import fonts.Weights
import graphics.Colors
import helpers.LayoutHelpers
import layouts.Arrangements
import layouts.BoxPolicy
import layouts.ColumnPolicy
import loading.GradingUiState
import loading.LoadState
import loading.PagedUiState
import material.ColorPalette
import material.Locals
import material.ProgressIndicators
import nodes.NodeOps
import notebook.NotebookState
import readers.StateReaders
import resources.Strings
import scaling.Scales
import spacers.Spacers
import support.ComposeSupport
import textstyle.TextAlignment
import theme.ThemeColors
import ui.theme.Spacing
import tokens.TextColors
import typography.TextMetrics
import values.StateValues
import visibility.Visibility

// The mode selects which piece of content this shared lambda renders.
class ShareNotebookContentLambda(
    private val stateHolder: State<*>,
    private val mode: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the scope, p2 the Composer and p3 the changed flags as a Number; the branches cast
     * them to the types their mode expects.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer allows skipping. For
                // example, changed = 16 gives 16 and 0x51 = 16, so the group is skipped, while
                // changed = 17 gives 17 and the text is drawn again.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The OK label is read outside the replaceable group; only the color choice sits
                // inside it.
                val text = Strings.localizedString(R.string.ok, composer)
                composer.startReplaceableGroup(-658814498)
                // A true state picks the highlight color, and false picks the text color of the
                // palette provided through Locals.localColors. Both branches fall through to the
                // single endReplaceableGroup, which keeps start and end balanced.
                val color =
                    if (stateHolder.value as Boolean) {
                        Colors.highlightColor
                    } else {
                        (composer.consume(Locals.localColors) as ColorPalette).textColor()
                    }
                composer.endReplaceableGroup()
                TextComponents.AppText(null, text, 0, color, null, 0L, false, null, composer, 0, 245)
            }
            // These three modes need an AnimatedVisibilityScope, so p1 is cast to it here rather
            // than inside renderVisibility.
            1, 2, 8 ->
                renderVisibility(
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
            3 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When changed has none of the 0xe bits set, composer.changed(scope) decides what
                // is ORed in: 4 if it reports a change, else 2. For example, changed = 16 with an
                // unchanged scope gives dirty = 18.
                val dirty =
                    if ((changed and 0xe) == 0) {
                        changed or (if (composer.changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                // With dirty = 18, 18 and 0x5b is 18, so a skipping composer jumps to the group
                // end. With dirty = 20, 20 and 0x5b is 16, so the content is drawn.
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = scope.a(Modifier, Alignments.errorAlignment)
                // The block is visible only while the state holds a non-null String. Its body is a
                // remembered mode-2 instance reading the same state, so clearing the message to
                // null hides the whole block.
                Visibility.showAnimated(
                    (stateHolder.value as String?) != null,
                    modifier,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(composer, 412007623, ShareNotebookContentLambda(stateHolder, 2)),
                    composer,
                    196608,
                    28,
                )
            }
            else ->
                renderItem(
                    p1 as LazyItemScope,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
        }
    }

    /**
     * Draws content inside an AnimatedVisibilityScope for modes 1 and 2. For any other mode, which
     * from invoke means mode 8, it treats the state as a GradingUiState.
     */
    fun renderVisibility(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) {
        // Stays null unless the grading response is present, in which case the else branch copies
        // its transcription.
        var transcription: String? = null
        when (mode) {
            1 -> {
                val modifier =
                    androidx.compose.foundation.layout.a_2.x(
                        Modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        Spacing.current(composer).labelSpacing,
                        7,
                    )
                // A value of "abc" becomes "[abc]"; a null value becomes "[null]", because Kotlin
                // string templates print null as text.
                val text = "[${stateHolder.value as String?}]"
                val fontSize = 15.sp
                TextComponents.AppText(
                    modifier,
                    text,
                    0,
                    TextColors.current(composer).hint,
                    null,
                    fontSize,
                    false,
                    null,
                    composer,
                    196608,
                    212,
                )
            }
            2 -> {
                // The message is compared exactly with the localized no-internet string. A match
                // is shown in the alert color; any other message is replaced by a spinner with a
                // downloading label.
                val conditionalState =
                    (stateHolder.value as String?) == Strings.localizedString(R.string.no_internet_connection, composer)
                if (conditionalState) {
                    // Each branch opens its own replaceable group with a distinct key, and the
                    // single endReplaceableGroup after the if closes whichever one was opened.
                    composer.startReplaceableGroup(992271026)
                    val data = stateHolder.value as String?
                    TextComponents.AppText(
                        null,
                        data ?: "",
                        0,
                        Colors.alertColor,
                        null,
                        0L,
                        false,
                        null,
                        composer,
                        3072,
                        245,
                    )
                } else {
                    composer.startReplaceableGroup(992271244)
                    val horizontalAlignment = Alignments.columnAlignment
                    // The column layout starts here: its measure policy combines the column
                    // arrangement with the horizontal alignment chosen above.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy =
                        ColumnPolicy.measurePolicy(Arrangements.columnArrangement, horizontalAlignment, composer)
                    // The compound key hash and current composition locals are captured before the
                    // node is created or reused, so they can be written into it below.
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.factory
                    val materializer = androidx.compose.ui.layout.a_2.k(Modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeSupport.invalidApplier()
                    }
                    // While inserting, a new node is made from NodeOps.factory; on recomposition
                    // the existing node is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition locals go to ComposeSupport.updateNode
                    // together with their NodeOps setters.
                    ComposeSupport.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposeSupport.updateNode(composer, localMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written on first insertion, or when it differs from the
                    // remembered value; an unchanged hash on recomposition skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    // The loading indicator and the downloading text below are emitted between
                    // materializeContent and endContent, the indicator first.
                    ProgressIndicators.LoadingIndicator(
                        3,
                        0,
                        390,
                        26,
                        0L,
                        0L,
                        composer,
                        androidx.compose.ui.graphics.a_2.k(
                            androidx.compose.foundation.layout.d_2.o(Modifier, 24f),
                            Effects.spinnerLayer,
                        ),
                    )
                    // The downloading label uses the secondary color at 12.sp, smaller than the
                    // default-size messages elsewhere in this lambda.
                    TextComponents.AppText(
                        null,
                        Strings.localizedString(R.string.downloading, composer),
                        0,
                        Colors.secondaryColor,
                        null,
                        12.sp,
                        false,
                        null,
                        composer,
                        199680,
                        213,
                    )
                    // Closes the content opened by materializeContent before the shared
                    // endReplaceableGroup closes the else-branch group.
                    LayoutHelpers.endContent(composer, false, true, false, false)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                // A gap spacer comes before the grading text in both outcomes.
                Spacers.VerticalSpace(0.0f, Spacing.current(composer).gapSpacing, composer, 0, 1)
                val status = (stateHolder.value as GradingUiState).status
                val error = LoadState.ERROR
                val text: String
                // An ERROR status shows the localized grading-failure message. Any other status
                // shows the pronouncing label and the transcription, for example "label: hello",
                // or "label: " when there is no response or no transcription.
                if (status == error) {
                    composer.startReplaceableGroup(-2043534694)
                    text = Strings.localizedString(R.string.something_went_wrong_grading_process, composer)
                } else {
                    composer.startReplaceableGroup(-2043534582)
                    val label = Strings.localizedString(R.string.u_pronouncing, composer)
                    val response: ResponseAudioToText? = (stateHolder.value as GradingUiState).response
                    if (response != null) {
                        transcription = response.transcription
                    }
                    text = "$label: ${transcription ?: ""}"
                }
                composer.endReplaceableGroup()
                // The status is read again from the state for the color and for the third AppText
                // argument. ERROR gives the theme error color and 5; any other status gives the
                // text color and 6.
                val color: Long
                if ((stateHolder.value as GradingUiState).status == error) {
                    composer.startReplaceableGroup(-2043534357)
                    color = ThemeColors.current(composer).error()
                } else {
                    composer.startReplaceableGroup(-2043534285)
                    color = ThemeColors.current(composer).text()
                }
                composer.endReplaceableGroup()
                TextComponents.AppText(
                    null,
                    text,
                    if ((stateHolder.value as GradingUiState).status == error) 5 else 6,
                    color,
                    null,
                    0L,
                    false,
                    null,
                    composer,
                    0,
                    241,
                )
            }
        }
    }

    /**
     * Draws list-item content for modes 4 to 7 and any mode outside 0 to 8. i carries the changed
     * flags, which every branch tests with the same 0x51 skip check as mode 0.
     */
    fun renderItem(
        scope: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        // Filled only when both the notebook detail and its category are non-null.
        var categoryName: String? = null
        when (mode) {
            4 -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Mode 4 reads the state through StateReaders.currentState and shows a spinner
                // only while its status is LOADING; any other status draws nothing.
                if (StateReaders.currentState(stateHolder).status == LoadState.LOADING) {
                    ProgressIndicators.ProgressSpinner(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                }
            }
            5 -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Mode 5 makes the same LOADING check on a PagedUiState cast directly from the
                // state value.
                if ((stateHolder.value as PagedUiState).status == LoadState.LOADING) {
                    ProgressIndicators.ProgressSpinner(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                }
            }
            6 -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Mode 6 shows a spinner tinted with the palette's accent color while the Boolean
                // state is true.
                if (stateHolder.value as Boolean) {
                    val colorsLocal = Locals.localColors
                    ProgressIndicators.ProgressSpinner(
                        0.0f,
                        0,
                        0,
                        29,
                        (composer.consume(colorsLocal) as ColorPalette).accentColor(),
                        0L,
                        composer,
                        null,
                    )
                }
            }
            7 -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Mode 7 has three outcomes. A null list from StateValues.listValue shows a
                // spinner, and an empty list shows the empty-state animation. A non-empty list
                // opens an empty group and draws nothing.
                if (StateValues.listValue(stateHolder) == null) {
                    composer.startReplaceableGroup(196292412)
                    ProgressIndicators.ProgressSpinner(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                } else {
                    val data = stateHolder.value as List<*>?
                    if (data!!.isEmpty()) {
                        // Each of the three outcomes opens exactly one replaceable group with its
                        // own key, and the shared endReplaceableGroup below closes it.
                        composer.startReplaceableGroup(196292503)
                        // The empty-state animation comes from R.raw.empty. Its value is cast to a
                        // nullable AnimationData below, so a null value is passed on to
                        // AnimationView unchanged.
                        val composition = AnimationLoader.rememberAnimation(RawAnimationSpec(R.raw.empty), composer, 6)
                        val modifier =
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.g(Modifier),
                                1,
                            )
                        composer.startReplaceableGroup(733328855)
                        // The box layout follows the same node steps as the column in
                        // renderVisibility, with a measure policy built from the empty-state
                        // alignment.
                        val measurePolicy = BoxPolicy.measurePolicy(Alignments.emptyStateAlignment, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val factory = NodeOps.factory
                        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                        if (composer.applier !is Applier<*>) {
                            ComposeSupport.invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is created on first insertion; otherwise the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeSupport.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                        ComposeSupport.updateNode(composer, localMap, NodeOps.setLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        LayoutHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        val animation = composition.value as AnimationData?
                        val animationAlignment = Alignments.animationAlignment
                        val scale = Scales.defaultScale
                        // The animation is placed using Alignments.animationAlignment, both in its
                        // modifier and as a separate argument, and drawn with the default scale.
                        ComposeExtras.AnimationView(
                            animation,
                            boxScope.a(Modifier, animationAlignment),
                            false,
                            false,
                            0.0f,
                            Int.MAX_VALUE,
                            false,
                            false,
                            false,
                            0,
                            false,
                            true,
                            animationAlignment,
                            scale,
                            true,
                            null,
                            0,
                            composer,
                            14158856,
                            1794432,
                            405300,
                        )
                        // Closes the box content; the group opened for the empty case is then
                        // closed by the endReplaceableGroup below.
                        LayoutHelpers.endContent(composer, false, true, false, false)
                    } else {
                        // The non-empty case still opens a group, so the shared end call always
                        // has a partner.
                        composer.startReplaceableGroup(196293428)
                    }
                }
                composer.endReplaceableGroup()
            }
            else -> {
                if ((i and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The default branch serves modes outside 0 to 8, such as 9. It shows the
                // notebook's category name, or an empty string when the detail or its category is
                // null.
                val notebook: ResponseDetailShareNotebook? = NotebookState.detail(stateHolder)
                if (notebook != null) {
                    val category: ResponseShareCategory? = notebook.category
                    if (category != null) {
                        categoryName = category.name
                    }
                }
                val text = categoryName ?: ""
                val weight = Weights.titleWeight
                val sizing = TextMetrics(10.sp, 24.sp)
                // The label color is the theme text color.
                val color = ThemeColors.current(composer).text()
                ComposeSupport.LabelText(
                    text,
                    sizing,
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.g(Modifier),
                        Spacing.current(composer).sectionSpacing,
                        0.0f,
                        2,
                    ),
                    color,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    TextAlignment(5),
                    0L,
                    0,
                    false,
                    1,
                    null,
                    composer,
                    196608,
                    3072,
                    24016,
                )
                // A spacer of section height follows the label and separates it from whatever the
                // list draws next.
                Spacers.VerticalSpace(0.0f, Spacing.current(composer).sectionSpacing, composer, 0, 1)
            }
        }
    }
}
