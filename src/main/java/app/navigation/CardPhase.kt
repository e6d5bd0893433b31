/*
 * Draws several Compose UI pieces from one four-argument function object, choosing the body by the
 * integer kind and casting target and capture to whatever that body needs. invoke is the entry
 * point: kinds 0 and 2 go through renderContent, kinds 4 and 5 go through renderFilterBar, and
 * kinds 1, 3, 6 and every other value are handled inline. Each body takes the composer from the
 * third argument, and most take a changed bitmask from the fourth that lets them return early when
 * their inputs are reported unchanged. Between calls the only state is the three constructor
 * fields and a static icon that kind 6 builds once.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.TypeItemEditProfile
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import actions.ItemClickAction
import community.CommunityScreen
import components.AppTexts
import components.Chips
import components.IconButtons
import filters.FilterOption
import kotlin.jvm.internal.Lambda
import layout.Spacers
import app.notebook.ui.LibraryScreens
import main.MainAction
import main.Modifiers
import main.SheetStateObserver
import main.VideoSheetSync
import screens.CommunityPageAction
import screens.EditProfileAction
import search.FeedbackList
import app.search.ui.FeedbackVoteAction
import search.SearchSingletons
import theme.AppColors
import theme.AppShapes
import theme.Dimens

/**
 * Lambda bodies of the navigation and screen composables, one per kind.
 */
