/*
 * Holds static helpers in a companion object. Most of them build Compose screens: an account
 * sheet, a topic grid and topic items, a stats screen, premium actions and popup menus. The rest
 * are plain helpers for permission checks, finding a ZIP end record, dropping SQLite triggers,
 * copying cursors, drawing into a reused bitmap and shifting bits. Each screen builder casts the
 * composer to e2.o_2 and calls a0 with a fixed key. It reuses stored values by comparing P() with
 * lb.a_2.y0 and storing new ones with m0. It ends by putting an object built from its own
 * arguments into the d field of the scope that x() returns. Builders nest each other:
 * showStatsScreen runs showStudyTimer and two showCardRow rows, and showPopupMenu uses isHandleLtr
 * and showDropdownMenu. Shared mutable state lives in the cache field, which getOrCreate guards
 * with the class lock, and in the se.g7_2 fields that renderBitmap reuses.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import app.mlmodel.aa_2
import app.auth3.ea_2
import app.auth3.jb_2
import app.coroutines.ec_2
import app.coroutines.ga_2
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import java.util.zip.ZipException
import kotlin.math.ceil

/**
 * Only the abstract createTimeoutTask belongs to instances; every other member is static in the
 * companion and needs no instance.
 */
abstract class SharedUtils {

  /**
   * Supplied by subclasses; nothing in the companion calls it.
   */
  abstract fun createTimeoutTask(unit: TimeUnit): com.google.android.gms.common.api.l_2

  companion object {

    /**
     * Null until the first getOrCreate call creates it with aa_2(2); that same instance is kept
     * afterwards, and getOrCreate reads and writes it only while holding the SharedUtils class
     * lock.
     */
    @JvmField
    var cache: aa_2? = null

    /**
     * Returns true when scope is null, and false for a non-null scope that is not an e2.u1_2. For
     * an e2.u1_2 it returns true if a() is false, if scope is the same object as other, or if both
     * c fields are equal; otherwise it returns false. Example: two distinct u1_2 objects with a()
     * true and different c give false.
     */
    @JvmStatic
    fun needsRecompose(scope: e2.t1_2?, other: e2.u1_2): Boolean {
      if (scope != null) {
        if (scope is e2.u1_2) {
          if (!scope.a() || scope == other || scope.c == other.c) {
            return true
          }
        }
        return false
      }
      return true
    }

    /**
     * Stores the owner as a view tag under R.id.view_tree_on_back_pressed_dispatcher_owner,
     * replacing any earlier value under that id; reading it needs getTag with the same id.
     */
    @JvmStatic
    fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: c.k0_2) {
      view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    /**
     * The whole lookup runs under the SharedUtils class lock, so concurrent first calls still
     * create only one cache. The result of z is cast to f9_2, so a null or a value of another type
     * makes the cast throw.
     */
    @JvmStatic
    fun getOrCreate(key: c9_2): f9_2 = synchronized(SharedUtils::class.java) {
      if (cache == null) {
        cache = aa_2(2)
      }
      cache!!.z(key) as f9_2
    }

    @JvmStatic
    fun showAccountMenu(
      searchViewModel: SearchViewModel,
      profile: UserProfile?,
      onResult: qp.c_2?,
      onSignInClickListener: qp.a_2,
      onSignUpClickListener: qp.a_2,
      onUpgradePremiumClickListener: qp.a_2,
      onRestorePaymentClickListener: qp.a_2,
      onEditProfileClickListener: qp.a_2,
      onLogInClickListener: qp.a_2,
      onLogoutClickListener: qp.c_2,
      onLogoutAllClickListener: qp.a_2,
      onCardAnalyticsClickListener: qp.a_2,
      onCardEntriesModeClickListener: qp.c_2,
      activityStateScope: qp.g_2,
      composer: e2.k_2,
      changed: Int,
      changed1: Int,
      defaults: Int
    ) {
      // The composer must be an e2.o_2; any other implementation makes this cast throw, and the
      // same holds for every builder below.
      val composerImpl = composer as e2.o_2
      composerImpl.a0(25901599)
      // Bit value 4 of defaults belongs to the third parameter, onResult. When it is set, null is
      // used both in the sheet content and in the object stored at the end.
      val resultListener: qp.c_2? = if ((defaults and 4) != 0) null else onResult
      val context = composerImpl.l(m3.w0_2.b) as Context
      // The scope holder is built only while the stored value is still lb.a_2.y0, so the same
      // coroutine scope object reaches the sheet lambdas on every later call. The two t(false)
      // calls below pair with the two keys given to u2.e_2.k.
      val scopeSlot = u2.e_2.k(composerImpl, 773894976, -492369756)
      val scopeHolder = if (scopeSlot === lb.a_2.y0) u2.e_2.f(qe.f9_2.g(composerImpl), composerImpl) else scopeSlot
      composerImpl.t(false)
      val coroutineScope = (scopeHolder as e2.y_2).a
      composerImpl.t(false)
      val sheetState = y1.a5_2.c(null, true, composerImpl, 6)
      val sheetModifier = androidx.compose.foundation.layout.a_2.A(q2.j_2.a)
      val sheetColor = (composerImpl.l(y1.g1_2.a) as y1.f1).b()
      // The first two corner values get 30 and the last two get 0.
      val cornerRadius = 30f
      val sheetShape = u1.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
      // The content lambda under key 542459725 captures every listener plus changed and changed1.
      // The lambda under 49465414 captures activityStateScope with the same sheetState and scope.
      // rememberLambda keeps each wrapper object and only swaps its block.
      y1.a5_2.a(
        rememberLambda(
          composerImpl, 542459725,
          ta.y1_2(
            profile, coroutineScope, sheetState, onLogInClickListener, onLogoutClickListener,
            onLogoutAllClickListener, context, onEditProfileClickListener, searchViewModel,
            onCardAnalyticsClickListener, onCardEntriesModeClickListener, changed1, onRestorePaymentClickListener,
            onUpgradePremiumClickListener, changed, resultListener, onSignInClickListener, onSignUpClickListener
          )
        ),
        sheetModifier, sheetState, false, sheetShape, 0.0f, sheetColor, 0L, 0L,
        rememberLambda(composerImpl, 49465414, ta.i_2(activityStateScope, sheetState, coroutineScope, changed1, 6)),
        composerImpl, 805306886, 424
      )
      // When x() returns a scope, its d field gets an object built from all arguments of this
      // call, including the possibly nulled resultListener and the three flag integers. Nothing is
      // stored when x() is null.
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = ta.z1(
          searchViewModel, profile, resultListener, onSignInClickListener, onSignUpClickListener,
          onUpgradePremiumClickListener, onRestorePaymentClickListener, onEditProfileClickListener,
          onLogInClickListener, onLogoutClickListener, onLogoutAllClickListener, onCardAnalyticsClickListener,
          onCardEntriesModeClickListener, activityStateScope, changed, changed1, defaults
        )
      }
    }

