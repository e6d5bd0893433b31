/*
 * Builds one of two composable bodies from a single callable, chosen by the kind field that each
 * constructor fixes. Kind 0 lays out a full-size box that holds a column, with an animated header
 * above a list fed by StudyListContent, followed by a row of two animated panels. Several values
 * are built on the first pass and then reused from composer slots. Kind 1 lays out one card whose
 * content is SearchCardContent, built from every stored field. The fields are typed loosely so
 * both constructors can share them, and each branch of a() casts them back to the types its own
 * constructor stored.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import app.mlmodel.ea_2
import app.auth3.f9_2
import app.core.i9_2
import app.core.s6_2
import mlkit.stats.n7_2
import app.ui3.f8_2

/**
 * Composable content with two shapes:
 * kind 0 is the animated study screen body, kind 1 is a search list item card.
 */
class StudyScreenLambda : kotlin.jvm.internal.l_2, qp.f_2 {
  /**
   * Set only by the constructors: 0 by the first and 1 by the second. a() sends 0 to the study
   * branch and anything else to the card branch.
   */
  @JvmField val kind: Int
  @JvmField val viewModel: v5.b_2
  /**
   * Holds a Context for kind 0 but a state holder for kind 1. firstRef, secondRef and flagRef also
   * change type by kind, so read them only through the casts in the matching branch of a().
   */
  @JvmField val context: Any
  @JvmField val navigation: d6.q_2
  @JvmField val firstRef: Any
  @JvmField val secondRef: Any
  @JvmField val flagRef: Any
  @JvmField val visibleState: e2.c1_2
  @JvmField val sharedViewModel: SharedDataViewModel
  @JvmField val queryState: e2.c1_2

  /**
   * Kind 0 constructor. The two reference holders and the flag holder are stored untyped and cast
   * back to y_2 and w_2 in the kind 0 branch.
   */
  constructor(
    viewModel: StudyViewModel,
    context: Context,
    navigation: d6.q_2,
    firstRef: kotlin.jvm.internal.y_2,
    secondRef: kotlin.jvm.internal.y_2,
    flagRef: kotlin.jvm.internal.w_2,
    visibleState: e2.c1_2,
    sharedViewModel: SharedDataViewModel,
    queryState: e2.c1_2,
  ) : super(3) {
    kind = 0
    this.viewModel = viewModel
    this.context = context
    this.navigation = navigation
    this.firstRef = firstRef
    this.secondRef = secondRef
    this.flagRef = flagRef
    this.visibleState = visibleState
    this.sharedViewModel = sharedViewModel
    this.queryState = queryState
  }

  /**
   * Kind 1 constructor, with a different parameter order from the kind 0 one. Here context
   * receives a state, firstRef a TranslateViewModel, secondRef an a1_2 state and flagRef an o3_2
   * value, not what those field names suggest.
   */
  constructor(
    visibleState: e2.c1_2,
    queryState: e2.c1_2,
    viewModel: SearchViewModel,
    context: e2.c1_2,
    firstRef: TranslateViewModel,
    secondRef: e2.a1_2,
    flagRef: e2.o3_2,
    sharedViewModel: SharedDataViewModel,
    navigation: d6.q_2,
  ) : super(3) {
    kind = 1
    this.visibleState = visibleState
    this.queryState = queryState
    this.viewModel = viewModel
    this.context = context
    this.firstRef = firstRef
    this.secondRef = secondRef
    this.flagRef = flagRef
    this.sharedViewModel = sharedViewModel
    this.navigation = navigation
  }

