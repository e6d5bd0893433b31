/*
 * Draws a preview sheet as a column that shows one of three things, chosen from two states. While
 * loadingState is true it calls re.z8_2.a. When a detail is present it shows a pager of
 * PreviewPageContent pages, then an action button and a close text. Otherwise it calls y1.t5_2.a.
 * The pager, pages and button share pagerState, scope and navController with the caller, and the
 * button's SheetClickAction is the only place onDismiss is passed. Each branch is bracketed by Z
 * with its own key and by t(false).
 */
package app.ui2

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import app.media.SpeechPlayer
import ui.theme.AppColors
import ui.theme.AppDimens
import ui.theme.AppShapes

class PreviewBottomSheetContent(
    pagerState: r1.i0_2,
    private val padding: Float,
    detailState: e2.c1_2<ResponseDetailShareNotebook?>,
    private val loadingState: e2.c1_2<Boolean>,
    private val screenWidth: Float,
    private val audioPlayer: SpeechPlayer,
    private val scope: aq.x_2,
    private val navController: y1.c5_2,
    private val onDismiss: () -> Unit
) : (m1.x_2, e2.k_2, Int) -> Unit {
    private val pagerState: r1.g0_2 = pagerState
    private val detailState: e2.o3_2<ResponseDetailShareNotebook?> = detailState

    override fun invoke(layout: m1.x_2, composer: e2.k_2, flags: Int) {
        // With flags 16, the mask 0x51 leaves 16, so only U() runs if G() is true; flags 17 masks
        // to 17, and everything is drawn.
        if ((flags and 0x51) == 16 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val composerImpl = composer as e2.o_2
            composerImpl.Z(-492369756)
            var currentPage = composerImpl.P()
            val empty = lb.a_2.y0
            // The r1.c_2(pagerState, 10) value is built and handed to m0 only when P() returns the
            // lb.a_2.y0 sentinel; otherwise whatever P() returned is used as the page state.
            if (currentPage == empty) {
                currentPage = kotlin.jvm.internal.k_2.n(r1.c_2(pagerState, 10))
                composerImpl.m0(currentPage)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val currentPageState = currentPage as e2.o3_2<Int>
            val modifier = q2.j_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.x(
                androidx.compose.foundation.layout.d_2.c, 0.0F, 0.0F,
                0.0F, AppDimens.current(composerImpl).bottomPadding, 7
            )
            val horizontalAlignment = ii.e_2.N0
            val verticalArrangement = m1.m_2.e
            val measurePolicy = p1.h0_2.g(
                composerImpl, -483455358, verticalArrangement, horizontalAlignment, composerImpl, -1323940314
            )
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = l3.h_2.b
            val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
            // z6.g0_2.p() is called when composerImpl.a is not an e2.d_2, before the node is set
            // up.
            if (composerImpl.a !is e2.d_2) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
            z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
            val setCompositeKeyHash = l3.h_2.i
            // The key hash is written when O is true or when the value from P() no longer equals
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                u2.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            u2.e_2.s(0, columnContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
            // Loading takes precedence over the detail: while loadingState is true, the pager is
            // not drawn even if a detail is already present.
            if (loadingState.value) {
                composerImpl.Z(525486869)
                re.z8_2.a(null, 0, null, 0L, composerImpl, 0, 15)
                composerImpl.t(false)
            } else {
                val detail = detailState
                if (detail.value != null) {
                    composerImpl.Z(525487385)
                    val verticalAlignment = ii.e_2.K0
                    // The pager's padding argument is 0.2 × padding; for example, padding 50 gives
                    // 10.
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(0.2F * padding, 0.0F, 2)
                    val pageSize = qe.yb_2.z0
                    composerImpl.Z(1157296644)
                    val detailChanged = composerImpl.g(detail)
                    var pageKey = composerImpl.P()
                    // The page key lambda is rebuilt when g(detail) returns true or when P()
                    // returns the sentinel, so the keys follow the current detail state.
                    if (detailChanged || pageKey == empty) {
                        pageKey = j1.w0_2(detail, 21)
                        composerImpl.m0(pageKey)
                    }
                    composerImpl.t(false)
                    @Suppress("UNCHECKED_CAST")
                    kotlin.jvm.internal.k_2.d(
                        pagerState, null, contentPadding, pageSize, 0, 0.0F, verticalAlignment, null, false, false,
                        pageKey as (Int) -> Any, null,
                        re.i9_2.r(
                            composerImpl, 994062481,
                            PreviewPageContent(padding, screenWidth, pagerState, currentPageState, detail, audioPlayer)
                        ),
                        composerImpl, 1575936, 384, 2994
                    )
                    // The same AppDimens spacing value is passed before the button and before the
                    // close text.
                    se.e1_2.a(0.0F, AppDimens.current(composerImpl).spacing, composerImpl, 0, 1)
                    // The button's size argument is padding × 0.8, so padding 50 gives 40.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.a(
                        re.q8_2.c(modifier, null), padding * 0.8F, 24
                    )
                    val defaultPadding = y1.s0_2.a
                    val buttonColors = y1.s0_2.a(AppColors.buttonBackground, 0L, composerImpl, 6, 14)
                    val buttonShape = AppShapes.current(composerImpl).button
                    // The button's action is SheetClickAction with scope, navController and
                    // onDismiss; the close text below uses ia.n_2 with navController and scope but
                    // not onDismiss.
                    se.n7_2.a(
                        SheetClickAction(scope, navController, onDismiss, 1), buttonModifier, false, null, null,
                        buttonShape, null, buttonColors, null, PreviewSheetLambdas.buttonContent,
                        composerImpl, 805306368, 348
                    )
                    se.e1_2.a(0.0F, AppDimens.current(composerImpl).spacing, composerImpl, 0, 1)
                    val closeLabel = ne.z_2.E(R.string.close_preview, composerImpl)
                    val closeColor = AppColors.closeTextColor
                    val fontSize = kj.u_2.m(16)
                    re.d8_2.i(
                        re.q8_2.c(modifier, ia.n_2(8, navController, scope)), closeLabel, 0, closeColor, null,
                        fontSize, false, null, composerImpl, 199680, 212
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.Z(525486976)
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.o(modifier, 34)
                    y1.t5_2.a(
                        4, 1, 390, 0, pe.ea_2.e(composerImpl).c(), pe.ea_2.e(composerImpl).m(),
                        composerImpl, indicatorModifier
                    )
                    composerImpl.t(false)
                }
            }
            // u2.e_2.u is called after every branch, matching the u2.e_2.s call above.
            u2.e_2.u(composerImpl, false, true, false, false)
        }
    }
}
