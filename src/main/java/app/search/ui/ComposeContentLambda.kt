/*
 * Renders several unrelated pieces of UI from one three-argument function object, with the kind
 * field picking the body: a row of clickable character cells (0), an exam result header with back
 * and rework actions (1), search result sections (2), a word detail (3), a pair of cover buttons
 * (4), a lock-screen learning view (5) and a submit action with dropdown selection (6). Each
 * secondary constructor packs its arguments into first, second and third in its own order and
 * fixes kind. Every body casts those slots back, so a slot holding the wrong type fails with
 * ClassCastException when drawn. invoke receives the scope, the composer and an Int change mask;
 * it handles kinds 1 and 3 itself and sends the rest to renderDropdownMenu or
 * renderAnimatedContent, which branch on kind again. Click handlers are cached and rebuilt only
 * when a g check reports a change or the stored value equals empty.
 */
package app.search.ui

import app.actions.ViewModelAction
import app.components.AppIconButton
import app.components.AppText
import app.components.LearnViaLockScreen
import app.components.clickableItem
import app.content.CoverContents
import app.dropdown.DropdownSelectAction
import app.picker.CharacterPickerState
import app.resources.localizedString
import app.search.detail.SearchResultItem
import app.search.detail.WordDetail
import app.ui.style.AppColors
import app.ui.style.AppIcons
import app.ui.theme.AppDimens
import app.ui.theme.AppPalette
import app.ui.theme.AppShapes
import mlkit.stats.AppDivider
import app.widgets.ShowCover
import app.ui.grammar.SubmitAction
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Composable content shared by several screens; [kind] selects which body is rendered.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 6, which invoke routes through its else arm to the else arm of
     * renderDropdownMenu: selectionState goes to first, contentState to second and onSelect to
     * third, matching the casts there.
     */
    constructor(
        flags: Int,
        selectionState: e2.c1_2,
        contentState: e2.c1_2,
        onSelect: (Any?) -> Unit
    ) : this(selectionState, contentState, onSelect, flags, 6)

    /**
     * Builds kind 3. The slot order differs from the parameter order: meanings goes to first, word
     * to second and viewModel to third, which is how branch 3 of invoke reads them back.
     */
    constructor(
        word: Word?,
        viewModel: SearchViewModel,
        flags: Int,
        meanings: e2.o3_2
    ) : this(meanings, word, viewModel, flags, 3)

    /**
     * Builds kind 1 with onRework in first, navController in second and viewModel in third; branch
     * 1 hands the last two to the back icon's ViewModelAction and wraps onRework for the rework
     * text.
     */
    constructor(
        onRework: () -> Unit,
        flags: Int,
        navController: d6.q_2,
        viewModel: GoetheTestViewModel
    ) : this(onRework, navController, viewModel, flags, 1)

    /**
     * Builds kind 4 with a swap: onSecond lands in second and onFirst in third.
     * renderAnimatedContent reads third as onFirst, so onFirst drives the left cover and onSecond
     * the right one, and reordering these slots would swap the two buttons' actions.
     */
    constructor(
        onFirst: (Any?) -> Unit,
        state: e2.o3_2,
        flags: Int,
        onSecond: (Any?) -> Unit
    ) : this(state, onSecond, onFirst, flags, 4)

    /**
     * p1 is the scope, p2 the composer and p3 the change mask boxed as a Number, and each arm
     * casts them to the types its body needs. Kind 0 and any kind not listed go to
     * renderDropdownMenu, which splits 0 from the rest; kinds 2, 4 and 5 go to
     * renderAnimatedContent.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> renderDropdownMenu(
                p1 as m1.x_2,
                p2 as e2.k_2,
                (p3 as Number).toInt()
            )

            1 -> {
                val scope = p1 as m1.h1_2
                val composer = p2 as e2.k_2
                val changed = (p3 as Number).toInt()
                // When the low bits 0xe of changed are unset, a mark is added from g(scope): 4 if
                // it returns true, 2 otherwise. For changed = 16, dirty becomes 20 or 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as e2.o_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6. The body is skipped only when bits 1 and 4 are
                // the only ones left among these and G() is true; then U() runs and nothing is
                // drawn. Dirty 18 gives 18 and may skip, while dirty 20 gives 16 and always draws,
                // so a true g(scope) forces drawing.
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val modifier = q2.j_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.A(scope.a(modifier, 1.0f, true))
                val verticalAlignment = ii.e_2.K0
                val arrangement = m1.m_2.j(AppDimens.of(composer).spacingMedium, ii.e_2.M0)
                val navController = second as d6.q_2
                val viewModel = third as GoetheTestViewModel
                val composerImpl = composer as e2.o_2
                val measurePolicy = dd.a_2.l(composerImpl, 693286680, arrangement, verticalAlignment, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The rest of the branch runs only when composerImpl.a is an e2.d_2; otherwise
                // z6.g0_2.p() is called and a NullPointerException is thrown. The same setup
                // sequence recurs in every branch that lays out a row, column or box: this check,
                // then c0, then n with the node factory when O is set or p0 when it is not, then
                // storing the measure policy and local map.
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                // keyHash was read from the P field before c0, and q is called again only when O
                // is set or P() returns something other than that saved value.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                content.a(e2.k2_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                // Back icon. Its click is ViewModelAction(24, navController, viewModel), so the
                // navigation controller and view model from the second and third slots are used
                // only here.
                AppIconButton(
                    null,
                    AppIcons.navigationIcon(),
                    28,
                    AppColors.of(composerImpl).primaryText,
                    false,
                    ViewModelAction(24, navController, viewModel),
                    composerImpl,
                    384,
                    17
                )
                val titleModifier = androidx.compose.foundation.layout.a_2.x(
                    modifier, AppDimens.of(composerImpl).spacingMedium, 0.0f, 0.0f, 0.0f, 14
                )
                // Title text comes from R.string.hsk_exam_result at size kj.u_2.m(20) with weight
                // y0; the rework text below reuses the same weight, size and primaryText colour.
                val title = localizedString(R.string.hsk_exam_result, composerImpl)
                val titleColor = AppColors.of(composerImpl).primaryText
                val fontSize = kj.u_2.m(20)
                val fontWeight = x3.d0_2.y0
                AppText(titleModifier, title, 3, fontWeight, titleColor, null, fontSize, false, null, composerImpl, 1575936, 416)
                u2.e_2.u(composerImpl, false, true, false, false)
                // The rework click is cached. When g(onRework) reports a change, or P() returns
                // the value in lb.a_2.y0, a new click is built by p1.h0_2.j(4, onRework,
                // composerImpl); otherwise the value from P() is reused, so the clickable text
                // keeps its handler while onRework is unchanged.
                val onRework = first as () -> Unit
                composerImpl.Z(1157296644)
                val reworkChanged = composerImpl.g(onRework)
                val remembered = composerImpl.P()
                val reworkClick = if (reworkChanged || remembered == lb.a_2.y0) {
                    p1.h0_2.j(4, onRework, composerImpl)
                } else {
                    remembered
                }
                composerImpl.t(false)
                AppText(
                    androidx.compose.foundation.a_2.m(modifier, reworkClick as () -> Unit),
                    localizedString(R.string.rework, composerImpl),
                    3,
                    fontWeight,
                    AppColors.of(composerImpl).primaryText,
                    null,
                    kj.u_2.m(20),
                    false,
                    null,
                    composerImpl,
                    1575936,
                    416
                )
            }

            2 -> renderAnimatedContent(
                p1 as g1.h0_2,
                p2 as e2.k_2,
                (p3 as Number).toInt()
            )

            // Skip test for kind 3. 0x51 keeps bits 0, 4 and 6, so changed = 16 or 18 gives 16 and
            // may skip when G() is true, while changed = 17 gives 17 and always draws. Unlike
            // branch 1, no mark is added from the scope.
            3 -> {
                val composer = p2 as e2.k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // A null word draws nothing at all. Otherwise WordDetail gets the view model from
                // third and the value of the state in first, cast to a Map.
                val word = second as Word?
                if (word != null) {
                    // The infix operators bind left to right, so the last argument is ((flags shr
                    // 6) and 0xe) or 0x208, then or Word.`$stable` shl 3. For flags = 128 that is
                    // 2 or 0x208 = 0x20a, plus whatever bits Word.`$stable` shl 3 sets.
                    WordDetail(
                        third as SearchViewModel,
                        word,
                        (first as e2.o3_2).value as Map<*, *>,
                        composer,
                        flags shr 6 and 0xe or 0x208 or (Word.`$stable` shl 3)
                    )
                }
            }

            // Kinds 4 and 5 share one call, and renderAnimatedContent branches on the kind field
            // again: 4 gets the cover buttons and 5 falls into its else arm.
            4 -> renderAnimatedContent(p1 as g1.h0_2, p2 as e2.k_2, (p3 as Number).toInt())
            5 -> renderAnimatedContent(p1 as g1.h0_2, p2 as e2.k_2, (p3 as Number).toInt())
            else -> renderDropdownMenu(
                p1 as m1.x_2,
                p2 as e2.k_2,
                (p3 as Number).toInt()
            )
        }
    }

    /**
     * Branches on the kind field and never reads scope or changed, so it has no skip test. Kind 2
     * draws a column of search result sections, kind 4 draws a row of two cover buttons, and any
     * other kind draws LearnViaLockScreen with first as SearchViewModel, second as () -> Unit and
     * third as (Any?) -> Unit. That last call's mask is ((flags and 0x70) or 8) or (flags and
     * 0x380); for flags = 0x1f0 it is 0x78 or 0x180 = 0x1f8, so bits 0 to 2 of flags are dropped
     * and bit 3 is always set.
     */
    fun renderAnimatedContent(scope: g1.h0_2, composer: e2.k_2, changed: Int) {
        val modifier = q2.j_2.a
        val zero: Int = 0
        when (kind) {
            2 -> {
                val arrangement = m1.m_2.i(AppDimens.of(composer).spacingLarge)
                // The generic cast is unchecked, so only the Map itself is verified here, not its
                // key or value types.
                val map = first as Map<String, List<Pair<String?, String?>>>
                val viewModel = second as SearchViewModel
                val word = third as Word
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-483455358)
                val measurePolicy = m1.w_2.a(arrangement, ii.e_2.M0, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, content, composerImpl, zero, 2058660585)
                // The filter compares each entry with map.entries.first(), which is looked up
                // again for every entry. Because keys are unique, only the first entry is removed,
                // so keys a, b and c yield items for b and c. An empty map never runs the lambda,
                // so first() cannot throw. Each item gets word.word and the mask (flags and 0xe)
                // or 0x238, which is 0x23e for flags = 6.
                composerImpl.Z(-1257115642)
                // Every section except the first one is listed here.
                map.entries.filter { it != map.entries.first() }.forEach { entry ->
                    SearchResultItem(
                        viewModel,
                        false,
                        entry,
                        word.word,
                        composerImpl,
                        flags and 0xe or 0x238,
                        0
                    )
                }
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }

            // The two ShowCover buttons in this row share the medium shape and elevation 4f. The
            // left one uses cardBackground, leftButtonContent and onFirst; the right one uses
            // AppPalette.highlight, rightButtonContent and onSecond. Both toggle actions also
            // receive state.
            4 -> {
                val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier)
                val arrangement = m1.m_2.e
                val verticalAlignment = ii.e_2.K0
                val onFirst = third as (Any?) -> Unit
                val state = first as e2.o3_2
                val onSecond = second as (Any?) -> Unit
                val composerImpl = composer as e2.o_2
                val measurePolicy = dd.a_2.k(composerImpl, 693286680, arrangement, verticalAlignment, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, content, composerImpl, zero, 2058660585)
                val firstModifier = androidx.compose.foundation.layout.d_2.w(modifier, null, 3)
                val elevation = 4f
                val firstColor = AppColors.of(composerImpl).cardBackground
                val firstShape = AppShapes.of(composerImpl).medium
                composerImpl.Z(511388516)
                // This uses an eager or, not ||, so g runs on both onFirst and state on every
                // pass. When either reports a change, or P() gives the value in empty,
                // StateToggleAction(5, state, onFirst) is built and stored with m0; otherwise the
                // stored action is reused.
                val firstChanged = composerImpl.g(onFirst) or composerImpl.g(state)
                var firstClick = composerImpl.P()
                val empty = lb.a_2.y0
                if (firstChanged || firstClick == empty) {
                    firstClick = StateToggleAction(5, state, onFirst)
                    composerImpl.m0(firstClick)
                }
                composerImpl.t(false)
                ShowCover(
                    firstClick as () -> Unit,
                    firstModifier,
                    firstShape,
                    firstColor,
                    null,
                    elevation,
                    CoverContents.leftButtonContent,
                    composerImpl,
                    817889328,
                    356
                )
                val secondModifier = androidx.compose.foundation.layout.d_2.w(modifier, null, 3)
                val secondColor = AppPalette.highlight
                val secondShape = AppShapes.of(composerImpl).medium
                composerImpl.Z(511388516)
                // Same caching as the left button, with code 6 and onSecond; the two blocks are
                // kept apart so each button holds its own action.
                val secondChanged = composerImpl.g(onSecond) or composerImpl.g(state)
                var secondClick = composerImpl.P()
                if (secondChanged || secondClick == empty) {
                    secondClick = StateToggleAction(6, state, onSecond)
                    composerImpl.m0(secondClick)
                }
                composerImpl.t(false)
                ShowCover(
                    secondClick as () -> Unit,
                    secondModifier,
                    secondShape,
                    secondColor,
                    null,
                    elevation,
                    CoverContents.rightButtonContent,
                    composerImpl,
                    817913904,
                    356
                )
                u2.e_2.u(composerImpl, false, true, false, false)
            }

            else -> LearnViaLockScreen(
                first as SearchViewModel,
                second as () -> Unit,
                third as (Any?) -> Unit,
                composer,
                flags and 0x70 or 8 or (flags and 0x380)
            )
        }
    }

    /**
     * Kind 0 lays out a row of character cells between two AppDividers; every other kind draws
     * SubmitAction with a cached DropdownSelectAction. Both arms use the 0x51 skip test described
     * for kind 3 in invoke, so changed = 16 with a true G() calls U() and returns.
     */
    fun renderDropdownMenu(scope: m1.x_2, composer: e2.k_2, changed: Int) {
        val empty = lb.a_2.y0
        val zero: Int = 0
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val modifier = q2.j_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.a_2.n(modifier, androidx.compose.foundation.a_2.p(composer)),
                    0.0f,
                    AppDimens.of(composer).spacingMedium,
                    1
                )
                val arrangement = m1.m_2.i(AppDimens.of(composer).spacingSmall)
                val sequence = first as e2.o3_2
                val pickerState = second as CharacterPickerState
                val onPick = third as (Any?) -> Unit
                val composerImpl = composer as e2.o_2
                composerImpl.Z(693286680)
                val measurePolicy = m1.g1_2.a(arrangement, ii.e_2.J0, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                // hasApplier is computed once and checked again before each cell, so the per-cell
                // setup throws under the same condition as the row.
                val hasApplier = composerImpl.a is e2.d_2
                if (!hasApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, content, composerImpl, zero, 2058660585)
                AppDivider(AppDimens.of(composerImpl).spacingSmall, 0.0f, composerImpl, 0, 2)
                composerImpl.Z(2072013743)
                // The state's value must be a String, or the cast throws ClassCastException. An
                // empty string runs no loop pass and leaves only the two dividers.
                val value = sequence.value as String
                // cells is sized to the string length and gains one Unit per pass, so it never
                // grows past its initial capacity.
                val cells = ArrayList<Any?>(value.length)
                // One clickable cell per character of the current value.
                for (index in 0 until value.length) {
                    val char = value[index]
                    // cellSize 24f is passed to both d_2.s and d_2.h, so every cell gets the same
                    // value in both calls.
                    val cellSize = 24f
                    val cellModifier = androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.s(modifier, cellSize),
                        cellSize
                    )
                    val colorsLocal = y1.g1_2.a
                    val cellBackground = androidx.compose.foundation.a_2.e(
                        cellModifier,
                        (composerImpl.l(colorsLocal) as y1.f1).d(),
                        u1.g_2.a
                    )
                    // The char is boxed to Any before g. The three g calls run in the same order
                    // on each pass: pickerState first, then the char, then onPick. Any reported
                    // change, or a stored empty value, rebuilds CharacterClickAction for this
                    // cell. For the value "abc", three cells are drawn, each showing its own
                    // letter at kj.u_2.m(12) and carrying its own char in the action.
                    val boxedChar: Any = char
                    composerImpl.Z(1618982084)
                    val stateChanged = composerImpl.g(pickerState)
                    val anyChanged = composerImpl.g(boxedChar) or stateChanged or composerImpl.g(onPick)
                    var onClick = composerImpl.P()
                    if (anyChanged || onClick == empty) {
                        onClick = CharacterClickAction(pickerState, char, onPick)
                        composerImpl.m0(onClick)
                    }
                    composerImpl.t(false)
                    val cellClickable = clickableItem(cellBackground, onClick as () -> Unit)
                    val boxPolicy = u2.e_2.j(composerImpl, 733328855, ii.e_2.E0, false, composerImpl, -1323940314)
                    val cellKeyHash = composerImpl.P
                    val cellLocalMap = composerImpl.o()
                    val cellNodeFactory = l3.h_2.b
                    val cellContent = androidx.compose.ui.layout.a_2.k(cellClickable)
                    if (!hasApplier) {
                        z6.g0_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(cellNodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    z6.g0_2.t(composerImpl, boxPolicy, l3.h_2.f)
                    z6.g0_2.t(composerImpl, cellLocalMap, l3.h_2.e)
                    val cellSetKeyHash = l3.h_2.i
                    if (composerImpl.O || composerImpl.P() != cellKeyHash) {
                        u2.e_2.q(cellKeyHash, composerImpl, cellKeyHash, cellSetKeyHash)
                    }
                    u2.e_2.t(composerImpl, cellContent, composerImpl, zero, 2058660585)
                    // The letter's colour comes from b() of the same colorsLocal value whose d()
                    // gives the cell background.
                    AppText(
                        null,
                        char.toString(),
                        0,
                        x3.d0_2.z0,
                        (composerImpl.l(colorsLocal) as y1.f1).b(),
                        null,
                        kj.u_2.m(12),
                        false,
                        null,
                        composerImpl,
                        1575936,
                        421
                    )
                    u2.e_2.u(composerImpl, false, true, false, false)
                    cells.add(Unit)
                }
                composerImpl.t(false)
                AppDivider(AppDimens.of(composerImpl).spacingSmall, 0.0f, composerImpl, 0, 2)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // Reads selectionState from first, contentState from second and onSelect from
                // third. The click is rebuilt as DropdownSelectAction(onSelect, selectionState,
                // contentState) only when one of the three g checks reports a change or P() gives
                // the value in empty. The eager or keeps all three checks running.
                val selectionState = first as e2.c1_2
                val onSelect = third as (Any?) -> Unit
                val contentState = second as e2.c1_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(1618982084)
                val anyChanged = composerImpl.g(selectionState) or composerImpl.g(onSelect) or composerImpl.g(contentState)
                var onClick = composerImpl.P()
                if (anyChanged || onClick == empty) {
                    onClick = DropdownSelectAction(onSelect, selectionState, contentState)
                    composerImpl.m0(onClick)
                }
                composerImpl.t(false)
                val action = onClick as () -> Unit
                // The interaction source is reused from P() unless that equals empty, in which
                // case u2.e_2.n builds one. Unlike the click actions, no g check can replace it.
                composerImpl.Z(-492369756)
                val remembered = composerImpl.P()
                val interactionSource = if (remembered == empty) u2.e_2.n(composerImpl) else remembered
                composerImpl.t(false)
                // SubmitAction also receives u2.e_2.o(contentState, 27, ...), so contentState
                // feeds both the click action and this argument.
                SubmitAction(
                    action,
                    null,
                    false,
                    null,
                    interactionSource as l1.m_2,
                    u2.e_2.o(contentState, 27, composerImpl, -761958966),
                    composerImpl,
                    221184,
                    14
                )
            }
        }
    }
}
