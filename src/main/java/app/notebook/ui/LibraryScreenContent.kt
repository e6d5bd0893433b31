/*
 * Draws the library screen inside the given padding. First comes an optional password dialog. Then
 * a full-size box holds a column with a search row and a scrolling area whose content depends on
 * libraryStatusState. Last comes an animated panel shown while onItemSelected holds true. Each
 * pass re-reads the state holders; the scrolling area depends on whether the status is Initial and
 * whether the relevant list is null or empty. Item lists go through s6_2.a with an a1_2 item
 * lambda. That lambda shares the session, password, dialog flag, scope, scroll state and login
 * handler with the dialog's u6 callback.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import e2.k2_2
import e2.o3_2
import app.dispatch.k1_2
import app.search.ui.s1_2
import kotlin.jvm.internal.Lambda
import app.mlmodel.ea_2
import app.mlmodel.i6_2
import app.core.d8_2
import app.core.i9_2
import app.core.q8_2
import app.core.s6_2
import app.core.y8_2
import mlkit.stats.n7_2
import app.cards.t1_2
import app.ui3.c5_2
import app.ui3.t5_2
import app.ui3.u6

/**
 * Most fields are passed straight into lambdas built here. showPasswordDialog and onItemSelected
 * are read as Boolean, libraryStatusState as t1_2, searchResultsState as a non-null List and
 * suggestionsState as a nullable List. A holder with any other value type fails at its cast.
 */
