/*
 * Renders one of several Compose screens from a single content lambda; the private primary
 * constructor keeps its arguments in eleven untyped slots, and each public constructor fixes how
 * its arguments are spread over those slots. invoke picks a branch by kind and casts the slots
 * back to the types that branch expects, so a slot's field name often says nothing about its
 * contents. Kinds 0 and 1 forward straight to MainActivity.AppContent and
 * RouteScreens.RouteContent. Kind 2 builds a translation column with a header, the result text, an
 * optional pronunciation and a row of toggles and a copy icon. Kinds 3 and 4 build a filled box
 * with an item list, and any other kind builds a box holding SearchContent.
 */
package app.ui.callbacks2

import app.feature.notebook.ActionLambda
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import components.ActionIcons
import components.AppTexts
import components.ItemLists
import components.TextHighlight
import events.EventLambda
import helpers.ScreenHelper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import languages.Languages
import models.ResultHolder
import screens.RouteScreens
import search.SearchActionLambda
import search.SearchItemsLambda
import search.SearchScreens
import shared.SharedDataLambda
import spacing.Spacers
import theme.AppTheme
import translate.TranslateHeader
import translate.TranslateLambda

/** Composable content for several screens; [kind] selects which one is drawn. */
class ScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val changedFlags: Int,
    @JvmField val callback: () -> Unit,
    @JvmField val secondState: Any?,
    @JvmField val thirdModel: Any?,
    @JvmField val fourthModel: Any?,
    @JvmField val context: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val holder: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val extra: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Always sets kind 2. The slot names do not match what they hold: the pronunciation state goes
     * into the field named context, while the Android Context goes into extra, and the result
     * state goes into viewModel. Branch 2 of invoke reads the slots in exactly this arrangement.
     */
    constructor(
        changedFlags: Int,
        context: Context,
        languageState: e2.a1_2,
        inputState: MutableState<*>,
        highlightState: MutableState<*>,
        resultState: State<*>,
        pronunciationState: State<*>,
        clipboard: m3.j1_2,
        model: TranslateViewModel,
        callback: () -> Unit,
    ) : this(
        kind = 2,
        changedFlags = changedFlags,
        callback = callback,
        secondState = inputState,
        thirdModel = model,
        fourthModel = highlightState,
        context = pronunciationState,
        viewModel = resultState,
        holder = languageState,
        stateHolder = clipboard,
        extra = context,
    )

    /**
     * Always sets kind 4. The extra callback goes into secondState, firstState into holder and the
     * Android Context into stateHolder. firstState and lastState are taken as MutableState here,
     * but branch 4 only needs them as State, so those casts hold.
     */
    constructor(
        changedFlags: Int,
        context: Context,
        firstState: MutableState<*>,
        lastState: MutableState<*>,
        model: SearchViewModel,
        sharedModel: SharedDataViewModel,
        resultHolder: ResultHolder,
        helper: ScreenHelper,
        callback: () -> Unit,
        extraCallback: () -> Unit,
    ) : this(
        kind = 4,
        changedFlags = changedFlags,
        callback = callback,
        secondState = extraCallback,
        thirdModel = lastState,
        fourthModel = sharedModel,
        context = model,
        viewModel = resultHolder,
        holder = firstState,
        stateHolder = context,
        extra = helper,
    )

    /**
     * Always sets kind 0, with the activity stored in holder and the nav controller in
     * stateHolder. Branch 0 casts holder to MainActivity to call AppContent on it.
     */
    constructor(
        activity: MainActivity,
        themeModel: ThemeAppViewModel,
        notebookModel: NotebookViewModel,
        translateModel: TranslateViewModel,
        sharedModel: SharedDataViewModel,
        searchModel: SearchViewModel,
        billingModel: BillingViewModel,
        navController: d6.d0_2,
        callback: () -> Unit,
        changedFlags: Int,
    ) : this(
        kind = 0,
        changedFlags = changedFlags,
        callback = callback,
        secondState = notebookModel,
        thirdModel = translateModel,
        fourthModel = sharedModel,
        context = searchModel,
        viewModel = themeModel,
        holder = activity,
        stateHolder = navController,
        extra = billingModel,
    )

    /**
     * The only constructor that takes kind from the caller. Its slots suit both branch 3 and the
     * else branch, but with different types. For kind 3, first, second and mutableState must be
     * State values, third must be a ScreenHelper and fourth a Context. For any other kind outside
     * 0 to 4, first must be a Context, second an aq.x_2, third a y1.c5_2 and fourth a
     * ScreenHelper. Passing 0, 1, 2 or 4 here makes the casts in invoke fail with
     * ClassCastException.
     */
    constructor(
        model: SearchViewModel,
        sharedModel: SharedDataViewModel,
        callback: () -> Unit,
        extraCallback: () -> Unit,
        changedFlags: Int,
        first: Any,
        second: Any,
        mutableState: MutableState<*>,
        third: Any,
        fourth: Any,
        kind: Int,
    ) : this(
        kind = kind,
        changedFlags = changedFlags,
        callback = callback,
        secondState = second,
        thirdModel = mutableState,
        fourthModel = sharedModel,
        context = model,
        viewModel = first,
        holder = extraCallback,
        stateHolder = fourth,
        extra = third,
    )

    /**
     * Always sets kind 1. The route string goes into holder and the extra callback into
     * stateHolder, which branch 1 casts back to () -> Unit.
     */
    constructor(
        route: String,
        sharedModel: SharedDataViewModel,
        searchModel: SearchViewModel,
        billingModel: BillingViewModel,
        themeModel: ThemeAppViewModel,
        notebookModel: NotebookViewModel,
        backStackEntry: d6.q_2,
        callback: () -> Unit,
        extraCallback: () -> Unit,
        changedFlags: Int,
    ) : this(
        kind = 1,
        changedFlags = changedFlags,
        callback = callback,
        secondState = notebookModel,
        thirdModel = backStackEntry,
        fourthModel = sharedModel,
        context = searchModel,
        viewModel = themeModel,
        holder = route,
        stateHolder = extraCallback,
        extra = billingModel,
    )

    /**
     * Each branch casts only the slots its constructor filled. The changed argument is read only
     * by branches 2 to 4 and the else branch, while branches 0 and 1 pass on the stored
     * changedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Bit 0 of changedFlags is forced on before being handed on. For example, a stored
            // value of 0x30 reaches qe.g9_2.a as 0x31.
            0 ->
                (holder as MainActivity).AppContent(
                    viewModel as ThemeAppViewModel,
                    secondState as NotebookViewModel,
                    thirdModel as TranslateViewModel,
                    fourthModel as SharedDataViewModel,
                    context as SearchViewModel,
                    extra as BillingViewModel,
                    stateHolder as d6.d0_2,
                    callback,
                    composer,
                    qe.g9_2.a(changedFlags or 1),
                )

            // Same bit-0 handling as kind 0. The arguments are reordered from the slots to fit
            // RouteContent's parameter order, so adding a parameter there means editing both this
            // call and the kind 1 constructor.
            1 ->
                RouteScreens.RouteContent(
                    holder as String,
                    fourthModel as SharedDataViewModel,
                    context as SearchViewModel,
                    extra as BillingViewModel,
                    viewModel as ThemeAppViewModel,
                    secondState as NotebookViewModel,
                    thirdModel as d6.q_2,
                    callback,
                    stateHolder as () -> Unit,
                    composer,
                    qe.g9_2.a(changedFlags or 1),
                )

            2 -> {
                // Only changed values whose bits 0, 1 and 3 are exactly 0, 1 and 0 can return
                // early. For example, 2 and 6 pass the test, while 3 (3 and 0xb = 3) and 0xA (0xA
                // and 0xb = 0xA) go straight on to drawing. Even after the test passes, nothing is
                // drawn only when G() is true, in which case U() runs first.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // The same spacing value from AppTheme.dimens is used both here and for the item
                // arrangement below. Changing the theme's spacing therefore moves the column's
                // outer inset and the gap between its children together.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.g(q2.j_2.a),
                    AppTheme.dimens(composer).spacing,
                )
                val columnArrangement = m1.m_2.i(AppTheme.dimens(composer).spacing)
                // These are unchecked generic casts: a wrong type parameter shows up only when
                // .value is used. An example is a highlightState that holds something other than a
                // Boolean.
                val languageState = holder as e2.a1_2
                val resultState = viewModel as State<String?>
                val model = thirdModel as TranslateViewModel
                val inputState = secondState as MutableState<y3.a0_2>
                val highlightState = fourthModel as MutableState<Boolean>
                val pronunciationState = this.context as State<String?>
                val androidContext = extra as Context
                val clipboard = stateHolder as m3.j1_2
                val composerImpl = composer as e2.o_2

                // Column node: measure policy, locals and key hash, then its content group.
                composerImpl.Z(-483455358)
                // columnArrangement and ii.e_2.M0 feed the measure policy. This call must come
                // before columnLocals and the node creation below, because the key hash and locals
                // are read in between.
                val columnPolicy = m1.w_2.a(columnArrangement, ii.e_2.M0, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Computed once and reused for the row node below. The box branches instead test
                // composerImpl.a inline.
                val hasApplier = composerImpl.a is e2.d_2<*>
                if (!hasApplier) {
                    z6.g0_2.p()
                }
                // When O is true, a new node is made from nodeFactory; otherwise p0() is called.
                // The same two-way split is repeated for every node in this class.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                val setMeasurePolicy = l3.h_2.f
                z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = l3.h_2.e
                z6.g0_2.t(composerImpl, columnLocals, setLocals)
                val setKeyHash = l3.h_2.i
                // The key hash is written when O is true, or when P() no longer equals the value
                // read into columnKeyHash before the node was opened.
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    u2.e_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // The header's flags move bits 16 to 18 of changedFlags down to bits 7 to 9. For
                // example, 0x10000 shr 9 = 0x80, and 0x80 and 0x380 = 0x80. Any bits outside that
                // range are dropped.
                TranslateHeader.LanguageHeader(
                    Languages.nameOf(TranslateHeader.languageOf(languageState)),
                    TranslateLambda(6, resultState, model),
                    callback,
                    composerImpl,
                    (changedFlags shr 9) and 0x380,
                )
                // The value is read once and reused for both text variants, so the two cannot see
                // different results within one pass.
                val value = resultState.value
                // This group is opened even when value is null, and the matching t(false) below
                // closes it on both paths. Because of this, the open and close calls stay balanced
                // whether or not a result exists.
                composerImpl.Z(897395743)
                if (value != null) {
                    // highlightState picks between two group keys. Each variant sits in its own
                    // group, and the t(false) after the if/else closes whichever one was opened.
                    if (highlightState.value) {
                        composerImpl.Z(1007563398)
                        // The keywords come from inputState.value.a.a, so highlighting follows the
                        // current input text. The parsed result is the same as in the plain
                        // variant.
                        AppTexts.HighlightedText(
                            null,
                            TextParser.parse(value),
                            TextHighlight.keywordsOf(inputState.value.a.a),
                            s3.b0_2(w2.t_2.f, 0L, null, null, null, null, 5, 16744446),
                            null,
                            0,
                            false,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            composerImpl,
                            0,
                            0,
                            4081,
                        )
                    } else {
                        composerImpl.Z(1007563945)
                        AppTexts.PlainText(
                            null, TextParser.parse(value), 5, w2.t_2.f, null, 0L, false, null,
                            composerImpl, 3072, 241,
                        )
                    }
                    // This closes the group that the chosen text variant opened. It must stay
                    // outside the if/else so that both variants are closed.
                    composerImpl.t(false)
                    val pronunciation = pronunciationState.value
                    // Empty and null pronunciations are both skipped. A value such as "abc" is
                    // drawn as "[ abc ]" with the same style arguments as the plain result text.
                    if (!pronunciation.isNullOrEmpty()) {
                        AppTexts.PlainText(
                            null, "[ " + pronunciationState.value + " ]", 5, w2.t_2.f, null, 0L, false, null,
                            composerImpl, 3072, 241,
                        )
                    }
                }
                // This closes group 897395743, which was opened before the null check.
                composerImpl.t(false)

                // Row node with the highlight toggles and the copy action.
                val rowModifier = androidx.compose.foundation.layout.d_2.g(q2.j_2.a)
                // The row's measure policy and its group keys are obtained in one call. The node
                // is then opened with the same nodeFactory, setMeasurePolicy, setLocals and
                // setKeyHash captured for the column.
                val rowPolicy = jb.g0_2.o(composerImpl, 693286680, m1.m_2.b, ii.e_2.K0, composerImpl, -1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Uses the hasApplier result computed for the column rather than testing
                // composerImpl.a again.
                if (!hasApplier) {
                    z6.g0_2.p()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                    u2.e_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = m1.i1_2.a
                // The two calls get opposite booleans (!highlightState.value and
                // highlightState.value), so at any time exactly one of them receives true. Each
                // gets its own lambda over highlightState, built with the numbers 3 and 4.
                f0.g_2.c(
                    rowScope, !highlightState.value, null, null, null, null,
                    u2.e_2.o(highlightState, 3, composerImpl, 795007759), composerImpl, 1572870, 30,
                )
                f0.g_2.c(
                    rowScope, highlightState.value, null, null, null, null,
                    u2.e_2.o(highlightState, 4, composerImpl, -104287034), composerImpl, 1572870, 30,
                )
                // The theme spacing is reused here so the gap before the copy icon matches the
                // column spacing.
                Spacers.Space(AppTheme.dimens(composerImpl).spacing, 0.0f, composerImpl, 0, 2)
                val iconColor = w2.t_2.f
                // The icon is drawn at size 24 with the same color w2.t_2.f as the texts.
                // ActionLambda receives the Android Context, the clipboard and the result state,
                // so the action works on the result as it is when the lambda runs.
                ActionIcons.ActionIcon(
                    null, R.drawable.ic_copy_thin, 24, iconColor, false,
                    ActionLambda(androidContext, clipboard, resultState, 11), composerImpl, 3504, 17,
                )
                // There are two identical calls here, one for each of the two nodes opened in this
                // branch, with the row coming before the column. Each box branch has only one.
                u2.e_2.u(composerImpl, false, true, false, false)
                u2.e_2.u(composerImpl, false, true, false, false)
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // Kinds 3 and 4 share this layout and differ only in which slots they read and
                // which SearchItemsLambda constructor they call.
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val composerImpl = composer as e2.o_2
                // The box's second argument comes from b() of the object read through y1.g1_2.a.
                // The else branch uses i() instead.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    fillModifier,
                    (composerImpl.l(y1.g1_2.a) as y1.f1).b(),
                )
                // These slot reads follow the shared constructor's arrangement for kind 3: the
                // three State values come from viewModel, secondState and thirdModel.
                val model = this.context as SearchViewModel
                val sharedModel = fourthModel as SharedDataViewModel
                val extraCallback = holder as () -> Unit
                val flags = changedFlags
                val firstState = viewModel as State<*>
                val nextState = secondState as State<*>
                val lastState = thirdModel as State<*>
                val helper = extra as ScreenHelper
                val androidContext = stateHolder as Context

                // Box node filled with the list.
                val boxPolicy = u2.e_2.j(composerImpl, 733328855, ii.e_2.A0, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.a !is e2.d_2<*>) {
                    z6.g0_2.p()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, boxPolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, boxLocals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    u2.e_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The gap of 8 is used for both the item arrangement and the first and third
                // padding arguments. The vertical padding of 12 fills the second and fourth,
                // giving 8, 12, 8, 12.
                val gap = 8f
                val itemArrangement = m1.m_2.i(gap)
                val verticalPadding = 12f
                val contentPadding = m1.a1_2(gap, verticalPadding, gap, verticalPadding)
                // This SearchItemsLambda constructor takes the view models first and the Context
                // last. Kind 4 uses a different overload with the flags first.
                val itemsContent = SearchItemsLambda(
                    model, sharedModel, callback, extraCallback, flags, firstState, nextState, lastState, helper,
                    androidContext,
                )
                // The item list receives the padding, the arrangement and the items lambda. The
                // other arguments are null, false or fixed constants.
                ItemLists.ItemList(
                    null, null, contentPadding, false, itemArrangement, ii.e_2.N0, null, false, itemsContent,
                    composerImpl, 221184, 203,
                )
                // A single call here matches the single box node opened in this branch.
                u2.e_2.u(composerImpl, false, true, false, false)
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val composerImpl = composer as e2.o_2
                // This is identical to kind 3's box. Only the slot layout differs: the first state
                // comes from holder, the result holder from viewModel and the extra callback from
                // secondState.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    fillModifier,
                    (composerImpl.l(y1.g1_2.a) as y1.f1).b(),
                )
                // These casts follow the kind 4 constructor. If a kind 4 lambda were built through
                // the shared constructor instead, these reads would fail.
                val firstState = holder as State<*>
                val model = this.context as SearchViewModel
                val sharedModel = fourthModel as SharedDataViewModel
                val resultHolder = viewModel as ResultHolder
                val extraCallback = secondState as () -> Unit
                val flags = changedFlags
                val lastState = thirdModel as State<*>
                val helper = extra as ScreenHelper
                val androidContext = stateHolder as Context

                // Box node filled with the list.
                val boxPolicy = u2.e_2.j(composerImpl, 733328855, ii.e_2.A0, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.a !is e2.d_2<*>) {
                    z6.g0_2.p()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, boxPolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, boxLocals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    u2.e_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val gap = 8f
                val itemArrangement = m1.m_2.i(gap)
                val verticalPadding = 12f
                val contentPadding = m1.a1_2(gap, verticalPadding, gap, verticalPadding)
                // The argument order here differs from kind 3's call: flags, Context and states
                // come first, and the two callbacks come last.
                val itemsContent = SearchItemsLambda(
                    flags, androidContext, firstState, lastState, model, sharedModel, resultHolder, helper, callback,
                    extraCallback,
                )
                ItemLists.ItemList(
                    null, null, contentPadding, false, itemArrangement, ii.e_2.N0, null, false, itemsContent,
                    composerImpl, 221184, 203,
                )
                // This closes the single box node opened above, the same as in kind 3.
                u2.e_2.u(composerImpl, false, true, false, false)
            }

            else -> {
                // Reached for any kind other than 0 to 4. Only the shared constructor can produce
                // such a kind, so the slots hold the else layout described there.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as e2.o_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val composerImpl = composer as e2.o_2
                // Uses i() of the same object instead of b(), so this box's second argument
                // differs from the list boxes of kinds 3 and 4.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    fillModifier,
                    (composerImpl.l(y1.g1_2.a) as y1.f1).i(),
                )
                val model = this.context as SearchViewModel
                val sharedModel = fourthModel as SharedDataViewModel
                val extraCallback = holder as () -> Unit
                // In this branch viewModel holds a Context and stateHolder holds the ScreenHelper,
                // which is the reverse of kind 3's use of the same shared constructor.
                val androidContext = viewModel as Context
                val scope = secondState as aq.x_2
                val mutableState = thirdModel as MutableState<*>
                val hostState = extra as y1.c5_2
                val helper = stateHolder as ScreenHelper

                // Box node holding the search content.
                val boxPolicy = u2.e_2.j(composerImpl, 733328855, ii.e_2.A0, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.a !is e2.d_2<*>) {
                    z6.g0_2.p()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, boxPolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, boxLocals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    u2.e_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                // The box's content is entered directly through boxContent.a, and the group with
                // key 2058660585 is opened by the next call. The other branches do both in a
                // single u2.e_2.t call using the same key.
                boxContent.a(e2.k2_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                // These four lambdas are rebuilt on every pass through this branch. The two
                // SharedDataLambda instances share sharedModel and differ only in their number, 22
                // versus 23.
                val eventHandler = EventLambda(model, androidContext, scope, mutableState, hostState, 9)
                val searchAction = SearchActionLambda(model, helper, androidContext, 1)
                val firstSharedAction = SharedDataLambda(sharedModel, 22)
                val secondSharedAction = SharedDataLambda(sharedModel, 23)
                // Bits 22 to 24 of changedFlags move down to bits 10 to 12, and bits 19 to 21 move
                // to bits 7 to 9, with 0x48 always added. For example, 0x480000 shr 12 gives
                // 0x480, which becomes 0x400 or 0x80 or 0x48 = 0x4c8.
                val shifted = changedFlags shr 12
                SearchScreens.SearchContent(
                    model,
                    sharedModel,
                    callback,
                    extraCallback,
                    eventHandler,
                    searchAction,
                    firstSharedAction,
                    secondSharedAction,
                    composerImpl,
                    (shifted and 0x1c00) or ((shifted and 0x380) or 0x48),
                    0,
                )
                // This closes the box opened in this branch, after SearchContent has finished
                // drawing inside it.
                u2.e_2.u(composerImpl, false, true, false, false)
            }
        }
    }
}
