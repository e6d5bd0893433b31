/*
 * Serves several composable bodies of the search screen behind one three-argument entry point, a,
 * chosen by variant. Variant 0 draws a surface holding the body from SheetContentLambda. Variant 3
 * lists three practice options, each with a divider. Variants 1 and 2 go through animatedContent:
 * a profile sheet over a fill-size container, or SearchContent. Variant 4 and any value outside
 * 0–3 go through dropdownContent, which emits one menu item per list element. The fields are
 * positional slots whose types depend on the variant, so each constructor fixes the variant and
 * decides what profile, state, model and flag hold.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.ui.screens.ProfileSheetContentLambda
import ui.theme.themeColors
import ui.theme.themeShapes
import app.ui.screens2.IndexedMenuItemTextLambda
import app.ui.screens2.MenuItemTextLambda
import app.ui.screens2.SheetContentLambda
import app.notebook.ui.PracticeOption
import app.notebook.ui2.MenuItemClickLambda
import app.mlmodel.ea_2
import app.core.i9_2
import app.core.r8_2
import mlkit.stats.n7_2
import app.cards.MenuOption

/**
 * Several composable content lambdas of the search screen sharing one class;
 * [variant] selects which body runs.
 */
class SearchScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val profile: Any?,
    @JvmField val state: Any?,
    @JvmField val model: Any?,
    @JvmField val flag: Any?,
    @JvmField val index: Int,
) : kotlin.jvm.internal.l_2(3), qp.f_2 {

    /**
     * Variant 1: profile is the UserProfile, state and flag are the two c1_2 holders, model is the
     * shared view model, and index is forwarded to ProfileSheetContentLambda.
     */
    constructor(
        profile: UserProfile,
        state: e2.c1_2,
        model: SharedDataViewModel,
        flag: e2.c1_2,
        index: Int,
    ) : this(1, profile, state, model, flag, index)

    /**
     * Variant 2, with crossed slots: flag holds the SearchViewModel and profile the
     * SharedDataViewModel, model is the callback passed to SearchContent, and index feeds its
     * flags.
     */
    constructor(
        flag: SearchViewModel,
        profile: SharedDataViewModel,
        state: e2.c1_2,
        model: qp.a_2,
        index: Int,
    ) : this(2, profile, state, model, flag, index)

    /**
     * Variant 0: profile, model, index, flag and state are forwarded unchanged to
     * SheetContentLambda.
     */
    constructor(
        profile: e2.c1_2,
        model: qp.c_2,
        index: Int,
        flag: SearchViewModel,
        state: e2.c1_2,
    ) : this(0, profile, state, model, flag, index)

    /**
     * The caller picks the variant here. With 4, flag must be a qp.f_2 item renderer; with any
     * other value outside 0–3, flag must be a qp.g_2 that also receives the position. Values 0–3
     * would select bodies whose casts expect other slot types.
     */
    constructor(
        profile: List<*>,
        model: qp.c_2,
        state: e2.c1_2,
        flag: dp.a_2,
        index: Int,
        variant: Int,
    ) : this(variant, profile, state, model, flag, index)

    /**
     * Variant 3: profile is the selection state, and model, flag and state are the flashcards,
     * quiz and test actions, in that order.
     */
    constructor(
        model: qp.c_2,
        profile: e2.o3_2,
        index: Int,
        flag: qp.c_2,
        state: qp.c_2,
    ) : this(3, profile, state, model, flag, index)

    /**
     * Each branch casts the slots for its own variant, so a constructor argument of the wrong type
     * shows up here as a ClassCastException.
     */
    override fun a(scope: Any?, composer: Any?, flags: Any?): Any? {
        val unit = dp.n_2.a
        when (variant) {
            0 -> {
                val currentComposer = composer as e2.k_2
                val changedFlags = (flags as Number).toInt()
                // The mask 0x51 keeps bits 0x01, 0x10 and 0x40, and the early exit is considered
                // only when 0x10 alone is set. Flags 16 or 18 qualify; 17 and 80 do not.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = currentComposer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // The base modifier gets d_2.f with the fraction 0.8f, then d_2.v with false and
                // 3.
                val modifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.f(q2.j_2.a, 0.8f),
                    false,
                    3,
                )
                val containerColor = ea_2.e(currentComposer).b()
                // n7_2.b receives the modifier, the theme's surface shape, the container color
                // from ea_2, 4.0f, and the SheetContentLambda body wrapped by i9_2.r under a fixed
                // key.
                n7_2.b(
                    modifier,
                    themeShapes(currentComposer).surface,
                    containerColor,
                    null,
                    4.0f,
                    i9_2.r(
                        currentComposer,
                        -39594041,
                        SheetContentLambda(
                            profile as e2.o3_2,
                            model as qp.c_2,
                            index,
                            flag as SearchViewModel,
                            state as e2.c1_2,
                        ),
                    ),
                    currentComposer,
                    1769478,
                    24,
                )
                return unit
            }
            1 -> {
                // Variants 1 and 2 share animatedContent, which checks the variant again; flags
                // becomes its changed argument, which it never reads.
                animatedContent(scope as g1.h0_2, composer as e2.k_2, (flags as Number).toInt())
                return unit
            }
            2 -> {
                animatedContent(scope as g1.h0_2, composer as e2.k_2, (flags as Number).toInt())
                return unit
            }
            3 -> {
                val currentComposer = composer as e2.k_2
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = currentComposer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val flashcardsText = ne.z_2.E(R.string.memorize_better_with_flashcards, currentComposer)
                val flashcardsAction = model as qp.c_2
                val selectionState = profile as e2.o3_2
                val composerImpl = currentComposer as e2.o_2
                // Each click object is rebuilt only when g reports its action or selectionState as
                // different, or when P() returns the shared empty marker; a new object is handed
                // to m0. The Z(511388516) and t(false) pair wraps this for all three options.
                composerImpl.Z(511388516)
                val flashcardsChanged = composerImpl.g(flashcardsAction) or composerImpl.g(selectionState)
                var flashcardsClick = composerImpl.P()
                val empty = lb.a_2.y0
                if (flashcardsChanged || flashcardsClick === empty) {
                    // Code 1 pairs the selection state with the model action. The quiz and test
                    // options below use codes 2 and 3, with flag and state.
                    flashcardsClick = PracticeClickLambda(1, selectionState, flashcardsAction)
                    composerImpl.m0(flashcardsClick)
                }
                composerImpl.t(false)
                // Options appear in the fixed order Flashcards, Quiz Game, Test. Each is followed
                // by a se.e1_2.a call with the theme's divider color, so the last option has one
                // beneath it too.
                PracticeOption(
                    "Flashcards",
                    flashcardsText,
                    R.drawable.ic_flashcard_2,
                    0.0f,
                    flashcardsClick as qp.a_2,
                    composerImpl,
                    390,
                    8,
                )
                se.e1_2.a(0.0f, themeColors(composerImpl).divider, composerImpl, 0, 1)
                val quizText = ne.z_2.E(R.string.get_faster_at_matching_words, composerImpl)
                val quizAction = flag as qp.c_2
                composerImpl.Z(511388516)
                val quizChanged = composerImpl.g(quizAction) or composerImpl.g(selectionState)
                var quizClick = composerImpl.P()
                if (quizChanged || quizClick === empty) {
                    quizClick = PracticeClickLambda(2, selectionState, quizAction)
                    composerImpl.m0(quizClick)
                }
                composerImpl.t(false)
                PracticeOption(
                    "Quiz Game",
                    quizText,
                    R.drawable.ic_match,
                    0.0f,
                    quizClick as qp.a_2,
                    composerImpl,
                    390,
                    8,
                )
                se.e1_2.a(0.0f, themeColors(composerImpl).divider, composerImpl, 0, 1)
                val testText = ne.z_2.E(R.string.take_a_practice_test, composerImpl)
                val testAction = state as qp.c_2
                composerImpl.Z(511388516)
                val testChanged = composerImpl.g(testAction) or composerImpl.g(selectionState)
                var testClick = composerImpl.P()
                if (testChanged || testClick === empty) {
                    testClick = PracticeClickLambda(3, selectionState, testAction)
                    composerImpl.m0(testClick)
                }
                composerImpl.t(false)
                PracticeOption(
                    "Test",
                    testText,
                    R.drawable.ic_test,
                    0.0f,
                    testClick as qp.a_2,
                    composerImpl,
                    390,
                    8,
                )
                se.e1_2.a(0.0f, themeColors(composerImpl).divider, composerImpl, 0, 1)
                return unit
            }
            4 -> {
                // Both dropdown paths call dropdownContent, which tells variant 4 apart from every
                // other value.
                dropdownContent(scope as m1.x_2, composer as e2.k_2, (flags as Number).toInt())
                return unit
            }
            else -> {
                dropdownContent(scope as m1.x_2, composer as e2.k_2, (flags as Number).toInt())
                return unit
            }
        }
    }

    /**
     * changed is unused here. Variant 1 has no early-exit check like the one in a, so its content
     * is emitted on every call.
     */
    fun animatedContent(scope: g1.h0_2, composer: e2.k_2, changed: Int) {
        when (variant) {
            1 -> {
                val localContext: e2.p3_2 = m3.w0_2.b
                val composerImpl = composer as e2.o_2
                // The Context returned by l for m3.w0_2.b and the sheet state from r8_2.e go
                // straight to ProfileSheetContentLambda.
                val context = composerImpl.l(localContext) as Context
                val sheetState = r8_2.e(composerImpl)
                val modifier = q2.j_2.a
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val userProfile = profile as UserProfile
                val firstState = state as e2.c1_2
                val sharedModel = model as SharedDataViewModel
                val secondState = flag as e2.c1_2
                // The constructor's index is reused as the flag argument for
                // ProfileSheetContentLambda.
                val changedFlags = index
                composerImpl.Z(733328855)
                val measurePolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(fillMaxSize)
                // If composerImpl.a is not an e2.d_2, z6.g0_2.p() runs and a NullPointerException
                // is thrown, so no content is emitted.
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // composerImpl.O decides between n(factory), with l3.h_2.b, and p0(). Both paths
                // continue into the same z6.g0_2.t calls, which pass the measure policy and the
                // local map with l3.h_2.f and l3.h_2.e.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setCompositeKeyHash: y1.h1_2 = l3.h_2.i
                // u2.e_2.q runs with the composite key only when O is true or P() differs from
                // that key.
                if (composerImpl.O || composerImpl.P() != compositeKey) {
                    u2.e_2.q(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
                }
                // The fill-size content from a_2.k is passed together with a new e2.k2_2 built
                // around the composer.
                u2.e_2.s(0, content, e2.k2_2(composerImpl), composerImpl, 2058660585)
                // The sheet modifier starts from the base modifier, applies d_2.g and then d_2.v,
                // and is aligned with ii.e_2.H0 through b_2.a.
                val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.g(modifier),
                        false,
                        3,
                    ),
                    ii.e_2.H0,
                )
                // 18f is given for the first two corners and 0.0f for the other two.
                val cornerRadius = 18f
                // The color comes from i() of the y1.f1 returned for y1.g1_2.a. The content lambda
                // gets the context, sheet state, profile, both holders, shared model and index,
                // with 4 as its final argument.
                n7_2.b(
                    alignedModifier,
                    u1.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                    (composerImpl.l(y1.g1_2.a) as y1.f1).i(),
                    null,
                    0.0f,
                    i9_2.r(
                        composerImpl,
                        -1228567759,
                        ProfileSheetContentLambda(
                            context,
                            sheetState,
                            userProfile,
                            firstState,
                            sharedModel,
                            secondState,
                            changedFlags,
                            4,
                        ),
                    ),
                    composerImpl,
                    1572864,
                    56,
                )
                // This runs last in variant 1, after the sheet content. The Z calls, c0, the n or
                // p0 branch, the t calls, the content and this call follow a fixed order.
                u2.e_2.u(composerImpl, false, true, false, false)
            }
            else -> {
                val searchModel = flag as SearchViewModel
                val sharedModel = profile as SharedDataViewModel
                val mutableState = state as e2.c1_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(1157296644)
                val stateChanged = composerImpl.g(mutableState)
                val remembered = composerImpl.P()
                // The callback from u2.e_2.m over mutableState is rebuilt only when g reports
                // mutableState as different or P() returns the lb.a_2.y0 marker; otherwise the
                // object from P() is reused.
                val stateCallback = if (stateChanged || remembered === lb.a_2.y0) {
                    u2.e_2.m(mutableState, 11, composerImpl)
                } else {
                    remembered
                }
                composerImpl.t(false)
                // The flags argument moves index bits 7–9 to bits 13–15 and adds 0x48. For
                // example, index 0x200 gives 0x8000 or 0x48, which is 0x8048; lower index bits are
                // dropped.
                SearchContent(
                    searchModel,
                    sharedModel,
                    stateCallback as qp.a_2,
                    null,
                    model as qp.a_2,
                    composerImpl,
                    ((index shl 6) and 0xe000) or 0x48,
                    8,
                )
            }
        }
    }

    fun dropdownContent(scope: m1.x_2, composer: e2.k_2, changed: Int) {
        when (variant) {
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Every element must be a MenuOption or the cast throws, and an empty list emits
                // no items.
                val options = profile as List<*>
                val onSelect = model as qp.c_2
                val expandedState = state as e2.c1_2
                val itemContent = flag as qp.f_2
                for (option in options) {
                    val menuOption = option as MenuOption
                    // Each item gets a fresh MenuItemClickLambda with onSelect, the option,
                    // expandedState and 6, and text from MenuItemTextLambda with itemContent, the
                    // option, index and 4. Nothing is reused across calls.
                    n7_2.f(
                        MenuItemClickLambda(onSelect, menuOption, expandedState, 6),
                        null,
                        false,
                        null,
                        null,
                        i9_2.r(composer, -806584468, MenuItemTextLambda(itemContent, menuOption, index, 4)),
                        composer,
                        196608,
                        30,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val items = profile as List<*>
                val onSelect = model as qp.c_2
                val expandedState = state as e2.c1_2
                val itemContent = flag as qp.g_2
                // position counts from 0 and identifies the item to both lambdas. For items [a,
                // b], the calls use positions 0 and 1.
                var position = 0
                for (item in items) {
                    val next = position + 1
                    // position turns negative only after the counter passes Int.MAX_VALUE; then
                    // re.c0_2.q() runs and a NullPointerException is thrown.
                    if (position < 0) {
                        re.c0_2.q()
                        throw NullPointerException()
                    }
                    // The click lambda receives the whole list plus the position, while the text
                    // lambda receives the element itself. Elements are never cast, so any type is
                    // accepted.
                    n7_2.f(
                        IndexedItemClickLambda(onSelect, items, position, expandedState),
                        null,
                        false,
                        null,
                        null,
                        i9_2.r(composer, 1432960262, IndexedMenuItemTextLambda(itemContent, item, position, index)),
                        composer,
                        196608,
                        30,
                    )
                    // next was taken before the overflow check, so position advances by one per
                    // element, in list order.
                    position = next
                }
            }
        }
    }
}
