/*
 * Implements a four-argument lambda whose behaviour is picked by variant, which is fixed by the
 * constructor that ran. Variant 0 casts its captured objects back to search, billing, community
 * and navigation types, caches two state callbacks in composer slots, and hands everything to
 * SearchScreens.SearchContent. Variant 1 draws the list entry at the given index: it builds a
 * dirty mask to decide whether to skip, caches per-item size and favorite state, and wraps a
 * NotebookItemLambda in the swipeable container from g8_2.a. Both variants share the same loosely
 * typed fields, so each cast in e has to match the constructor that set them.
 */
package app.ui.screens2

import android.content.Context
import app.ui.screens1.CommunityContentLambda
import app.ui.screens3.NotebookItemLambda
import app.ui.screens4.SearchScreens
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.auth3.j7_2
import app.auth3.jb_2
import app.auth3.na_2
import app.ui3.c5_2
import app.ui3.g8_2

// Shared lambda class: variant 0 renders the search screen content, variant 1 renders one notebook list item.
class ScreenContentLambda3 : Lambda<Any?>, qp.g_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; e treats any value other than 0
     * like 1.
     */
    val variant: Int
    /**
     * Holds a SearchViewModel in variant 0 and a NotebookViewModel in variant 1, and e casts it
     * back to match.
     */
    val viewModel: v5.b_2
    val groupState: e2.c1_2
    val filterState: e2.c1_2
    val wordState: e2.c1_2
    val callback: qp.c_2
    /**
     * Variant 0 passes (changedFlags shr 12 and 0x380) or 0xc00 to SearchContent, so 0x380000
     * gives 0xf80. Variant 1 passes it unchanged to NotebookItemLambda.
     */
    val changedFlags: Int
    /**
     * Variant 0 reads its value as a nullable UserProfile, while variant 1 passes it to pa.l1_2.k
     * and indexes the result by item position.
     */
    val wordsState: e2.o3_2
    /**
     * The Any fields receive different types from each constructor: context, for example, is a
     * Context in variant 0 and an e4.b_2 in variant 1.
     */
    val context: Any
    val sharedViewModel: Any
    val navigator: Any
    val billingViewModel: Any
    val communityViewModel: Any

    /**
     * Builds variant 0. super(4) declares four parameters, but this variant reads only the first
     * three.
     */
    constructor(
        viewModel: SearchViewModel,
        groupState: e2.c1_2,
        filterState: e2.c1_2,
        wordState: e2.c1_2,
        callback: qp.c_2,
        changedFlags: Int,
        wordsState: e2.c1_2,
        context: Context,
        sharedViewModel: SharedDataViewModel,
        navigator: d6.q_2,
        billingViewModel: BillingViewModel,
        communityViewModel: CommunityViewModel
    ) : super(4) {
        variant = 0
        this.viewModel = viewModel
        this.groupState = groupState
        this.filterState = filterState
        this.wordState = wordState
        this.callback = callback
        this.changedFlags = changedFlags
        this.wordsState = wordsState
        this.context = context
        this.sharedViewModel = sharedViewModel
        this.navigator = navigator
        this.billingViewModel = billingViewModel
        this.communityViewModel = communityViewModel
    }

    /**
     * Builds variant 1. The parameter names follow the fields rather than what is passed in:
     * sharedViewModel, navigator and billingViewModel, for example, receive e2.o3_2 states.
     */
    constructor(
        wordsState: e2.o3_2,
        viewModel: NotebookViewModel,
        callback: qp.c_2,
        changedFlags: Int,
        context: e4.b_2,
        sharedViewModel: e2.o3_2,
        groupState: e2.c1_2,
        navigator: e2.o3_2,
        billingViewModel: e2.o3_2,
        filterState: e2.c1_2,
        wordState: e2.c1_2,
        communityViewModel: e2.c1_2
    ) : super(4) {
        variant = 1
        this.wordsState = wordsState
        this.viewModel = viewModel
        this.callback = callback
        this.changedFlags = changedFlags
        this.context = context
        this.sharedViewModel = sharedViewModel
        this.groupState = groupState
        this.navigator = navigator
        this.billingViewModel = billingViewModel
        this.filterState = filterState
        this.wordState = wordState
        this.communityViewModel = communityViewModel
    }

    override fun e(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val unit = dp.n_2.a
        // composerImpl.P() results are compared against this sentinel. A match means nothing is
        // stored in the slot yet, so a new value has to be built.
        val emptySlot = lb.a_2.y0
        when (variant) {
            0 -> {
                val stateHistory = arg1 as c5_2
                val scopeHistory = arg2 as aq.x_2
                val composer = arg3 as e2.k_2
                val profile = wordsState.value as UserProfile?
                val searchViewModel = viewModel as SearchViewModel
                val ctx = context as Context
                val shared = sharedViewModel as SharedDataViewModel
                val contextAction = SharedActionLambda(ctx, shared, 0)
                val navController = navigator as d6.q_2
                val navigateFirst = d6.p_2(navController, 3)
                val navigateSecond = d6.p_2(navController, 4)
                val placeholder = fa.a0_2.J0
                val billingAction = BillingActionLambda(billingViewModel as BillingViewModel, 0)
                val composerImpl = composer as e2.o_2
                // Each Z call with a key is closed by a t(false) before the next Z opens, so every
                // cached lookup sits inside its own bracket.
                composerImpl.Z(1157296644)
                val group = groupState
                // groupAction is recomputed through g1.g_2.F only when g reports groupState as
                // changed or the slot is empty; otherwise the stored value is reused.
                val groupChanged = composerImpl.g(group)
                val rememberedGroup = composerImpl.P()
                val groupAction =
                    if (groupChanged || rememberedGroup === emptySlot) g1.g_2.F(group, 8, composerImpl) else rememberedGroup
                composerImpl.t(false)
                val onGroup = groupAction as qp.a_2
                val navigateThird = d6.p_2(navController, 5)
                composerImpl.Z(511388516)
                val filter = filterState
                val filterChanged = composerImpl.g(filter)
                val word = wordState
                // Using or instead of || runs both g checks on every pass, so the number of
                // composer calls does not depend on whether filter changed.
                val stateChanged = filterChanged or composerImpl.g(word)
                var stateUpdate = composerImpl.P()
                // A new StateUpdateLambda is built and stored only when filter or word changed or
                // nothing is cached yet; otherwise SearchContent receives the same instance as
                // before.
                if (stateChanged || stateUpdate === emptySlot) {
                    stateUpdate = StateUpdateLambda(filter, word, 0)
                    composerImpl.m0(stateUpdate)
                }
                composerImpl.t(false)
                val onStateUpdate = stateUpdate as qp.c_2
                composerImpl.Z(511388516)
                // The reset action is cached the same way, keyed on the same two states, and is
                // rebuilt as a t9.o0_2 only on change or an empty slot.
                val resetChanged = composerImpl.g(filter) or composerImpl.g(word)
                var resetAction = composerImpl.P()
                if (resetChanged || resetAction === emptySlot) {
                    resetAction = t9.o0_2(filter, word, 2)
                    composerImpl.m0(resetAction)
                }
                composerImpl.t(false)
                // HistoryLambda and the CommunityContentLambda wrapper are created fresh on every
                // pass, unlike the two cached callbacks above.
                SearchScreens.SearchContent(
                    searchViewModel, profile, contextAction, navigateFirst, navigateSecond, placeholder, billingAction,
                    onGroup, navigateThird, onStateUpdate, resetAction as qp.a_2,
                    HistoryLambda(0, stateHistory, scopeHistory), callback,
                    SearchScreens.composableLambda(
                        composerImpl, 77258240,
                        CommunityContentLambda(wordsState, ctx, communityViewModel as CommunityViewModel, shared, groupState)
                    ),
                    composerImpl,
                    196680, changedFlags shr 12 and 0x380 or 0xc00, 0
                )
                return unit
            }
            else -> {
                // Variant 1 uses all four arguments: the item scope, the item index, the composer
                // and the caller's changed bits.
                val itemScope = arg1 as n1.b_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as e2.k_2
                val changed = (arg4 as Number).toInt()
                // When bits 0xe of changed are clear, the scope part is filled in here: 4 if g
                // reports itemScope as changed, otherwise 2.
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as e2.o_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Likewise, when bits 0x70 are clear, the index part becomes 32 if e reports the
                // index as changed, otherwise 16.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as e2.o_2).e(index)) 32 else 16)
                }
                // Matching 146 needs a scope part of 2, an index part of 16 and bit 0x80 set by
                // changed. For example, changed 0x80 with neither check reporting a change gives
                // 146, and if G() then returns true, U() skips the whole item.
                if ((dirty and 0x2db) == 146) {
                    val skipComposer = composer as e2.o_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return unit
                    }
                }
                // itemWord wraps the element at index in the list taken from wordsState, and its
                // value is read as a SimpleWord below.
                val itemWord = kotlin.jvm.internal.k_2.w(pa.l1_2.k(wordsState)[index], composer)
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-492369756)
                var measuredState = composerImpl.P()
                // The size state is created once with e4.f_2(0) and is never rebuilt, because only
                // an empty slot triggers creation.
                if (measuredState === emptySlot) {
                    measuredState = kotlin.jvm.internal.k_2.t(e4.f_2(0))
                    composerImpl.m0(measuredState)
                }
                composerImpl.t(false)
                val itemSizeState = measuredState as e2.c1_2
                val notebookViewModel = viewModel as NotebookViewModel
                val swipeState = g8_2.b(g4.a_2(23, notebookViewModel, itemWord), composerImpl)
                composerImpl.Z(-492369756)
                var rememberedFavorite = composerImpl.P()
                // The favorite flag is captured only while the slot is empty, so later isFavorite
                // changes on itemWord do not reset favoriteState; a null isFavorite becomes false.
                if (rememberedFavorite === emptySlot) {
                    val favorite = (itemWord.value as SimpleWord).isFavorite
                    rememberedFavorite = kotlin.jvm.internal.k_2.t(favorite ?: false)
                    composerImpl.m0(rememberedFavorite)
                }
                composerImpl.t(false)
                val favoriteState = rememberedFavorite as e2.c1_2
                val type = (itemWord.value as SimpleWord).type
                // Locale.ROOT keeps lowercasing independent of the device locale. The type is
                // lowercased twice, once for the check against "grammar" and once for "example".
                val locale = Locale.ROOT
                val lowerType = type.lowercase(locale)
                val isGrammar = yp.l_2.g(lowerType, "grammar", false)
                val lowerTypeAgain = (itemWord.value as SimpleWord).type.lowercase(locale)
                val isExample = yp.l_2.g(lowerTypeAgain, "example", false)
                val paddedModifier = androidx.compose.foundation.layout.a_2.x(
                    q2.j_2.a, 0.0f, ha.f_2.a(composerImpl).l, 0.0f, 0.0f, 13
                )
                val offsetField = e4.k_2.c
                val sharedMap = h1.h2_2.a
                val offset = jb_2.f(1, 1)
                // placementSpec is built from jb_2.f(1, 1) and the values 0.0f and 400.0f, and the
                // item scope's a attaches it to paddedModifier.
                val placementSpec = na_2.t(0.0f, 400.0f, e4.k_2(offset), 1)
                val animatedModifier = (itemScope as androidx.compose.foundation.lazy.b_2).a(paddedModifier, placementSpec)
                // Only the EndToStart direction is passed, and the background lambda reads the
                // same swipeState that g8_2.b produced above.
                val directions = j7_2.c(y1.d2_2.EndToStart)
                val swipeStyle = oa.c1_2.B0
                val background = SearchScreens.composableLambda(composerImpl, -1084912935, SwipeStateLambda(swipeState, 1))
                // NotebookItemLambda receives the computed dirty mask rather than changed,
                // together with the states built above and every captured field cast to its
                // variant 1 type.
                val itemContent = NotebookItemLambda(
                    swipeState, callback, itemWord, changedFlags, isGrammar, isExample, itemSizeState,
                    context as e4.b_2, index, sharedViewModel as e2.o3_2, groupState,
                    navigator as e2.o3_2, billingViewModel as e2.o3_2, dirty, favoriteState, notebookViewModel,
                    filterState, wordState, communityViewModel as e2.c1_2
                )
                g8_2.a(
                    swipeState, animatedModifier, directions, swipeStyle, background,
                    SearchScreens.composableLambda(composerImpl, 1196073178, itemContent), composerImpl, 224640, 0
                )
                return unit
            }
        }
    }
}