    @JvmStatic
    fun showTopicList(
      modifier: q2.m_2?,
      navController: d6.q_2,
      sharedDataViewModel: SharedDataViewModel,
      topics: List<*>,
      composer: e2.k_2,
      changed: Int,
      defaults: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(964488658)
      // Bit 1 of defaults marks modifier, the first parameter, as omitted; q2.j_2.a replaces it.
      val gridModifier: q2.m_2? = if ((defaults and 1) != 0) q2.j_2.a else modifier
      val columns = o1.a_2(2)
      // Both spacings read the same n value, so the vertical and horizontal gaps passed to the
      // grid are always equal.
      val verticalSpacing = m1.m_2.i(ha.f_2.a(composerImpl).n)
      val horizontalSpacing = m1.m_2.i(ha.f_2.a(composerImpl).n)
      val padding = 4f
      // changed shl 3 and 0x70 moves the caller's three modifier bits from bits 1-3 into bits 4-6,
      // the slot of the second argument here; 0xc00 adds a fixed flag in the fourth slot. Example:
      // changed = 4 gives 32, so the flags are 3104.
      kotlin.jvm.internal.k_2.e(
        columns, gridModifier, null, androidx.compose.foundation.layout.a_2.c(0.0f, padding, 0.0f, padding, 5), false,
        verticalSpacing, horizontalSpacing, null, false, ia.s1_2(topics, sharedDataViewModel, navController, 2),
        composerImpl, changed shl 3 and 0x70 or 0xc00, 404
      )
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = p1.i0_2(gridModifier, navController, sharedDataViewModel, topics, changed, defaults, 4)
      }
    }

    @JvmStatic
    fun showTopicItem(topic: Topic, onClick: qp.c_2?, composer: e2.k_2, changed: Int, defaults: Int) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-516766951)
      // Bit 2 of defaults belongs to onClick, the second parameter; when it is set, a null
      // listener is used.
      val clickListener: qp.c_2? = if ((defaults and 2) != 0) null else onClick
      val itemModifier = androidx.compose.foundation.layout.d_2.b(
        androidx.compose.foundation.layout.d_2.g(q2.j_2.a), 0.0f, 80f, 1
      )
      val shape = ha.c_2.a(composerImpl).c
      // The click handler ia.s3_2 captures clickListener and topic, and the lambda under key
      // 1521108351 captures topic, so both are rebuilt or swapped when another topic is passed.
      se.n7_2.c(
        ia.s3_2(clickListener, topic, 0), itemModifier, shape, 0L, null, 8f,
        rememberLambda(composerImpl, 1521108351, g1.h_2(topic, 12)), composerImpl, 817889328, 372
      )
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = ia.t3_2(topic, clickListener, changed, defaults, 0)
      }
    }

    @JvmStatic
    fun showStudyTimer(searchViewModel: SearchViewModel, composer: e2.k_2, changed: Int) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-157365173)
      val flashcardsState = kotlin.jvm.internal.k_2.k(searchViewModel.flashcards, composerImpl)
      composerImpl.Z(-492369756)
      // The cards holder is created once with ep.u_2.a as its first value and kept across calls.
      // It is handed to the effect below and to the selection listener.
      var cardsSlot = composerImpl.P()
      val empty = lb.a_2.y0
      if (cardsSlot === empty) {
        cardsSlot = kotlin.jvm.internal.k_2.t(ep.u_2.a)
        composerImpl.m0(cardsSlot)
      }
      composerImpl.t(false)
      val cardsState = cardsSlot as e2.c1_2
      val flashcards = flashcardsState.value as List<*>
      composerImpl.Z(511388516)
      // Kotlin's or on Booleans does not short-circuit, so g runs for both holders every time. The
      // effect object is rebuilt when either reports a change or nothing is stored yet.
      val effectInvalid = composerImpl.g(flashcardsState) or composerImpl.g(cardsState)
      var effect = composerImpl.P()
      if (effectInvalid || effect === empty) {
        effect = ta.a2(flashcardsState, cardsState, null)
        composerImpl.m0(effect)
      }
      composerImpl.t(false)
      // The current flashcards list goes in as the first argument, together with the stored effect
      // object.
      qe.f9_2.d(flashcards, effect as qp.e_2, composerImpl)
      val mode = ec_2.D0
      composerImpl.Z(1157296644)
      val cardsChanged = composerImpl.g(cardsState)
      val listenerSlot = composerImpl.P()
      // The listener from z.d_2.c is rebuilt only when cardsState changes or nothing is stored
      // yet; otherwise the stored listener reaches ea_2.a with mode ec_2.D0.
      val onSelect = if (cardsChanged || listenerSlot === empty) z.d_2.c(cardsState, 14, composerImpl) else listenerSlot
      composerImpl.t(false)
      ea_2.a(mode, null, onSelect as qp.c_2, composerImpl, 6, 2)
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = h1.m0_2(searchViewModel, changed, 16)
      }
    }

    /**
     * Lays out a column with a row (study timer box, separator, stats column) above the
     * statistical and memorize card rows. The height of the box and the separator follows the
     * cardHeight holder.
     */
    @JvmStatic
    fun showStatsScreen(
      searchViewModel: SearchViewModel,
      onCardAnalyticsClickListener: qp.a_2,
      onCardEntriesModeClickListener: qp.c_2,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(2095417935)
      // Both keys are passed by hand before P() is read, the same pair u2.e_2.k takes elsewhere.
      // The two t(false) calls that follow pair with them.
      composerImpl.Z(773894976)
      composerImpl.Z(-492369756)
      val scopeSlot = composerImpl.P()
      val empty = lb.a_2.y0
      val scopeHolder = if (scopeSlot === empty) u2.e_2.f(qe.f9_2.g(composerImpl), composerImpl) else scopeSlot
      composerImpl.t(false)
      val coroutineScope = (scopeHolder as e2.y_2).a
      composerImpl.t(false)
      val studyTimeState = ne.z_2.l(searchViewModel.studyTime, null, null, null, composerImpl, 7)
      // Only the sizes of the vocabulary, example and grammar lists are kept, each wrapped by
      // k_2.w; the lists themselves are not used further here.
      val vocabularyCountState = kotlin.jvm.internal.k_2.w(
        (ne.z_2.l(searchViewModel.vocabularies, null, null, null, composerImpl, 7).value as List<*>).size, composerImpl
      )
      val exampleCountState = kotlin.jvm.internal.k_2.w(
        (ne.z_2.l(searchViewModel.examples, null, null, null, composerImpl, 7).value as List<*>).size, composerImpl
      )
      val grammarCountState = kotlin.jvm.internal.k_2.w(
        (ne.z_2.l(searchViewModel.grammars, null, null, null, composerImpl, 7).value as List<*>).size, composerImpl
      )
      // The four holders (favourite, unknown, unsure, remembered) are each created once from the
      // same ep.u_2.a value. This method never assigns them; it only reads their sizes for the
      // memorize row.
      composerImpl.Z(-492369756)
      var favoriteSlot = composerImpl.P()
      val emptyCards = ep.u_2.a
      if (favoriteSlot === empty) {
        favoriteSlot = kotlin.jvm.internal.k_2.t(emptyCards)
        composerImpl.m0(favoriteSlot)
      }
      composerImpl.t(false)
      val favoriteCards = favoriteSlot as e2.c1_2
      composerImpl.Z(-492369756)
      var unknownSlot = composerImpl.P()
      if (unknownSlot === empty) {
        unknownSlot = kotlin.jvm.internal.k_2.t(emptyCards)
        composerImpl.m0(unknownSlot)
      }
      composerImpl.t(false)
      val unknownCards = unknownSlot as e2.c1_2
      composerImpl.Z(-492369756)
      var unsureSlot = composerImpl.P()
      if (unsureSlot === empty) {
        unsureSlot = kotlin.jvm.internal.k_2.t(emptyCards)
        composerImpl.m0(unsureSlot)
      }
      composerImpl.t(false)
      val unsureCards = unsureSlot as e2.c1_2
      composerImpl.Z(-492369756)
      var rememberedSlot = composerImpl.P()
      if (rememberedSlot === empty) {
        rememberedSlot = kotlin.jvm.internal.k_2.t(emptyCards)
        composerImpl.m0(rememberedSlot)
      }
      composerImpl.t(false)
      val rememberedCards = rememberedSlot as e2.c1_2
      // The effect receives the scope, the view model and all four holders. Its first argument,
      // dp.n_2.a, is the same object on every call.
      qe.f9_2.d(
        dp.n_2.a,
        ta.d2_2(coroutineScope, searchViewModel, favoriteCards, unknownCards, unsureCards, rememberedCards, null),
        composerImpl
      )
      val modifierCompanion = q2.j_2.a
      val columnModifier = androidx.compose.foundation.layout.a_2.u(
        androidx.compose.foundation.layout.d_2.g(modifierCompanion),
        ha.f_2.a(composerImpl).l, ha.f_2.a(composerImpl).n
      )
      val columnSpacing = m1.m_2.i(ha.f_2.a(composerImpl).l)
      composerImpl.Z(-483455358)
      val startAlignment = ii.e_2.M0
      val columnPolicy = m1.w_2.a(columnSpacing, startAlignment, composerImpl)
      composerImpl.Z(-1323940314)
      val columnHash = composerImpl.P
      val columnLocals = composerImpl.o()
      val nodeFactory = l3.h_2.b
      val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
      // hasApplier is computed once and checked again before each of the five nodes below. When it
      // is false, z6.g0_2.p() runs and a NullPointerException is thrown before any node is set up.
      val hasApplier = composerImpl.a is e2.d_2
      if (!hasApplier) {
        z6.g0_2.p()
        throw NullPointerException()
      }
      composerImpl.c0()
      // The O flag chooses n(nodeFactory) over p0(); the row, box, stats column and streak row
      // repeat this same branch.
      if (composerImpl.O) {
        composerImpl.n(nodeFactory)
      } else {
        composerImpl.p0()
      }
      val setMeasurePolicy = l3.h_2.f
      z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
      val setLocals = l3.h_2.e
      z6.g0_2.t(composerImpl, columnLocals, setLocals)
      val setHash = l3.h_2.i
      // The hash goes through u2.e_2.q only when O is set or the stored P() value differs from
      // columnHash.
      if (composerImpl.O || composerImpl.P() != columnHash) {
        u2.e_2.q(columnHash, composerImpl, columnHash, setHash)
      }
      u2.e_2.s(0, columnContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
      val density = composerImpl.l(m3.n1_2.e) as e4.b_2
      composerImpl.Z(-492369756)
      // cardHeight starts at e4.f_2(0f). It is read for both the weighted box height and the
      // separator box height, and it is written through the onPositioned callback of the stats
      // column.
      var heightSlot = composerImpl.P()
      if (heightSlot === empty) {
        heightSlot = kotlin.jvm.internal.k_2.t(e4.f_2(0f))
        composerImpl.m0(heightSlot)
      }
      composerImpl.t(false)
      val cardHeight = heightSlot as e2.c1_2
      val rowModifier = androidx.compose.foundation.layout.d_2.g(
        androidx.compose.foundation.layout.d_2.v(modifierCompanion, false, 3)
      )
      composerImpl.Z(693286680)
      val horizontalStart = m1.m_2.a
      val rowPolicy = m1.g1_2.a(horizontalStart, ii.e_2.J0, composerImpl)
      composerImpl.Z(-1323940314)
      val rowHash = composerImpl.P
      val rowLocals = composerImpl.o()
      val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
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
      z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
      z6.g0_2.t(composerImpl, rowLocals, setLocals)
      if (composerImpl.O || composerImpl.P() != rowHash) {
        u2.e_2.q(rowHash, composerImpl, rowHash, setHash)
      }
      u2.e_2.s(0, rowContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
      // weight is the constant 1.0, so the exception path never runs and the Float.MAX_VALUE clamp
      // leaves it unchanged; the box gets weight 1 with fill true.
      val weight = 1.0f
      if (!(weight > 0.0)) {
        val message = a3.d0_2.B("invalid weight ", weight, "; must be greater than zero")
        throw IllegalArgumentException(message.toString())
      }
      val boxModifier = androidx.compose.foundation.layout.d_2.h(
        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
        (cardHeight.value as e4.f_2).a
      )
      composerImpl.Z(733328855)
      val boxPolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl)
      composerImpl.Z(-1323940314)
      val boxHash = composerImpl.P
      val boxLocals = composerImpl.o()
      val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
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
      z6.g0_2.t(composerImpl, boxPolicy, setMeasurePolicy)
      z6.g0_2.t(composerImpl, boxLocals, setLocals)
      if (composerImpl.O || composerImpl.P() != boxHash) {
        u2.e_2.q(boxHash, composerImpl, boxHash, setHash)
      }
      u2.e_2.s(0, boxContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
      // The study timer is placed inside the weighted box with 8 as its flag value.
      showStudyTimer(searchViewModel, composerImpl, 8)
      composerImpl.t(false)
      composerImpl.t(true)
      composerImpl.t(false)
      composerImpl.t(false)
      // The two se.e1_2.a calls with the k spacing surround the box built between them, whose
      // height also comes from cardHeight.
      se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
      m1.r_2.a(
        androidx.compose.ui.draw.a_2.b(
          androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.h(
              androidx.compose.foundation.layout.d_2.s(modifierCompanion, 1f),
              (cardHeight.value as e4.f_2).a
            ),
            pe.ea_2.e(composerImpl).f()
          ),
          u1.g_2.a
        ),
        composerImpl, 0
      )
      se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
      composerImpl.Z(511388516)
      // The callback x1.v0_2 captures density and cardHeight, so it is rebuilt when either
      // changes; both g calls always run.
      val measureInvalid = composerImpl.g(cardHeight) or composerImpl.g(density)
      var onPositioned = composerImpl.P()
      if (measureInvalid || onPositioned === empty) {
        onPositioned = x1.v0_2(density, cardHeight, 15)
        composerImpl.m0(onPositioned)
      }
      composerImpl.t(false)
      // Reports the measured size of this column back into cardHeight
      val statsModifier = androidx.compose.ui.layout.a_2.m(modifierCompanion, onPositioned as qp.c_2)
      composerImpl.Z(-483455358)
      val statsPolicy = m1.w_2.a(m1.m_2.c, startAlignment, composerImpl)
      composerImpl.Z(-1323940314)
      val statsHash = composerImpl.P
      val statsLocals = composerImpl.o()
      val statsContent = androidx.compose.ui.layout.a_2.k(statsModifier)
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
      z6.g0_2.t(composerImpl, statsPolicy, setMeasurePolicy)
      z6.g0_2.t(composerImpl, statsLocals, setLocals)
      if (composerImpl.O || composerImpl.P() != statsHash) {
        u2.e_2.q(statsHash, composerImpl, statsHash, setHash)
      }
      u2.e_2.s(0, statsContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
      // jb.g0_2.o takes the row keys 693286680 and -1323940314 and the K0 alignment in one call
      // and returns the row policy.
      val streakPolicy = jb.g0_2.o(composerImpl, 693286680, horizontalStart, ii.e_2.K0, composerImpl, -1323940314)
      val streakHash = composerImpl.P
      val streakLocals = composerImpl.o()
      val streakContent = androidx.compose.ui.layout.a_2.k(modifierCompanion)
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
      z6.g0_2.t(composerImpl, streakPolicy, setMeasurePolicy)
      z6.g0_2.t(composerImpl, streakLocals, setLocals)
      if (composerImpl.O || composerImpl.P() != streakHash) {
        u2.e_2.q(streakHash, composerImpl, streakHash, setHash)
      }
      u2.e_2.s(0, streakContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
      val streakLabel = ne.z_2.E(R.string.streak, composerImpl)
      d8_2.i(null, streakLabel, 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
      y1.u3_2.b(
        com.bumptech.glide.d_2.r(R.drawable.ic_fire, composerImpl), null,
        androidx.compose.foundation.layout.d_2.o(modifierCompanion, 12f), w2.t_2.l, composerImpl, 3512, 0
      )
      u2.e_2.u(composerImpl, false, true, false, false)
      // streak is read straight from the view model with toString, not through a state object, so
      // this text changes only when this method runs again.
      d8_2.h(null, searchViewModel.streak.toString(), 0, 0L, null, kj.u_2.m(14), false, null, composerImpl, 196608, 221)
      d8_2.i(null, ne.z_2.E(R.string.time, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
      // Example: 3725 seconds gives hours 1, minutes 3725 % 3600 / 60 = 2 and seconds 3725 % 60 =
      // 5, shown as 01h:02m:05s. Hours are not capped, so 360000 seconds shows 100h:00m:00s, and a
      // negative total produces minus signs.
      val totalSeconds = (studyTimeState.value as Number).toLong()
      val secondsPerHour = 3600L
      val hours = totalSeconds / secondsPerHour
      val secondsPerMinute = 60L
      val minutes = totalSeconds % secondsPerHour / secondsPerMinute
      val seconds = totalSeconds % secondsPerMinute
      d8_2.h(
        null, String.format("%02dh:%02dm:%02ds", hours, minutes, seconds), 0, 0L, null,
        kj.u_2.m(14), false, null, composerImpl, 196608, 221
      )
      u2.e_2.u(composerImpl, false, true, false, false)
      u2.e_2.u(composerImpl, false, true, false, false)
      d8_2.h(null, ne.z_2.E(R.string.statistical, composerImpl), 0, 0L, null, kj.u_2.m(14), false, null, composerImpl, 196608, 221)
      // Titles and counts are two parallel lists, and showCardRow hands each card its index with
      // the whole value list, so each count must sit at the same position as its title.
      val statisticalTitles = listOf(
        ne.z_2.E(R.string.vocabulary, composerImpl),
        ne.z_2.E(R.string.example, composerImpl),
        ne.z_2.E(R.string.grammar, composerImpl)
      )
      showCardRow(
        statisticalTitles,
        listOf(
          (vocabularyCountState.value as Number).toInt().toString(),
          (exampleCountState.value as Number).toInt().toString(),
          (grammarCountState.value as Number).toInt().toString()
        ),
        ga_2(2, searchViewModel, onCardAnalyticsClickListener), composerImpl, 0
      )
      d8_2.h(null, ne.z_2.E(R.string.memorize, composerImpl), 0, 0L, null, kj.u_2.m(14), false, null, composerImpl, 196608, 221)
      val memorizeTitles = listOf(
        ne.z_2.E(R.string.favorite, composerImpl),
        ne.z_2.E(R.string.dont_know, composerImpl),
        ne.z_2.E(R.string.not_sure, composerImpl),
        ne.z_2.E(R.string.remember, composerImpl)
      )
      // Same order as memorizeTitles: favourite, don't know, not sure, remember. Each value is
      // only the current list size as text.
      val memorizeValues = listOf(
        (favoriteCards.value as List<*>).size.toString(),
        (unknownCards.value as List<*>).size.toString(),
        (unsureCards.value as List<*>).size.toString(),
        (rememberedCards.value as List<*>).size.toString()
      )
      // The click handler from d.d_2 is rebuilt when g reports a change for the listener or any of
      // the four holders; the loop calls g on all five keys without stopping early.
      val keys = arrayOf<Any?>(onCardEntriesModeClickListener, favoriteCards, unknownCards, unsureCards, rememberedCards)
      composerImpl.Z(-568225417)
      var listenerInvalid = false
      for (key in keys) {
        listenerInvalid = listenerInvalid or composerImpl.g(key)
      }
      var onMemorizeClick = composerImpl.P()
      if (listenerInvalid || onMemorizeClick === empty) {
        onMemorizeClick = d.d_2(onCardEntriesModeClickListener, favoriteCards, unknownCards, unsureCards, rememberedCards, 14)
        composerImpl.m0(onMemorizeClick)
      }
      composerImpl.t(false)
      showCardRow(memorizeTitles, memorizeValues, onMemorizeClick as qp.c_2, composerImpl, 0)
      composerImpl.t(false)
      composerImpl.t(true)
      composerImpl.t(false)
      composerImpl.t(false)
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = p1.t0_2(searchViewModel, onCardAnalyticsClickListener, onCardEntriesModeClickListener, changed, 28)
      }
    }

    /**
     * Shows a list whose content lambda comes from ta.e2_2 and holds the sign-in, sign-up,
     * restore, upgrade and result listeners.
     */
    @JvmStatic
    fun showAccountActions(
      onResult: qp.c_2?,
      onSignInClickListener: qp.a_2,
      onSignUpClickListener: qp.a_2,
      onUpgradePremiumClickListener: qp.a_2,
      onRestorePaymentClickListener: qp.a_2,
      composer: e2.k_2,
      changed: Int,
      defaults: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-655105547)
      // resultDefault is bit 1 of defaults, set when onResult was omitted.
      val resultDefault = defaults and 1
      var resultListener = onResult
      // Each parameter owns three bits of dirty, starting at bit 1, masked by 0xe, 0x70, 0x380,
      // 0x1c00 and 0xe000. When the caller left a slot at zero, it gets 4 if i() returns true and
      // 2 otherwise. A defaulted parameter gets both low bits, for example 6 or 0x30.
      var dirty = if (resultDefault != 0) {
        changed or 6
      } else if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onResult)) 4 else 2) or changed
      } else {
        changed
      }
      if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onSignInClickListener)) 32 else 16)
      }
      if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onSignUpClickListener)) 256 else 128)
      }
      if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onUpgradePremiumClickListener)) 2048 else 1024)
      }
      if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
      } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onRestorePaymentClickListener)) 16384 else 8192)
      }
      // 0xb6db keeps bit 0 and the two low bits of every slot. 9362 is 2 + 16 + 128 + 1024 + 8192,
      // so U() replaces the body only when every slot holds 2, bit 0 is clear and G() is true.
      if ((0xb6db and dirty) == 9362 && composerImpl.G()) {
        composerImpl.U()
      } else {
        // A set bit 1 puts 6 into the first slot, so the skip test always fails then and this null
        // replacement always runs.
        if (resultDefault != 0) {
          resultListener = null
        }
        val listModifier = androidx.compose.foundation.a_2.f(
          androidx.compose.foundation.layout.d_2.c,
          (composerImpl.l(y1.g1_2.a) as y1.f1).b()
        )
        // The content from ta.e2_2 is rebuilt when any of the five listeners changes. dirty is
        // captured but is not a key, so a change in dirty alone reuses the stored content.
        val keys = arrayOf<Any?>(
          onSignInClickListener, onSignUpClickListener, onRestorePaymentClickListener,
          onUpgradePremiumClickListener, resultListener
        )
        composerImpl.Z(-568225417)
        var invalid = false
        for (key in keys) {
          invalid = invalid or composerImpl.g(key)
        }
        var listContent = composerImpl.P()
        if (invalid || listContent === lb.a_2.y0) {
          listContent = ta.e2_2(
            onSignInClickListener, dirty, onSignUpClickListener, onRestorePaymentClickListener,
            onUpgradePremiumClickListener, resultListener
          )
          composerImpl.m0(listContent)
        }
        composerImpl.t(false)
        s6_2.a(listModifier, null, null, false, null, null, null, false, listContent as qp.c_2, composerImpl, 0, 254)
      }
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = y1.f4_2(
          resultListener, onSignInClickListener, onSignUpClickListener, onUpgradePremiumClickListener,
          onRestorePaymentClickListener, changed, defaults, 6
        )
      }
    }

    /**
     * Lays out one weighted card per title in a row, spaced by the k value of ha.f_2.a.
     */
    @JvmStatic
    fun showCardRow(
      titles: List<String>,
      value: List<String>,
      onCardClickListener: qp.c_2,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-411400416)
      val modifierCompanion = q2.j_2.a
      val rowModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion)
      val spacing = m1.m_2.i(ha.f_2.a(composerImpl).k)
      composerImpl.Z(693286680)
      val rowPolicy = m1.g1_2.a(spacing, ii.e_2.J0, composerImpl)
      composerImpl.Z(-1323940314)
      val rowHash = composerImpl.P
      val rowLocals = composerImpl.o()
      val nodeFactory = l3.h_2.b
      val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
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
      z6.g0_2.t(composerImpl, rowLocals, l3.h_2.e)
      val setHash = l3.h_2.i
      if (composerImpl.O || composerImpl.P() != rowHash) {
        u2.e_2.q(rowHash, composerImpl, rowHash, setHash)
      }
      // dd.a_2.x receives both 2058660585 and 879617511; the u2.e_2.u and t(false) calls after the
      // loop pair with this opening.
      dd.a_2.x(0, rowContent, e2.k2_2(composerImpl), composerImpl, 2058660585, 879617511)
      // Every card gets the same weight 1.0 with fill true, so the cards split the space equally.
      // An empty titles list produces no cards.
      titles.forEachIndexed { index, title ->
        val shape = ha.c_2.a(composerImpl).c
        val elevation = 2f
        val containerColor = pe.ea_2.e(composerImpl).b()
        val border = androidx.compose.foundation.a_2.a(1f, pe.ea_2.e(composerImpl).k())
        val cardModifier = androidx.compose.foundation.layout.d_2.v(modifierCompanion, false, 3)
        val weight = 1.0f
        if (!(weight > 0.0)) {
          val message = a3.d0_2.B("invalid weight ", weight, "; must be greater than zero")
          throw IllegalArgumentException(message.toString())
        }
        val weightedModifier = cardModifier.j(
          LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        )
        // The handler ia.d3_2 captures index and the listener, so it is rebuilt when either one
        // changes.
        composerImpl.Z(511388516)
        val listenerChanged = composerImpl.g(onCardClickListener)
        val invalid = composerImpl.g(index) or listenerChanged
        var onClick = composerImpl.P()
        if (invalid || onClick === lb.a_2.y0) {
          onClick = ia.d3_2(index, 3, onCardClickListener)
          composerImpl.m0(onClick)
        }
        composerImpl.t(false)
        // The card content lambda i1.w_2 receives the title, the full value list and the index.
        se.n7_2.c(
          onClick as qp.a_2, weightedModifier, shape, containerColor, border, elevation,
          rememberLambda(composerImpl, -549930512, i1.w_2(title, value, index, 24)), composerImpl, 817889280, 292
        )
      }
      u2.e_2.u(composerImpl, false, false, true, false)
      composerImpl.t(false)
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = p1.t0_2(titles, value, onCardClickListener, changed, 29)
      }
    }

    /**
     * Runs two effects with a pager state and a text holder, then draws a surface whose content
     * lambda gets both listeners, the context and dirty1.
     */
    @JvmStatic
    fun showPremiumActions(
      onRestorePaymentClickListener: qp.a_2,
      onUpgradePremiumClickListener: qp.a_2,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(1927205876)
      // This is the two-parameter form of the slot scheme. 0x5b keeps bit 0 and the low bits of
      // both slots, and 18 is 2 + 16, so U() skips the body only when both listeners hold 2 and
      // G() is true.
      val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onRestorePaymentClickListener)) 4 else 2) or changed
      } else {
        changed
      }
      val dirty1 = if ((changed and 0x70) == 0) {
        dirty or (if (composerImpl.i(onUpgradePremiumClickListener)) 32 else 16)
      } else {
        dirty
      }
      if ((dirty1 and 0x5b) == 18 && composerImpl.G()) {
        composerImpl.U()
      } else {
        val pagerState = r1.l0_2.a(0, pa.l_2.L0, composerImpl, 0)
        val context = composerImpl.l(m3.w0_2.b) as Context
        val scopeSlot = u2.e_2.k(composerImpl, 773894976, -492369756)
        val empty = lb.a_2.y0
        val scopeHolder = if (scopeSlot === empty) u2.e_2.f(qe.f9_2.g(composerImpl), composerImpl) else scopeSlot
        composerImpl.t(false)
        val coroutineScope = (scopeHolder as e2.y_2).a
        composerImpl.t(false)
        // Both effects get dp.n_2.a as their first argument. ta.g2_2 receives the scope and the
        // pager state; ta.i2_2 receives the pager state, the context and textState.
        val effectKey = dp.n_2.a
        qe.f9_2.d(effectKey, ta.g2_2(coroutineScope, pagerState, null), composerImpl)
        composerImpl.Z(-492369756)
        // textState starts as the empty string, is created once, and is shared by the second
        // effect and the content lambda.
        var textSlot = composerImpl.P()
        if (textSlot === empty) {
          textSlot = kotlin.jvm.internal.k_2.t("")
          composerImpl.m0(textSlot)
        }
        composerImpl.t(false)
        val textState = textSlot as e2.c1_2
        qe.f9_2.d(effectKey, ta.i2_2(pagerState, context, textState, null), composerImpl)
        se.n7_2.b(
          androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.g(q2.j_2.a),
            ha.f_2.a(composerImpl).n, ha.f_2.a(composerImpl).n
          ),
          ha.c_2.a(composerImpl).c, pe.ea_2.e(composerImpl).i(), null, 10f,
          rememberLambda(
            composerImpl, 817353431,
            m2.b_2(pagerState, onUpgradePremiumClickListener, dirty1, textState, onRestorePaymentClickListener, context, 6)
          ),
          composerImpl, 1769472, 24
        )
      }
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = i1.w_2(onRestorePaymentClickListener, onUpgradePremiumClickListener, changed, 25)
      }
    }

    /**
     * Wraps h4.f_2.a with a position provider built from offset and expanded; content is compared
     * with i, while the other two parameters use g.
     */
    @JvmStatic
    fun showDropdownMenu(
      expanded: x1.l_2,
      offset: x1.j_2,
      content: qp.e_2,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(345017889)
      var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(expanded)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(offset)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
      }
      // 0x2db covers bit 0 and the low bits of three slots, and 146 is 2 + 16 + 128.
      if ((dirty and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
      } else {
        val shifted = dirty shl 3
        composerImpl.Z(511388516)
        val invalid = composerImpl.g(offset) or composerImpl.g(expanded)
        var positionProvider = composerImpl.P()
        // x1.i_2 depends only on offset and expanded, so it is rebuilt when either changes and
        // reused otherwise.
        if (invalid || positionProvider === lb.a_2.y0) {
          positionProvider = x1.i_2(offset, expanded)
          composerImpl.m0(positionProvider)
        }
        composerImpl.t(false)
        // shifted and 0x1c00 moves content's slot from bits 7-9 to bits 10-12, its fourth position
        // here; 0x180 is a fixed flag for the third slot. Example: content bits 256 become 2048,
        // giving 2432.
        h4.f_2.a(
          positionProvider as x1.i_2, null, h4.p_2(false, false, false, true, 15), content, composerImpl,
          shifted and 0x1c00 or 0x180, 2
        )
      }
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = p1.t0_2(expanded, offset, content, changed, 3)
      }
    }

    /**
     * left and top come from position, and right and bottom add the size parts to them. Example:
     * with left 10, top 20, v2.f_2.d(size) 30 and v2.f_2.b(size) 40, the result is 10, 20, 40, 60.
     */
    @JvmStatic
    fun toRect(position: Long, size: Long): v2.d_2 {
      val left = v2.c_2.c(position)
      val top = v2.c_2.d(position)
      val right = v2.f_2.d(size) + v2.c_2.c(position)
      val bottom = v2.f_2.b(size) + v2.c_2.d(position)
      return v2.d_2(left, top, right, bottom)
    }

    /**
     * Picks a reference corner from direction, alignment and fitToScreen, then delegates to
     * showDropdownMenu with a content lambda under key 1868300064.
     */
    @JvmStatic
    fun showPopupMenu(
      expanded: x1.l_2,
      fitToScreen: Boolean,
      layoutDirection: d4.h_2,
      anchorAlignEnd: Boolean,
      modifier: q2.m_2,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-626955031)
      var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(expanded)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(fitToScreen)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(layoutDirection)) 256 else 128)
      }
      if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(anchorAlignEnd)) 2048 else 1024)
      }
      if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
      }
      if ((0xb6db and dirty) == 9362 && composerImpl.G()) {
        composerImpl.U()
      } else {
        // Example: Ltr with anchorAlignEnd false makes isHandleLtr true. fitToScreen false flips
        // that to false and TopLeft is used, while fitToScreen true keeps it and picks TopRight.
        var isLeft = isHandleLtr(layoutDirection, anchorAlignEnd)
        if (!fitToScreen) {
          isLeft = !isLeft
        }
        val referencePoint = if (isLeft) x1.j_2.TopRight else x1.j_2.TopLeft
        val viewConfiguration = composerImpl.l(m3.n1_2.p) as m3.s2_2
        // dirty and 0xe passes only expanded's slot on, matching its first position in
        // showDropdownMenu; 0x180 fills the content slot.
        showDropdownMenu(
          expanded, referencePoint,
          rememberLambda(composerImpl, 1868300064, x1.c_2(viewConfiguration, modifier, isLeft, expanded, fitToScreen)),
          composerImpl, dirty and 0xe or 0x180
        )
      }
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = x1.d_2(expanded, fitToScreen, layoutDirection, anchorAlignEnd, modifier, changed)
      }
    }

    /**
     * Applies the x1.b0_2 size values to modifier and hands it with x1.g_2(endChild, reversed) to
     * f0.g_2.q before emitting.
     */
    @JvmStatic
    fun showClickableRow(
      modifier: q2.m_2,
      endChild: qp.a_2,
      reversed: Boolean,
      composer: e2.k_2,
      changed: Int
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(2111672474)
      var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(endChild)) 32 else 16)
      }
      // Three slots again: the body is skipped only when 0x2db of dirty1 equals 146 and G() is
      // true.
      val dirty1 = if ((changed and 0x380) == 0) dirty or (if (composerImpl.h(reversed)) 256 else 128) else dirty
      if ((dirty1 and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
      } else {
        androidx.compose.foundation.layout.a_2.d(
          f0.g_2.q(
            androidx.compose.foundation.layout.d_2.p(modifier, x1.b0_2.a, x1.b0_2.b),
            x1.g_2(endChild, reversed)
          ),
          composerImpl
        )
      }
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = x1.e_2(modifier, endChild, reversed, changed)
      }
    }

    /**
     * changed is the first parameter here, and ia.c_2 receives it in that same order at the end.
     */
    @JvmStatic
    fun showTopicScreen(
      changed: Int,
      composer: e2.k_2,
      navController: d6.q_2,
      sharedDataViewModel: SharedDataViewModel
    ) {
      val composerImpl = composer as e2.o_2
      composerImpl.a0(-151221633)
      composerImpl.Z(1890788296)
      // A missing owner throws IllegalStateException before any view model work starts.
      val owner = y5.a_2.a(composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      val factory = aq.y_2.i(owner, composerImpl)
      composerImpl.Z(1729797275)
      // Extras come from the owner's i() when it is a v5.l_2, otherwise from the fixed x5.a_2.b.
      val extras = if (owner is v5.l_2) owner.i() else x5.a_2.b
      val viewModel = ne.d0_2.J(TopicViewModel::class.java, owner, factory, extras, composerImpl)
      composerImpl.t(false)
      composerImpl.t(false)
      val topicsState = kotlin.jvm.internal.k_2.k((viewModel as TopicViewModel).topics, composerImpl)
      y1.g6_2.b(
        androidx.compose.foundation.layout.d_2.c, null, null, null, null, null, 0, false, null, false, null,
        0.0f, 0L, 0L, 0L, 0L, 0L,
        rememberLambda(composerImpl, -1279667839, t9.j1_2(navController, topicsState, sharedDataViewModel, 3)),
        composerImpl, 6, 12582912, 131070
      )
      val scope = composerImpl.x()
      if (scope != null) {
        scope.d = ia.c_2(changed, navController, sharedDataViewModel)
      }
    }

    /**
     * Returns false only when textStyle.c and its b are non-null and the s3.h_2 built from
     * paragraphStyle.b has a equal to 1. Any null along the way gives true.
     */
    @JvmStatic
    fun isNotPremium(textStyle: s3.b0_2): Boolean {
      val paragraphStyle = textStyle.c?.b
      val match = if (paragraphStyle != null) s3.h_2(paragraphStyle.b) else null
      return !(match != null && match.a == 1)
    }

    /**
     * Shifts x left by 3 * (i % 10) + 1, so i picks the same three-bit slots that 0xe, 0x70 and
     * 0x380 mask. Example: i = 2 shifts by 7, and i = 13 by 10. For i = -1 the shift is -2, which
     * Int shl masks to 30.
     */
    @JvmStatic
    fun mixBits(x: Int, i: Int): Int = x shl (i % 10 * 3 + 1)

    /**
     * Returns -1 when the permission is denied, -2 when it is granted but the app-op mode is not
     * 0, and 0 otherwise.
     */
    @JvmStatic
    fun checkAppPermission(context: Context, permission: String): Int {
      val myPid = android.os.Process.myPid()
      val myUid = android.os.Process.myUid()
      var packageName: String? = context.packageName
      var result = -1
      if (context.checkPermission(permission, myPid, myUid) != -1) {
        val sdkInt = Build.VERSION.SDK_INT
        // Below SDK 23 op stays null, so only the checkPermission result counts.
        val op: String? = if (sdkInt >= 23) {
          r4.h_2.d(permission)
        } else {
          null
        }
        if (op != null) {
          // When packageName is null, the first package for this uid is used; a null or empty list
          // returns -1.
          if (packageName == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
              return result
            }
            packageName = packagesForUid[0]
          }
          val currentUid = android.os.Process.myUid()
          val currentPackage = context.packageName
          var mode = 1
          // On SDK 29 and later the op is checked first for Binder.getCallingUid(). Only if that
          // gives 0 is it checked again for this uid with r4.i_2.b(context). SDK 23 to 28 use a
          // single r4.h_2.c check.
          if (currentUid == myUid && d5.b_2.a(currentPackage, packageName)) {
            if (sdkInt >= 29) {
              val manager = r4.i_2.c(context)
              mode = r4.i_2.a(manager, op, Binder.getCallingUid(), packageName)
              if (mode == 0) {
                mode = r4.i_2.a(manager, op, myUid, r4.i_2.b(context))
              }
            } else if (sdkInt >= 23) {
              mode = r4.h_2.c(r4.h_2.a(context, AppOpsManager::class.java), op, packageName)
            }
          } else if (sdkInt >= 23) {
            mode = r4.h_2.c(r4.h_2.a(context, AppOpsManager::class.java), op, packageName)
          }
          // Any mode other than 0 returns -2, skipping the grant.
          if (mode != 0) {
            return -2
          }
        }
        result = 0
      }
      return result
    }

    /**
     * Keeps one m2.c_2 per key across calls and swaps in the newest block, so callers always
     * receive the same wrapper object.
     */
    @JvmStatic
    fun rememberLambda(composer: e2.k_2, key: Int, block: kotlin.jvm.internal.l_2): m2.c_2 {
      // rotateLeft moves the top bit to bit 0: key 1 becomes 2, and 0x80000000 becomes 1. The
      // rotated value goes to Z, while m2.c_2 keeps the original key.
      val groupKey = Integer.rotateLeft(key, 1)
      val composerImpl = composer as e2.o_2
      composerImpl.Z(groupKey)
      val remembered = composerImpl.P()
      val lambda: m2.c_2
      // The first call stores a new m2.c_2 with true as its third argument; later calls cast the
      // stored value, which must be an m2.c_2.
      if (remembered === lb.a_2.y0) {
        lambda = m2.c_2(key, block, true)
        composerImpl.m0(lambda)
      } else {
        lambda = remembered as m2.c_2
        // Blocks are compared with equals, so an equal block changes nothing. A block set where c
        // was null is swapped in without notifying anyone.
        if (lambda.c != block) {
          val wasUnset = lambda.c == null
          lambda.c = block
          // A tracked lambda whose block changed invalidates every scope that read it
          if (!wasUnset && lambda.b) {
            // d is set to null and e is cleared after notifying, so each scope gets one
            // notification per block change.
            val scope = lambda.d
            if (scope != null) {
              scope.b?.d(scope, null)
              lambda.d = null
            }
            val scopes = lambda.e
            if (scopes != null) {
              val size = scopes.size
              for (index in 0 until size) {
                val readerScope = scopes[index] as e2.u1_2
                readerScope.b?.d(readerScope, null)
              }
              scopes.clear()
            }
          }
        }
      }
      composerImpl.t(false)
      return lambda
    }

    // High 32 bits hold x, low 32 bits hold x + y
    @JvmStatic
    fun packInts(x: Int, y: Int): Long =
      ((y + x).toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)

    /**
     * Draws into one bitmap kept in se.g7_2 between calls, borrowing the shared draw scope and
     * giving back its previous values.
     */
    @JvmStatic
    fun renderBitmap(scope: t2.d_2, radius: Float): w2.e_2 {
      // Example: radius 10.2 rounds up to 11, giving size 22; radius 0 gives 0.
      val size = ceil(radius).toInt() * 2
      var imageBitmap = se.g7_2.a
      var canvas = se.g7_2.b
      var drawScope = se.g7_2.c
      // The bitmap and canvas are replaced only when missing or smaller than size in either
      // dimension. They never shrink, so a 40 by 40 bitmap is kept and returned after a radius 10
      // call.
      if (imageBitmap == null || canvas == null ||
        size > (imageBitmap as w2.e_2).b() || size > imageBitmap.a()
      ) {
        imageBitmap = androidx.compose.ui.graphics.a_2.d(size, size, 1)
        se.g7_2.a = imageBitmap
        val newCanvas = w2.c_2()
        canvas = newCanvas
        newCanvas.a = Canvas(androidx.compose.ui.graphics.a_2.i(imageBitmap))
        se.g7_2.b = canvas
      }
      if (drawScope == null) {
        drawScope = y2.c_2()
        se.g7_2.c = drawScope
      }
      val layoutDirection = scope.a.layoutDirection
      val bitmap = imageBitmap as w2.e_2
      val bitmapSize = kj.u_2.e(bitmap.b().toFloat(), bitmap.a().toFloat())
      val drawParams = drawScope.a
      // The four current draw values are saved here and written back after drawing, so other users
      // of this draw scope find their own values again.
      val previousDensity = drawParams.a
      val previousLayoutDirection = drawParams.b
      val previousCanvas = drawParams.c
      val previousSize = drawParams.d
      drawParams.a = scope
      drawParams.b = layoutDirection
      drawParams.c = canvas
      drawParams.d = bitmapSize
      canvas.g()
      y2.f_2.l(drawScope, w2.t_2.b, 0L, drawScope.g(), 0.0f, 58)
      y2.f_2.l(
        drawScope, androidx.compose.ui.graphics.a_2.c(4278190080L), v2.c_2.b, kj.u_2.e(radius, radius), 0.0f, 120
      )
      y2.f_2.d(
        drawScope, androidx.compose.ui.graphics.a_2.c(4278190080L), radius, jb_2.g(radius, radius), 0.0f, null, 0, 120
      )
      canvas.p()
      val restoredParams = drawScope.a
      restoredParams.a = previousDensity
      restoredParams.b = previousLayoutDirection
      restoredParams.c = previousCanvas
      restoredParams.d = previousSize
      // The same shared bitmap is returned until a larger one replaces it, so a later call redraws
      // an image an earlier caller may still hold.
      return bitmap
    }

    @JvmStatic
    fun dropFtsSyncTriggers(db: r6.b_2) {
      // All names are read first and use closes the cursor before any DROP runs, so the schema
      // does not change while sqlite_master is being read.
      val existingTriggers = buildList {
        db.d("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
          while (cursor.moveToNext()) {
            add(cursor.getString(0))
          }
        }
      }
      for (triggerName in existingTriggers) {
        // Only names with the room_fts_content_sync_ prefix are dropped; IF EXISTS keeps a trigger
        // that is already gone from causing an error.
        if (triggerName.startsWith("room_fts_content_sync_")) {
          db.o("DROP TRIGGER IF EXISTS $triggerName")
        }
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun findCentralDirectory(randomAccessFile: RandomAccessFile): e0.p_2 {
      // The end record takes at least 22 bytes, so the scan starts 22 bytes before the end, and a
      // shorter file throws ZipException.
      var scanOffset = randomAccessFile.length() - 22L
      var stopOffset = 0L
      if (scanOffset < 0L) {
        throw ZipException("File too short to be a zip file: " + randomAccessFile.length())
      }
      // The scan goes at most 65536 bytes below its start, the room a trailing comment can take.
      // Example: a 100000-byte file scans from 99978 down to 34442, and a 1000-byte file from 978
      // down to 0.
      val lowestOffset = scanOffset - 65536L
      if (lowestOffset >= 0L) {
        stopOffset = lowestOffset
      }
      // readInt is big-endian while ZIP fields are little-endian, so the signature and both fields
      // below are byte-reversed.
      val endSignature = Integer.reverseBytes(101010256)
      do {
        randomAccessFile.seek(scanOffset)
        if (randomAccessFile.readInt() == endSignature) {
          // skip disk numbers and entry counts
          randomAccessFile.skipBytes(2)
          randomAccessFile.skipBytes(2)
          randomAccessFile.skipBytes(2)
          randomAccessFile.skipBytes(2)
          val directory = e0.p_2(1)
          // central directory size, then its offset
          directory.c = Integer.reverseBytes(randomAccessFile.readInt()).toLong() and 0xffffffffL
          // The mask reads each field as unsigned, so a value above Int.MAX_VALUE stays positive.
          directory.b = Integer.reverseBytes(randomAccessFile.readInt()).toLong() and 0xffffffffL
          return directory
        }
        // Without a match the scan moves one byte back, and passing stopOffset throws.
        scanOffset -= 1L
      } while (scanOffset >= stopOffset)
      throw ZipException("End Of Central Directory signature not found")
    }

    /**
     * True for Ltr without end alignment or for Rtl with end alignment; the other two combinations
     * give false.
     */
    @JvmStatic
    fun isHandleLtr(layoutDirection: d4.h_2, anchorAlignEnd: Boolean): Boolean =
      layoutDirection == d4.h_2.Ltr && !anchorAlignEnd || layoutDirection == d4.h_2.Rtl && anchorAlignEnd

    /**
     * Below SDK 24 this always returns true; from 24 on it returns z4.t_2.a(context).
     */
    @JvmStatic
    fun canUseFeature(context: Context): Boolean {
      if (Build.VERSION.SDK_INT >= 24) {
        return z4.t_2.a(context)
      }
      return true
    }

    /**
     * Builds a new e2.i1_2 on every call; nothing is cached.
     */
    @JvmStatic
    fun createStateHolder(i: Int): e2.i1_2 {
      return e2.i1_2(i)
    }

    @JvmStatic
    fun queryCopyCursor(db: m6.z_2, sqLiteQuery: m6.d0_2, maybeCopy: Boolean): Cursor {
      val cursor = db.n(sqLiteQuery, null)
      // A copy is made only when maybeCopy is set and the result is an AbstractWindowedCursor; any
      // other cursor is returned as is.
      if (maybeCopy && cursor is AbstractWindowedCursor) {
        val count = cursor.count
        // Without a window, rowsInWindow equals count, so on SDK 23 and later a cursor is copied
        // only when its window holds fewer rows than count. Example: 5000 rows with 1200 in the
        // window are copied, while 300 rows all in the window are not. Below SDK 23 every windowed
        // cursor is copied.
        val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else count
        if (Build.VERSION.SDK_INT < 23 || rowsInWindow < count) {
          // use closes the source when copying ends or fails, and the MatrixCursor, which holds
          // every row in memory, is returned in its place.
          return cursor.use { source ->
            val copy = MatrixCursor(source.columnNames, source.count)
            while (source.moveToNext()) {
              val values = arrayOfNulls<Any>(source.columnCount)
              val columnCount = source.columnCount
              for (i in 0 until columnCount) {
                // Codes 0 to 4 are Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and BLOB, each
                // read with its matching getter; any other code throws IllegalStateException.
                when (source.getType(i)) {
                  0 -> values[i] = null
                  1 -> values[i] = source.getLong(i)
                  2 -> values[i] = source.getDouble(i)
                  3 -> values[i] = source.getString(i)
                  4 -> values[i] = source.getBlob(i)
                  else -> throw IllegalStateException()
                }
              }
              copy.addRow(values)
            }
            copy
          }
        }
      }
      return cursor
    }
  }
}
