/*
 * Builds a layout node and fills it with two calls. y1.m9_2.a is given the tab indicator, divider
 * and tab lambdas, and kotlin.jvm.internal.k_2.d is given SearchPagerContent as its page lambda.
 * Both calls receive the same pagerState object, and the indicator and tab lambdas share it too,
 * so the tabs and the pages read one state. The view models, callbacks and language are only held
 * here and passed on to SearchPagerContent with variant 0, which reads language as a plain String.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class SearchPagerScreen(
    pagerState: r1.i0_2,
    val textPredict: e2.c1_2<*>,
    val navigator: aq.x_2,
    val controller: d6.q_2,
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val notebookViewModel: NotebookViewModel,
    val billingViewModel: BillingViewModel,
    val pageCallback: (index: Int) -> Unit,
    val changedFlags: Int,
    val onSearch: () -> Unit,
    val onNavigate: () -> Unit,
    val language: String,
) : (e2.k_2, Int) -> Unit {
    /**
     * The r1.i0_2 argument is kept under the type r1.g0_2, so the rest of the class uses only g0_2
     * members such as j().
     */
    val pagerState: r1.g0_2 = pagerState

    override fun invoke(composer: e2.k_2, changed: Int) {
        // Skip path: with changed = 6, 6 and 0xB is 2, so if G() is also true, U() is called and
        // nothing is built. changed = 3 gives 3 and always proceeds.
        if ((changed and 0xB) == 2 && (composer as e2.o_2).G()) {
            composer.U()
            return
        }
        val composerImpl = composer as e2.o_2
        // Column holding the tab row above the pager
        composerImpl.Z(-483455358)
        val modifier = q2.j_2.a
        val measurePolicy = m1.w_2.a(m1.m_2.c, ii.e_2.M0, composerImpl)
        composerImpl.Z(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = l3.h_2.b
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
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
        val setKeyHash = l3.h_2.i
        if (composerImpl.O || composerImpl.P() != keyHash) {
            u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        u2.e_2.s(0, materializer, e2.k2_2(composerImpl), composerImpl, 2058660585)
        val state = pagerState
        y1.m9_2.a(
            state.j(),
            null,
            (composerImpl.l(y1.g1_2.a) as y1.f1).k(),
            0L,
            16,
            re.i9_2.r(composerImpl, 62932467, TabIndicatorContent(state, 1)),
            TabDivider.content,
            re.i9_2.r(composerImpl, -1766524941, TabsContent(textPredict, state, navigator, 1)),
            composerImpl,
            14376960,
            10
        )
        // The page lambda is SearchPagerContent with variant 0, which casts language to String?;
        // any other variant would cast it to e2.o3_2 instead, and that fails on this String.
        kotlin.jvm.internal.k_2.d(
            state,
            androidx.compose.ui.graphics.a_2.k(
                androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(modifier), false, 3),
                p6.g_2.P0
            ),
            null,
            null,
            0,
            0.0f,
            null,
            null,
            true,
            false,
            null,
            null,
            re.i9_2.r(
                composerImpl,
                -585999018,
                SearchPagerContent(
                    controller,
                    searchViewModel,
                    sharedDataViewModel,
                    notebookViewModel,
                    billingViewModel,
                    pageCallback,
                    changedFlags,
                    onSearch,
                    onNavigate,
                    language,
                    0
                )
            ),
            composerImpl,
            100663344,
            384,
            3836
        )
        // Runs last, only after both the y1.m9_2.a and k_2.d calls have been made into the node.
        u2.e_2.u(composerImpl, false, true, false, false)
    }
}