  /**
   * Both branches return the same unit value. scope is never read, and changed is read only by
   * kind 1 to decide whether to skip.
   */
  override fun a(scope: Any?, composerArg: Any?, changed: Any?): Any? {
    val unit = dp.n_2.a
    val modifier = q2.j_2.a
    val zero = 0
    when (kind) {
      0 -> {
        val composer = composerArg as e2.o_2
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val boxAlignment: q2.f_2 = ii.e_2.H0
        val model = viewModel as StudyViewModel
        val ctx = context as Context
        val listRef = firstRef as kotlin.jvm.internal.y_2
        val secondListRef = secondRef as kotlin.jvm.internal.y_2
        val flag = flagRef as kotlin.jvm.internal.w_2

        // Box filling the whole screen
        val boxPolicy: j3.i0_2 = u2.e_2.j(composer, 733328855, boxAlignment, false, composer, -1323940314)
        // Captured before the node is opened so it can be compared at the key-hash check below.
        // The same open-and-set sequence repeats verbatim for the column and the row.
        val boxKeyHash = composer.P
        val boxLocals: e2.o1_2 = composer.o()
        val nodeFactory: f3.h_2 = l3.h_2.b
        val boxContent: m2.c_2 = androidx.compose.ui.layout.a_2.k(fillMaxSize)
        // Computed once and reused for all three nodes. When it is false, z6.g0_2.p() is called
        // before each node is opened.
        val validApplier = composer.a is e2.d_2
        if (!validApplier) {
          z6.g0_2.p()
        }
        composer.c0()
        // composer.O picks between building a node from nodeFactory and calling p0(). The same
        // flag also forces the key-hash setter below to run.
        if (composer.O) {
          composer.n(nodeFactory)
        } else {
          composer.p0()
        }
        val setMeasurePolicy: y1.h1_2 = l3.h_2.f
        z6.g0_2.t(composer, boxPolicy, setMeasurePolicy)
        val setLocals: y1.h1_2 = l3.h_2.e
        z6.g0_2.t(composer, boxLocals, setLocals)
        val setKeyHash: y1.h1_2 = l3.h_2.i
        // The setter runs when composer.O is set or when P() differs from the captured hash. For
        // example, a captured 7 against a current 9 runs it, while 7 against 7 with O false skips
        // it.
        if (composer.O || composer.P() != boxKeyHash) {
          u2.e_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        u2.e_2.t(composer, boxContent, composer, zero, 2058660585)

        // Every slot block below follows this pattern: read the slot, and only if it is the empty
        // sentinel build the value and write it with m0. On later passes model.studyState is
        // therefore not read again, and the first state stays in use.
        composer.Z(-492369756)
        var rememberedStudyState = composer.P()
        val empty = lb.a_2.y0
        if (rememberedStudyState === empty) {
          rememberedStudyState = model.studyState
          composer.m0(rememberedStudyState)
        }
        composer.t(false)
        val studyState = rememberedStudyState as e2.a1_2

        composer.Z(-492369756)
        var rememberedHeaderVisible = composer.P()
        if (rememberedHeaderVisible === empty) {
          // The header starts as true and the action row as false. Both holders then go to
          // ListScrollEffect, and the animated panels read their values.
          rememberedHeaderVisible = kotlin.jvm.internal.k_2.t(true)
          composer.m0(rememberedHeaderVisible)
        }
        composer.t(false)
        val headerVisible = rememberedHeaderVisible as e2.c1_2

        composer.Z(-492369756)
        var rememberedActionsVisible = composer.P()
        if (rememberedActionsVisible === empty) {
          rememberedActionsVisible = kotlin.jvm.internal.k_2.t(false)
          composer.m0(rememberedActionsVisible)
        }
        composer.t(false)
        val actionsVisible = rememberedActionsVisible as e2.c1_2

        val listState: n1.f0_2 = n1.i0_2.a(composer)
        val horizontalAlignment: q2.d_2 = ii.e_2.N0
        m1.m_2.a
        val topArrangement: m1.e_2 = m1.m_2.c

        // Column with the animated header and the list
        val columnModifier: q2.m_2 = androidx.compose.foundation.layout.a_2.u(
          androidx.compose.foundation.layout.a_2.o(fillMaxSize),
          ha.f_2.a(composer).o,
          ha.f_2.a(composer).l,
        )
        val columnPolicy: j3.i0_2 = dd.a_2.j(composer, -483455358, topArrangement, horizontalAlignment, composer, -1323940314)
        val columnKeyHash = composer.P
        val columnLocals: e2.o1_2 = composer.o()
        val columnContent: m2.c_2 = androidx.compose.ui.layout.a_2.k(columnModifier)
        if (!validApplier) {
          z6.g0_2.p()
        }
        composer.c0()
        if (composer.O) {
          composer.n(nodeFactory)
        } else {
          composer.p0()
        }
        z6.g0_2.t(composer, columnPolicy, setMeasurePolicy)
        z6.g0_2.t(composer, columnLocals, setLocals)
        if (composer.O || composer.P() != columnKeyHash) {
          u2.e_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        u2.e_2.t(composer, columnContent, composer, zero, 2058660585)
        val columnScope = m1.y_2.a

        composer.Z(-492369756)
        var rememberedStudyDerived = composer.P()
        if (rememberedStudyDerived === empty) {
          // Built from the studyState fixed by the earlier slot, so this derived value stays tied
          // to that same state on every pass.
          rememberedStudyDerived = kotlin.jvm.internal.k_2.n(StudyIndexLambda(studyState, 0))
          composer.m0(rememberedStudyDerived)
        }
        composer.t(false)
        val studyDerivedState = rememberedStudyDerived as e2.o3_2

        composer.Z(-492369756)
        var rememberedContextDerived = composer.P()
        if (rememberedContextDerived === empty) {
          // ContextStateLambda captures the ctx of the first pass. A different Context passed in
          // later is ignored by this derived value.
          rememberedContextDerived = kotlin.jvm.internal.k_2.n(ContextStateLambda(2, ctx, studyState))
          composer.m0(rememberedContextDerived)
        }
        composer.t(false)
        val contextDerivedState = rememberedContextDerived as e2.o3_2

        // Effect keyed on the list state, remembered against the states it captures
        composer.Z(1618982084)
        // Unlike the other slots, this one is also rebuilt whenever composer.g flags any of the
        // three captured holders, not only when the slot is empty. The effect therefore follows
        // the current listState.
        val effectChanged = composer.g(listState) or composer.g(headerVisible) or composer.g(actionsVisible)
        var scrollEffect = composer.P()
        if (effectChanged || scrollEffect === empty) {
          scrollEffect = ListScrollEffect(listState, headerVisible, actionsVisible, null)
          composer.m0(scrollEffect)
        }
        composer.t(false)
        f9_2.d(listState, scrollEffect as qp.e_2, composer)

        // The header's visibility reads headerVisible directly, so any write to that holder
        // animates it in or out with the SlideOffsetLambda header offsets.
        f0.g_2.b(
          columnScope,
          headerVisible.value as Boolean,
          null,
          androidx.compose.animation.b_2.d(null, 3)
            .c(androidx.compose.animation.b_2.i(null, SlideOffsetLambda.headerEnter, 1)),
          androidx.compose.animation.b_2.e(null, 3)
            .c(androidx.compose.animation.b_2.k(null, SlideOffsetLambda.headerExit, 1)),
          null,
          i9_2.r(composer, -618174846, i1.k1_2(8, model, navigation)),
          composer,
          1600518,
          18,
        )

        composer.Z(-492369756)
        var rememberedModelDerived = composer.P()
        if (rememberedModelDerived === empty) {
          rememberedModelDerived = kotlin.jvm.internal.k_2.n(StudyModelLambda(model, 0))
          composer.m0(rememberedModelDerived)
        }
        composer.t(false)
        val modelDerivedState = rememberedModelDerived as e2.o3_2

        // Random flag chosen once per composition
        composer.Z(-492369756)
        // Drawn once and kept in the slot, so later passes reuse the same boolean and
        // StudyListContent sees a stable value.
        var rememberedRandomFlag = composer.P()
        if (rememberedRandomFlag === empty) {
          rememberedRandomFlag = tp.e_2.b.d().nextBoolean()
          composer.m0(rememberedRandomFlag)
        }
        composer.t(false)
        val randomFlag = rememberedRandomFlag as Boolean

        // The list shares listState with the scroll effect above. The list content receives both
        // visibleState from the caller and the local actionsVisible.
        s6_2.a(
          androidx.compose.foundation.layout.d_2.g(modifier),
          listState,
          null,
          false,
          m1.m_2.i(ha.f_2.a(composer).n),
          horizontalAlignment,
          null,
          false,
          StudyListContent(
            randomFlag,
            contextDerivedState,
            studyDerivedState,
            studyState,
            modelDerivedState,
            model,
            listRef,
            secondListRef,
            flag,
            visibleState,
            actionsVisible,
          ),
          composer,
          196614,
          204,
        )
        // Closes the column. The two identical calls at the end close the row and then the outer
        // box, so these closing calls must mirror the order in which the nodes were opened.
        u2.e_2.u(composer, false, true, false, false)

        // Row with the two animated action panels
        val rowModifier: q2.m_2 = androidx.compose.foundation.layout.d_2.g(
          androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.a_2.f(modifier, w2.t_2.k),
            ha.f_2.a(composer).o,
            ha.f_2.a(composer).n,
          ),
        )
        // The row uses the same theme spacing, n, as the list's arrangement, so the gap between
        // panels matches the gap between list entries.
        val rowPolicy: j3.i0_2 = dd.a_2.l(composer, 693286680, m1.m_2.i(ha.f_2.a(composer).n), ii.e_2.K0, composer, -1323940314)
        val rowKeyHash = composer.P
        val rowLocals: e2.o1_2 = composer.o()
        val rowContent: m2.c_2 = androidx.compose.ui.layout.a_2.k(rowModifier)
        if (!validApplier) {
          z6.g0_2.p()
        }
        composer.c0()
        if (composer.O) {
          composer.n(nodeFactory)
        } else {
          composer.p0()
        }
        z6.g0_2.t(composer, rowPolicy, setMeasurePolicy)
        z6.g0_2.t(composer, rowLocals, setLocals)
        if (composer.O || composer.P() != rowKeyHash) {
          u2.e_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        u2.e_2.t(composer, rowContent, composer, zero, 2058660585)
        val rowScope = m1.i1_2.a
        val startModifier: q2.m_2 = rowScope.a(modifier, 1.0f, true)
        // The start and end panels read the same actionsVisible value, so they appear and
        // disappear together, each with its own offsets.
        f0.g_2.c(
          rowScope,
          actionsVisible.value as Boolean,
          startModifier,
          androidx.compose.animation.b_2.d(null, 3).c(androidx.compose.animation.b_2.h(SlideOffsetLambda.startEnter)),
          androidx.compose.animation.b_2.e(null, 3).c(androidx.compose.animation.b_2.j(SlideOffsetLambda.startExit)),
          null,
          i9_2.r(composer, 1605182548, g1.e_2(navigation, 9)),
          composer,
          1600518,
          16,
        )
        val endModifier: q2.m_2 = rowScope.a(modifier, 1.0f, true)
        // The end panel's content is the only content here that receives both actionsVisible and
        // headerVisible, along with queryState and the two view models.
        f0.g_2.c(
          rowScope,
          actionsVisible.value as Boolean,
          endModifier,
          androidx.compose.animation.b_2.d(null, 3).c(androidx.compose.animation.b_2.h(SlideOffsetLambda.endEnter)),
          androidx.compose.animation.b_2.e(null, 3).c(androidx.compose.animation.b_2.j(SlideOffsetLambda.endExit)),
          null,
          i9_2.r(composer, -1683312323, f8_2(model, sharedViewModel, actionsVisible, headerVisible, queryState, 2)),
          composer,
          1600518,
          16,
        )
        u2.e_2.u(composer, false, true, false, false)
        u2.e_2.u(composer, false, true, false, false)
        return unit
      }
      else -> {
        val composer = composerArg as e2.k_2
        // changed arrives boxed and is read through Number.
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16) {
          // With flags 16, 16 and 0x51 gives 16, so skipping is allowed if G() agrees. With 17 the
          // result is 17, and the card is rebuilt.
          val composerImpl = composer as e2.o_2
          if (composerImpl.G()) {
            composerImpl.U()
            return unit
          }
        }
        val itemModifier: q2.m_2 = androidx.compose.foundation.layout.d_2.b(
          androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(modifier), false, 3),
          0.0f,
          100,
          1,
        )
        // Read on every pass that is not skipped, so the card follows the colour returned for the
        // current composition.
        val cardColor: Long = ea_2.e(composer).b()
        // The casts inside the content cannot meet a kind 0 field layout, because only the second
        // constructor sets kind 1.
        n7_2.b(
          itemModifier,
          ha.c_2.a(composer).l,
          cardColor,
          null,
          0.0f,
          i9_2.r(
            composer,
            -1278571894,
            SearchCardContent(
              visibleState,
              queryState,
              viewModel as SearchViewModel,
              context as e2.c1_2,
              firstRef as TranslateViewModel,
              secondRef as e2.a1_2,
              flagRef as e2.o3_2,
              sharedViewModel,
              navigation,
            ),
          ),
          composer,
          1572870,
          56,
        )
        return unit
      }
    }
  }
}