class LibraryScreenContent(
    val showPasswordDialog: e2.c1_2,
    val viewModel: LibraryViewModel,
    val sessionRef: kotlin.jvm.internal.y_2,
    val passwordRef: kotlin.jvm.internal.y_2,
    val scope: aq.x_2,
    val scrollState: c5_2,
    val loginResultHandler: d6.q_2,
    val searchQueryInput: e2.c1_2,
    val searchQueryState: e2.c1_2,
    val libraryStatusState: o3_2,
    val snackbarState: u2.f_2,
    val onItemSelected: e2.c1_2,
    val context: Context,
    val searchResultsState: o3_2,
    val suggestionsState: o3_2,
    val libraryItemsState: o3_2
) : Lambda<Any?>(3), qp.f_2 {

    override fun a(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPaddings = paddingArg as m1.z0_2
        val composer = composerArg as e2.k_2
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When changed has none of the 0xe bits set, dirty gains 4 if g(innerPaddings) returns
        // true and 2 otherwise. When any of those bits is set, g is not called.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as e2.o_2).g(innerPaddings)) 4 else 2)
        }
        // The 0x5b mask keeps bits 0, 1, 3, 4 and 6; only the value 18 together with G() returning
        // true leads to U() alone. For example, changed 0 with g false gives dirty 2, which masks
        // to 2, so the screen is built. changed 18 has 0xe bits equal to 2, so it stays 18 and G()
        // decides.
        if ((dirty and 0x5b) == 18 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val composerImpl = composer as e2.o_2
            composerImpl.Z(-1626927059)
            // The dialog check is bracketed by Z and t(false), so that pair runs whether or not
            // the dialog is drawn.
            val dialogVisible = showPasswordDialog.value as Boolean
            if (dialogVisible) {
                // Both view-model fields are set to empty strings on every pass in which the flag
                // is true, before the dialog call.
                viewModel.u = ""
                viewModel.v = ""
                val dialogTitle = ne.z_2.E(R.string.enter_your_password, composerImpl)
                val dialogIcon = i6_2.a()
                // The dialog receives the same showPasswordDialog holder, a title from
                // enter_your_password and an icon from i6_2.a(). The u6 callback, built with 1,
                // captures the session and password references, viewModel, the flag, scope,
                // scrollState and loginResultHandler.
                y8_2.e(
                    showPasswordDialog, null, dialogTitle, null, 0L, dialogIcon, null,
                    u6(sessionRef, passwordRef, viewModel, showPasswordDialog, scope, scrollState, loginResultHandler, 1),
                    composerImpl, 0, 90
                )
            }
            composerImpl.t(false)
            val baseModifier = q2.j_2.a
            val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
            // The box modifier starts from fillElement and adds innerPaddings, so all screen
            // content sits inside that padding. The panel is emitted after the box closes and is
            // not wrapped by it.
            val boxModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.a_2.A(fillElement), innerPaddings
            )

            // Outer box node
            composerImpl.Z(733328855)
            val topStart = ii.e_2.A0
            val boxPolicy = m1.r_2.c(topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.o()
            val nodeConstructor = l3.h_2.b
            val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
            // validApplier is checked once here and reused for every node below. Each time it is
            // false, z6.g0_2.p() runs before that node starts.
            val validApplier = composerImpl.a is e2.d_2
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = l3.h_2.f
            z6.g0_2.t(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = l3.h_2.e
            z6.g0_2.t(composerImpl, boxLocals, setLocals)
            val setHash = l3.h_2.i
            if (composerImpl.O || composerImpl.P() != boxHash) {
                u2.e_2.q(boxHash, composerImpl, boxHash, setHash)
            }
            // g1.g_2.u receives boxContent and the composer, so it runs while the column modifier
            // is being built. Its n field becomes the second argument to a_2.v, along with 0.0f
            // and 2.
            val columnModifier = androidx.compose.foundation.layout.a_2.v(
                fillElement,
                g1.g_2.u(0, boxContent, k2_2(composerImpl), composerImpl, 2058660585, composerImpl).n, 0.0f, 2
            )

            // Main column node
            val centerHorizontally = ii.e_2.M0
            val defaultArrangement = m1.m_2.a
            val columnPolicy = dd.a_2.j(composerImpl, -483455358, m1.m_2.c, centerHorizontally, composerImpl, -1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnHash) {
                u2.e_2.q(columnHash, composerImpl, columnHash, setHash)
            }
            // dd.a_2.v takes the column content and returns the modifier for the search row, built
            // on baseModifier.
            val rowModifier = dd.a_2.v(0, columnContent, k2_2(composerImpl), composerImpl, 2058660585, baseModifier)

            // Search row node
            val rowArrangement = m1.m_2.i(ha.f_2.a(composerImpl).n)
            val centerVertically = ii.e_2.K0
            val rowPolicy = dd.a_2.l(composerImpl, 693286680, rowArrangement, centerVertically, composerImpl, -1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                u2.e_2.q(rowHash, composerImpl, rowHash, setHash)
            }
            u2.e_2.s(0, rowContent, k2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = m1.i1_2.a
            // The search field takes rowScope.a(baseModifier, 1.0f, true), padded on both axes by
            // the theme's l value. Its content lambda, o1.h_2, holds searchQueryInput,
            // searchQueryState and scope.
            val searchFieldModifier = androidx.compose.foundation.layout.a_2.u(
                rowScope.a(baseModifier, 1.0f, true), ha.f_2.a(composerImpl).l, ha.f_2.a(composerImpl).l
            )
            val fieldShape = u1.g_2.a
            n7_2.b(
                searchFieldModifier, fieldShape, 0L, null, 0.0f,
                i9_2.r(composerImpl, 297753495, o1.h_2(searchQueryInput, searchQueryState, scope, 13)),
                composerImpl, 1572864, 60
            )
            // isInitial is the same status test that the scrolling area repeats below. f0.g_2.c
            // receives it together with a k1_2 lambda holding snackbarState and onItemSelected, so
            // onItemSelected is shared with the panel at the end.
            val isInitial = (libraryStatusState.value as t1_2) == t1_2.Initial
            f0.g_2.c(
                rowScope, isInitial, null, null, null, null,
                i9_2.r(composerImpl, -955492990, k1_2(17, snackbarState, onItemSelected)),
                composerImpl, 1572870, 30
            )
            // Closes the search row, so the scrolling area becomes the main column's next child.
            u2.e_2.u(composerImpl, false, true, false, false)

            // Scrollable content column node
            val listModifier = androidx.compose.foundation.a_2.r(
                androidx.compose.foundation.layout.a_2.x(fillElement, 0.0f, ha.f_2.a(composerImpl).n, 0.0f, 0.0f, 13),
                androidx.compose.foundation.a_2.p(composerImpl)
            )
            val start = ii.e_2.N0
            val contentPolicy = g1.g_2.v(ha.f_2.a(composerImpl).l, composerImpl, -483455358, start, composerImpl, -1323940314)
            val contentHash = composerImpl.P
            val contentLocals = composerImpl.o()
            // listModifier fills the width with a top padding of the theme's n value, and a_2.r
            // then combines it with a_2.p(composer).
            val contentContent = androidx.compose.ui.layout.a_2.k(listModifier)
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, contentPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, contentLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != contentHash) {
                u2.e_2.q(contentHash, composerImpl, contentHash, setHash)
            }
            contentContent.a(k2_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            // The status is read again instead of reusing isInitial. The when has only Initial and
            // else, so every other t1_2 value shows the suggestions branch.
            val status = libraryStatusState.value as t1_2
            when (status) {
                t1_2.Initial -> {
                    composerImpl.Z(26790797)
                    // The Initial header is a row with bottom padding n: a weighted text from
                    // suggestions_library_search, then the icon.
                    val headerModifier = androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.d_2.g(baseModifier),
                        0.0f, 0.0f, 0.0f, ha.f_2.a(composerImpl).n, 7
                    )
                    composerImpl.Z(693286680)
                    val headerPolicy = m1.g1_2.a(m1.m_2.a, centerVertically, composerImpl)
                    composerImpl.Z(-1323940314)
                    val headerHash = composerImpl.P
                    val headerLocals = composerImpl.o()
                    val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                    if (!validApplier) {
                        z6.g0_2.p()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.p0()
                    }
                    z6.g0_2.t(composerImpl, headerPolicy, setMeasurePolicy)
                    z6.g0_2.t(composerImpl, headerLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != headerHash) {
                        u2.e_2.q(headerHash, composerImpl, headerHash, setHash)
                    }
                    u2.e_2.s(0, headerContent, k2_2(composerImpl), composerImpl, 2058660585)
                    d8_2.j(
                        rowScope.a(baseModifier, 1.0f, true),
                        ne.z_2.E(R.string.suggestions_library_search, composerImpl), 5, x3.d0_2.A0,
                        ea_2.e(composerImpl).d(), null, kj.u_2.m(18), false, null, composerImpl, 1575936, 416
                    )
                    val iconTint = ea_2.e(composerImpl).d()
                    // The 24 cloud-sync icon is tinted with the theme's d() colour. Its y3.p_2
                    // callback holds viewModel.
                    q8_2.b(null, R.drawable.ic_cloud_sync, 24, iconTint, false, y3.p_2(viewModel, 22), composerImpl, 432, 17)
                    u2.e_2.u(composerImpl, false, true, false, false)
                    // In the Initial case searchResultsState is cast to a non-null List, so a null
                    // value throws here. An empty list draws j1_2.d; any other list draws the
                    // items.
                    if ((searchResultsState.value as List<*>).isEmpty()) {
                        composerImpl.Z(26792080)
                        j1_2.d(composerImpl, 0)
                    } else {
                        composerImpl.Z(26792184)
                        // The list is sized through t9.r_2.l(context, composer), spaced by the
                        // theme's l value and aligned to start. Its a1_2 lambda gets
                        // searchResultsState and 0, while the suggestions branch passes
                        // suggestionsState and 1 with the same other references.
                        s6_2.a(
                            androidx.compose.foundation.layout.d_2.h(
                                androidx.compose.foundation.layout.d_2.g(baseModifier), t9.r_2.l(context, composerImpl)
                            ),
                            null, null, false, m1.m_2.i(ha.f_2.a(composerImpl).l), start, null, false,
                            a1_2(
                                searchResultsState, sessionRef, showPasswordDialog, passwordRef, scope, scrollState,
                                viewModel, loginResultHandler, context, 0
                            ),
                            composerImpl, 196608, 206
                        )
                    }
                    // These close the inner group opened by Z for the chosen list case and the
                    // Initial branch group, in that order.
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                else -> {
                    composerImpl.Z(26795519)
                    // Outside Initial the header is just the suggestions string, with the same
                    // padding, size and colour but no row or icon.
                    d8_2.j(
                        androidx.compose.foundation.layout.a_2.x(
                            androidx.compose.foundation.layout.d_2.g(baseModifier),
                            0.0f, 0.0f, 0.0f, ha.f_2.a(composerImpl).n, 7
                        ),
                        ne.z_2.E(R.string.suggestions, composerImpl), 5, x3.d0_2.A0,
                        ea_2.e(composerImpl).d(), null, kj.u_2.m(18), false, null, composerImpl, 1575936, 416
                    )
                    // Suggestions are placed inside a full-size box whose content lambda provides
                    // boxScope, used below to place the loading indicator with ii.e_2.E0.
                    val itemsPolicy = u2.e_2.j(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                    val itemsHash = composerImpl.P
                    val itemsLocals = composerImpl.o()
                    val itemsContent = androidx.compose.ui.layout.a_2.k(fillElement)
                    if (!validApplier) {
                        z6.g0_2.p()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.p0()
                    }
                    z6.g0_2.t(composerImpl, itemsPolicy, setMeasurePolicy)
                    z6.g0_2.t(composerImpl, itemsLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != itemsHash) {
                        u2.e_2.q(itemsHash, composerImpl, itemsHash, setHash)
                    }
                    u2.e_2.s(0, itemsContent, k2_2(composerImpl), composerImpl, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // A null list means the items are still loading
                    if ((suggestionsState.value as List<*>?) == null) {
                        composerImpl.Z(-2012746102)
                        val loadingModifier = boxScope.a(androidx.compose.foundation.layout.d_2.o(baseModifier, 34), ii.e_2.E0)
                        t5_2.a(4, 1, 384, 0, ea_2.e(composerImpl).f(), ea_2.e(composerImpl).m(), composerImpl, loadingModifier)
                    } else {
                        // suggestionsState.value is read a second time; the null case was already
                        // taken by the first read. An empty list shows j1_2.d, the same as the
                        // Initial branch.
                        val items = (suggestionsState.value as List<*>?)!!
                        if (items.isEmpty()) {
                            composerImpl.Z(-2012745391)
                            j1_2.d(composerImpl, 0)
                        } else {
                            composerImpl.Z(-2012745279)
                            s6_2.a(
                                androidx.compose.foundation.layout.d_2.h(
                                    androidx.compose.foundation.layout.d_2.g(baseModifier), t9.r_2.l(context, composerImpl)
                                ),
                                null, null, false, m1.m_2.i(ha.f_2.a(composerImpl).l), start, null, false,
                                a1_2(
                                    suggestionsState, sessionRef, showPasswordDialog, passwordRef, scope, scrollState,
                                    viewModel, loginResultHandler, context, 1
                                ),
                                composerImpl, 196608, 206
                            )
                        }
                    }
                    // Closes the items box. It passes flags different from every other node close
                    // here.
                    u2.e_2.u(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
            }
            // The three closes end the scrolling column, the main column and the outer box, in
            // that order.
            u2.e_2.u(composerImpl, false, true, false, false)
            u2.e_2.u(composerImpl, false, true, false, false)
            u2.e_2.u(composerImpl, false, true, false, false)
            // The panel is shown while onItemSelected holds true. It enters with b_2.i using
            // s1_2.U0 and exits with b_2.k using c1_2.b. Its t9.j1_2 content holds onItemSelected,
            // viewModel and libraryItemsState.
            val panelVisible = onItemSelected.value as Boolean
            val enterTransition = androidx.compose.animation.b_2.i(null, s1_2.U0, 1)
            val exitTransition = androidx.compose.animation.b_2.k(null, c1_2.b, 1)
            f0.g_2.d(
                panelVisible, null, enterTransition, exitTransition, null,
                i9_2.r(composerImpl, -1111013150, t9.j1_2(onItemSelected, viewModel, libraryItemsState, 8)),
                composerImpl, 200064, 18
            )
        }
        return dp.n_2.a
    }
}