class CardPhase(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val capture: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the state first and stores it as capture, so CardPhase(state, target, k) builds the
     * same object as CardPhase(k, target, state).
     */
    constructor(state: e2.o3_2<*>, target: Any?, kind: Int) : this(kind, target, state)

    /**
     * invoke calls this only for kinds 0 and 2. Kind 0 draws the newest list entry equal to the
     * given entry, and the else branch, reached by kind 2, draws the library screen.
     */
    fun renderContent(scope: g1.p_2, entry: d6.k_2, composer: e2.k_2) {
        when (kind) {
            0 -> {
                // Looks up the newest visible entry equal to the one being shown.
                val entries = (capture as e2.o3_2<*>).value as List<*>
                // Starting the iterator at entries.size makes previous() walk from the last
                // element backwards. The first hit is therefore the newest equal entry, and an
                // empty list ends at once with null.
                val iterator = entries.listIterator(entries.size)
                var found: Any?
                do {
                    if (!iterator.hasPrevious()) {
                        found = null
                        break
                    }
                    found = iterator.previous()
                } while (entry != found as d6.k_2?)
                val match = found as d6.k_2?
                if (match != null) {
                    z.e_2.r(match, target as n2.f_2, re.i9_2.r(composer, -1425390790, j1.q0_2(11, match, scope)), composer, 456)
                }
                return
            }
            else -> {
                // Content of the library destination.
                LibraryScreens.LibraryScreen(target as LibraryViewModel, capture as d6.d0_2, composer, 72)
                return
            }
        }
    }

    /**
     * Shared by kinds 4 and 5. Kind 4 draws a filter chip from a List of FilterOption, and any
     * other kind draws an edit profile item from an Array of TypeItemEditProfile; both pick their
     * element by index. The method name describes only the kind 4 branch.
     */
    fun renderFilterBar(itemScope: o1.p_2, index: Int, composer: e2.k_2, changed: Int) {
        // Within dirty, 2 and 16 mark the scope and index as unchanged, while 4 and 32 mark them
        // as changed.
        val unchangedIndex = 16
        val unchangedScope = 2
        when (kind) {
            4 -> {
                // The composer is asked about itemScope only when the caller left the scope bits
                // (0xe) empty. Otherwise the caller's bits are kept as given, and the index bits
                // at 0x70 follow the same rule.
                val withScope = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as e2.o_2).g(itemScope)) 4 else unchangedScope)
                } else {
                    changed
                }
                val dirty = if ((changed and 0x70) == 0) {
                    withScope or (if ((composer as e2.o_2).e(index)) 32 else unchangedIndex)
                } else {
                    withScope
                }
                // 0x2db masks the scope bits, the index bits and a further slot. 146 equals 2 + 16
                // + 128, so the early return is possible only when both inputs are unchanged and
                // bit 128 is set. For example, changed = 128 gives dirty = 146.
                if ((dirty and 0x2db) == 146) {
                    val skipper = composer as e2.o_2
                    // Returning needs both the mask match and a true G(). Otherwise the chip is
                    // drawn even when nothing changed.
                    if (skipper.G()) {
                        skipper.U()
                        return
                    }
                }
                // Filter bar item for the given index.
                val option = (target as List<*>)[index] as FilterOption
                val label = option.label
                val color = w2.t_2.l
                // The chip's selection comes from option.state. The click argument pairs the
                // capture function with this option inside an ItemClickAction of kind 28.
                Chips.FilterChipItem(label, 0L, 0L, null, option.state, 20, w2.t_2(color),
                    ItemClickAction(28, capture as Function1<*, *>, option), composer, 1802240, 14)
                return
            }
            else -> {
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as e2.o_2).g(itemScope)) 4 else unchangedScope) or changed
                } else {
                    changed
                }
                // Unlike the kind 4 branch, this one updates dirty in place, but the result is the
                // same: 32 or 16 is added only when the caller left the index bits empty.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as e2.o_2).e(index)) 32 else unchangedIndex)
                }
                if ((dirty and 0x2db) == 146) {
                    val skipper = composer as e2.o_2
                    if (skipper.G()) {
                        skipper.U()
                        return
                    }
                }
                // The edit profile branch needs target to be an Array whose element at index is a
                // TypeItemEditProfile.
                val item = (target as Array<*>)[index]
                val scopeChanged = dirty and 0xe
                val profile = item as TypeItemEditProfile
                val composerImpl = composer as e2.o_2
                composerImpl.Z(511388516)
                val state = capture as e2.c1_2<*>
                // Using `or` instead of `||` makes both g calls run every time, even when the
                // first already reports a change.
                val invalid = composerImpl.g(state) or composerImpl.g(profile)
                var onClick = composerImpl.P()
                // A new EditProfileAction is built and handed to m0 only when state or profile
                // changed or P() returned lb.a_2.y0. Otherwise the object from P() is passed on
                // unchanged.
                if (invalid || onClick == lb.a_2.y0) {
                    onClick = EditProfileAction(15, profile, state)
                    composerImpl.m0(onClick)
                }
                // This t(false) pairs with the Z(511388516) call above, and the two surround the
                // lookup and rebuild of onClick.
                composerImpl.t(false)
                z.e_2.a(profile, onClick as Function0<*>, composerImpl, (scopeChanged shr 3) and 0xe)
                return
            }
        }
    }

    /**
     * The four parameters are untyped, and each kind casts them to its own types. A call with
     * arguments of the wrong shape fails with ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These three values are computed on each call but used only by kind 6 and the default
        // branch.
        val centerVertically: q2.e_2 = ii.e_2.K0
        val modifierCompanion: q2.j_2 = q2.j_2.a
        val unchangedModifier = 4
        when (kind) {
            0 -> {
                val scope = p1 as g1.p_2
                val entry = p2 as d6.k_2
                val composer = p3 as e2.k_2
                renderContent(scope, entry, composer)
                return Unit
            }
            1 -> {
                // For kind 1, target must be the MainActivity and capture is passed to AppContent
                // as its d6.d0_2 argument.
                val sheetState = p1 as y1.c5_2
                val sheetScope = p2 as aq.x_2
                val composer = p3 as e2.k_2
                val activity = target as MainActivity
                // The first call receives the current video value with a VideoSheetSync built over
                // the activity, sheet state and sheet scope. The second receives sheetState.d()
                // with a SheetStateObserver. Both run before AppContent.
                qe.f9_2.d(activity.getVideoViewModel().currentVideo.value,
                    VideoSheetSync(activity, sheetState, sheetScope, null), composer)
                qe.f9_2.d(sheetState.d(), SheetStateObserver(sheetState, activity, null), composer)
                // Each view model is read from the activity's lazy holder and cast, so AppContent
                // gets the instances the activity holds. MainAction(activity, 1) fills the action
                // argument.
                activity.AppContent(activity.themeAppViewModelLazy.value as ThemeAppViewModel,
                    activity.notebookViewModelLazy.value as NotebookViewModel,
                    activity.translateViewModelLazy.value as TranslateViewModel, activity.getVideoViewModel(),
                    activity.searchViewModelLazy.value as SearchViewModel,
                    activity.billingViewModelLazy.value as BillingViewModel,
                    capture as d6.d0_2, MainAction(activity, 1), composer, 136614472)
                return Unit
            }
            // Kind 2 falls through to renderContent's else branch, which draws the library screen.
            2 -> {
                val scope = p1 as g1.p_2
                val entry = p2 as d6.k_2
                val composer = p3 as e2.k_2
                renderContent(scope, entry, composer)
                return Unit
            }
            3 -> {
                // This is used only as the null fallback when the context is not an r5.g0_2.
                val noFragmentManager: r5.x0_2? = null
                val pagerScope = p1 as r1.x_2
                // The page arrives as a Number and is truncated to Int by toInt().
                val page = (p2 as Number).toInt()
                val composer = p3 as e2.k_2
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val boxModifier = androidx.compose.foundation.a_2.f(fillMaxSize, pe.ea_2.e(composer).b())
                // Community page selected by the pager index.
                val model = target as CommunityViewModel
                val context = capture as Context
                val composerImpl = composer as e2.o_2
                composerImpl.Z(733328855)
                val measurePolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(boxModifier)
                // If the composer's applier a is not an e2.d_2, the body calls z6.g0_2.p() and
                // then throws NullPointerException. Each layout block below makes the same check.
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // The O flag chooses between n(nodeFactory) and p0(). The same choice is made
                // before every nested layout in this class.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                // The key hash is written again whenever O is set or P() no longer equals the
                // keyHash read before the node step.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, content, composerImpl, 0, 2058660585)
                // Page indexes 0 to 4 map to the first through fifth page states. Any other value,
                // including 5 or a negative number, maps to sixthPageState.
                val pageState = kotlin.jvm.internal.k_2.w(
                    when (page) {
                        0 -> model.firstPageState
                        1 -> model.secondPageState
                        2 -> model.thirdPageState
                        3 -> model.fourthPageState
                        4 -> model.fifthPageState
                        else -> model.sixthPageState
                    }, composerImpl)
                // The H() result is used only when the Context in capture is an r5.g0_2. Otherwise
                // fragmentManager stays null, CommunityScreen is skipped and the box is left
                // empty.
                val hostActivity = if (context is r5.g0_2) context else null
                val fragmentManager = if (hostActivity != null) hostActivity.H() else noFragmentManager
                // This Z is opened whether or not a fragment manager exists, so the call sequence
                // around the screen is the same in both cases.
                composerImpl.Z(-798615943)
                if (fragmentManager != null) {
                    // The page state's value may be null and is passed on to Content as Int?.
                    val value = pageState.value as Int?
                    CommunityScreen.Content(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.a_2.f(fillMaxSize,
                        pe.ea_2.e(composerImpl).b()), Dimens.current(composerImpl).spacingMedium,
                        Dimens.current(composerImpl).paddingVertical), value, fragmentManager,
                        CommunityPageAction(page, model), composerImpl, 512, 0)
                }
                // These closing calls follow the Z calls opened in this branch. Adding or removing
                // a Z above needs a matching change here.
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return Unit
            }
            4 -> {
                renderFilterBar(p1 as o1.p_2, (p2 as Number).toInt(), p3 as e2.k_2, (p4 as Number).toInt())
                return Unit
            }
            5 -> {
                // Kind 5 shares the method with kind 4 but, not being 4, takes the edit profile
                // branch.
                renderFilterBar(p1 as o1.p_2, (p2 as Number).toInt(), p3 as e2.k_2, (p4 as Number).toInt())
                return Unit
            }
            6 -> {
                // Kind 6 draws one ranked feedback card for index, taken from the list that
                // FeedbackList reads out of capture.
                val itemScope = p1 as n1.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as e2.k_2
                val changed = (p4 as Number).toInt()
                // Only the index bits are checked here. The item scope slot is never asked about.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as e2.o_2).e(index)) 32 else 16)
                } else {
                    changed
                }
                // 0x2d1 leaves out the scope bits. With changed = 128 and an unchanged index,
                // dirty = 144 matches and the card may return early.
                if ((dirty and 0x2d1) == 144) {
                    val skipper = composer as e2.o_2
                    if (skipper.G()) {
                        skipper.U()
                        return Unit
                    }
                }
                val feedbacks = FeedbackList.feedbacksOf(capture as e2.o3_2<*>)
                // If feedbacksOf returns null, the !! throws NullPointerException. An index past
                // the end throws IndexOutOfBoundsException.
                val feedback = feedbacks!![index] as Feedback
                val columnModifier = androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.g(modifierCompanion),
                    0.0f, Dimens.current(composer).paddingVertical, 1)
                val spacedBy = m1.m_2.i(Dimens.current(composer).spacingSmall)
                val startAlignment: q2.d_2 = ii.e_2.M0
                val model = target as SearchViewModel
                val composerImpl = composer as e2.o_2
                val columnPolicy = g1.g_2.w(composerImpl, -483455358, spacedBy, startAlignment, composerImpl, -1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // The applier check is done once here, and the same result is reused before the
                // header, footer and author rows.
                val validApplier = composerImpl.a is e2.d_2
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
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
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    u2.e_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // Header row: rank, word and badge.
                val headerModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion)
                val rowAlignment: q2.e_2 = ii.e_2.L0
                composerImpl.Z(693286680)
                val startArrangement = m1.m_2.a
                val headerPolicy = m1.g1_2.a(startArrangement, rowAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.o()
                val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, headerPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != headerKeyHash) {
                    u2.e_2.q(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, headerContent, composerImpl, 0, 2058660585)
                val rowScope = m1.i1_2.a
                // The rank is one-based. Index 0 gives "1." and index 9 gives "10.".
                val rank = "${index + 1}."
                composerImpl.Z(-602019638)
                // The first three ranks get their own colors.
                val rankColor = when (index) {
                    0 -> AppColors.accent
                    1 -> AppColors.alert
                    2 -> AppColors.highlight
                    else -> pe.ea_2.e(composerImpl).f()
                }
                composerImpl.t(false)
                val textSize = kj.u_2.m(14)
                val rankWeight = x3.d0_2.X
                AppTexts.StyledText(null, rank, 5, rankWeight, rankColor, null, textSize, false, null, composerImpl, 1575936, 417)
                Spacers.Gap(Dimens.current(composerImpl).spacingSmall, 0.0f, composerImpl, 0, 2)
                val word = feedback.word
                composerImpl.Z(-602019116)
                val wordColor = when (index) {
                    0 -> AppColors.accent
                    1 -> AppColors.alert
                    2 -> AppColors.highlight
                    else -> pe.ea_2.e(composerImpl).f()
                }
                composerImpl.t(false)
                AppTexts.StyledText(null, word, 5, rankWeight, wordColor, null, kj.u_2.m(14), false, null, composerImpl, 1575936, 417)
                // The shouldShowBadge(feedback) result is passed with
                // SearchSingletons.badgeContent, and the header row's scope is given as the
                // receiver.
                f0.g_2.c(rowScope, model.shouldShowBadge(feedback), rowScope.a(modifierCompanion, 1.0f, true), null, null, null,
                    SearchSingletons.badgeContent, composerImpl, 1572870, 28)
                // This closes the header row, so the comment text below sits directly in the
                // column, under the header.
                u2.e_2.u(composerImpl, false, true, false, false)
                AppTexts.BodyText(null, feedback.comment, 5, 0L, null, kj.u_2.m(14), false, null, composerImpl, 196608, 217)
                // The context read here is used later only to build the avatar image request.
                val context = composerImpl.l(m3.w0_2.b) as Context

                // Footer row: votes and author.
                val footerModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion)
                val footerPolicy = jb.g0_2.o(composerImpl, 693286680, startArrangement, rowAlignment, composerImpl, -1323940314)
                val footerKeyHash = composerImpl.P
                val footerLocals = composerImpl.o()
                val footerContent = androidx.compose.ui.layout.a_2.k(footerModifier)
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, footerPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, footerLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != footerKeyHash) {
                    u2.e_2.q(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, footerContent, composerImpl, 0, 2058660585)
                val likeCount = feedback.countLike.toString()
                composerImpl.Z(-602017528)
                // The like count and like icon turn accent when feedback.isLiked is set and
                // otherwise use the theme's h() color. The dislike pair below does the same with
                // alert and isDisliked.
                val likeCountColor = if (feedback.isLiked) AppColors.accent else pe.ea_2.e(composerImpl).h()
                composerImpl.t(false)
                val countWeight = x3.d0_2.c
                AppTexts.StyledText(null, likeCount, 0, countWeight, likeCountColor, null, 0L, false, null, composerImpl, 3072, 485)
                val likeModifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion,
                    Dimens.current(composerImpl).spacingSmall, 0.0f, 0.0f, 0.0f, 14)
                val likeIcon = pe.w5_2.a()
                composerImpl.Z(-602017141)
                val likeIconColor = if (feedback.isLiked) AppColors.accent else pe.ea_2.e(composerImpl).h()
                composerImpl.t(false)
                IconButtons.TintedIconButton(likeModifier, likeIcon, 0.0f, likeIconColor, false,
                    FeedbackVoteAction(model, feedback, 0), composerImpl, 0, 20)
                Spacers.Gap(Dimens.current(composerImpl).spacingLarge, 0.0f, composerImpl, 0, 2)
                val dislikeCount = feedback.countDislike.toString()
                composerImpl.Z(-602016485)
                val dislikeCountColor = if (feedback.isDisliked) AppColors.alert else pe.ea_2.e(composerImpl).h()
                composerImpl.t(false)
                AppTexts.StyledText(null, dislikeCount, 0, countWeight, dislikeCountColor, null, 0L, false, null, composerImpl, 3072, 485)
                val dislikeModifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion,
                    Dimens.current(composerImpl).spacingSmall, 0.0f, 0.0f, 0.0f, 14)
                // Builds and caches the broken heart icon on first use.
                var dislikeIcon = pe.b6_2.a
                if (dislikeIcon == null) {
                    // The builder is named "Rounded.HeartBroken" with a 24 by 24 size and
                    // viewport. The path is filled with the solid color made from w2.t_2.b.
                    val builder = a3.d_2("Rounded.HeartBroken", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = w2.p0_2(w2.t_2.b)
                    val path = u2.e_2.h(6, 19.57f, 3.95f)
                    path.n(-1.92f, -1.29f, -4.08f, -1.17f, -5.8f, -0.26f)
                    path.t(12.0f, 9.0f)
                    path.r(1.66f)
                    path.n(0.67f, 0.0f, 1.15f, 0.65f, 0.96f, 1.29f)
                    path.u(-1.82f, 6.07f)
                    path.n(-0.09f, 0.29f, -0.52f, 0.2f, -0.49f, -0.1f)
                    path.t(13.0f, 10.0f)
                    path.r(-1.67f)
                    path.n(-0.66f, 0.0f, -1.14f, -0.64f, -0.96f, -1.27f)
                    path.u(1.18f, -4.11f)
                    path.n(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                    path.m(9.7f, 2.89f, 6.71f, 2.32f, 4.27f, 4.04f)
                    path.m(2.82f, 5.07f, 2.0f, 6.7f, 2.0f, 8.49f)
                    path.n(-0.01f, 3.81f, 3.53f, 6.71f, 8.66f, 11.3f)
                    path.n(0.76f, 0.68f, 1.92f, 0.69f, 2.69f, 0.01f)
                    path.n(4.98f, -4.42f, 8.87f, -7.58f, 8.64f, -11.62f)
                    path.m(21.9f, 6.45f, 21.0f, 4.92f, 19.57f, 3.95f)
                    path.l()
                    // The path is added only after path.l(), and builder.d() then produces the
                    // icon that is stored and shown.
                    a3.d_2.c(builder, path.b as ArrayList<*>, fill)
                    dislikeIcon = builder.d()
                    pe.b6_2.a = dislikeIcon
                }
                composerImpl.Z(-602016092)
                val dislikeIconColor = if (feedback.isDisliked) AppColors.alert else pe.ea_2.e(composerImpl).h()
                composerImpl.t(false)
                IconButtons.TintedIconButton(dislikeModifier, dislikeIcon, 0.0f, dislikeIconColor, false,
                    FeedbackVoteAction(model, feedback, 1), composerImpl, 0, 20)
                Spacers.Gap(Dimens.current(composerImpl).spacingMedium, 0.0f, composerImpl, 0, 2)

                // Author name and avatar, aligned to the end.
                val endArrangement = m1.m_2.b
                // The author row takes the remaining footer width, and endArrangement pushes the
                // name, gap and avatar to its end.
                val authorModifier = androidx.compose.foundation.layout.d_2.v(rowScope.a(modifierCompanion, 1.0f, true), false, 3)
                val authorPolicy = jb.g0_2.o(composerImpl, 693286680, endArrangement, centerVertically, composerImpl, -1323940314)
                val authorKeyHash = composerImpl.P
                val authorLocals = composerImpl.o()
                val authorContent = androidx.compose.ui.layout.a_2.k(authorModifier)
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, authorPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, authorLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != authorKeyHash) {
                    u2.e_2.q(authorKeyHash, composerImpl, authorKeyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, authorContent, composerImpl, 0, 2058660585)
                AppTexts.BodyText(null, feedback.userName, 6, 0L, null, 0L, false, null, composerImpl, 0, 249)
                Spacers.Gap(Dimens.current(composerImpl).spacingSmall, 0.0f, composerImpl, 0, 2)
                // The request loads feedback.image. The same drawable id is passed to both e and
                // d, so one image covers both cases those calls set.
                val requestBuilder = x7.i_2(context)
                requestBuilder.c = feedback.image
                requestBuilder.b()
                requestBuilder.e(2131231189)
                requestBuilder.d(2131231189)
                val request = requestBuilder.a()
                val contentScale: e4.e_2 = nb.c_2.y0
                // The avatar is labeled "Avatar" and sized at 18, with the clip modifier from
                // u1.g_2.a applied before the size call.
                re.x6_2.b(request, "Avatar",
                    com.bumptech.glide.c_2.n(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.o(modifierCompanion,
                        18), u1.g_2.a), 1.0f), contentScale, composerImpl)
                // This run of t calls and u2.e_2.u closes, from inside out, the author row, the
                // footer row and the column. Its order must mirror the nesting opened above.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                composerImpl.t(false)
                u2.e_2.u(composerImpl, true, false, false, false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return Unit
            }
            else -> {
                // The default branch covers kind 7 and any value not listed above. It draws a
                // chip-style row with the item text and a trailing icon.
                val modifier = p1 as q2.m_2
                val item = p2 as String
                val composer = p3 as e2.k_2
                val changed = (p4 as Number).toInt()
                // Here the test is inverted: g(modifier) false gives 2 and true gives 4, which
                // keeps the same meaning as elsewhere, with 4 marking a change.
                val withModifier = if ((changed and 0xe) == 0) {
                    (if (!(composer as e2.o_2).g(modifier)) 2 else unchangedModifier) or changed
                } else {
                    changed
                }
                val dirty = if ((changed and 0x70) == 0) {
                    withModifier or (if ((composer as e2.o_2).g(item)) 32 else 16)
                } else {
                    withModifier
                }
                if ((dirty and 0x2db) == 146) {
                    val skipper = composer as e2.o_2
                    if (skipper.G()) {
                        skipper.U()
                        return Unit
                    }
                }
                val startArrangement = m1.m_2.a
                // The row's background is the color in capture's state, shaped by the theme's chip
                // shape. It gets a start padding of spacingSmall before Modifiers.itemStyle is
                // applied.
                val rowModifier = Modifiers.itemStyle(androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.a_2.e(modifier,
                    ((capture as e2.o3_2<*>).value as w2.t_2).a, AppShapes.current(composer).chip),
                    Dimens.current(composer).spacingSmall, 0.0f, 0.0f, 0.0f, 14))
                // The text and the trailing icon both read their color from target's state, so
                // they always match each other.
                val contentColor = target as e2.o3_2<*>
                val composerImpl = composer as e2.o_2
                val rowPolicy = jb.g0_2.o(composerImpl, 693286680, startArrangement, centerVertically, composerImpl, -1323940314)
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
                z6.g0_2.t(composerImpl, rowPolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, content, composerImpl, 0, 2058660585)
                // (dirty and 0x70) passes the item's change bits on to StyledText, combined with
                // 0xc00.
                AppTexts.StyledText(null, item, 0, x3.d0_2.z0, (contentColor.value as w2.t_2).a, null, 0L, false, null, composerImpl,
                    (dirty and 0x70) or 0xc00, 485)
                y1.u3_2.a(pe.i0_2.a(), null, null, (contentColor.value as w2.t_2).a, composerImpl, 48, 4)
                u2.e_2.u(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
