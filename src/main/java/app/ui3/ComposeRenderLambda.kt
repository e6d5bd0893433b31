/*
 * Serves as one two-argument callback for eight composable calls; kind picks which call is made.
 * invoke turns its arguments into a composer and an Int and hands them to render. render casts the
 * five captured slots back to the target's parameter types and passes changedFlags with the low
 * bit set, plus defaultFlags. The secondary constructors place their arguments into slots in an
 * order that does not match their parameter order, so each must stay in step with its branch in
 * render. Kind 2 is the exception: it may skip, looks up two callbacks keyed on states, and
 * computes its own flags.
 */
package app.ui3

import com.belmevex.faztaa.domain.models.PracticalExample
import com.belmevex.faztaa.domain.models.PracticalExampleType
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import notebook.ShareNotebookScreens
import search.SearchScreens
import shared.SharedDataScreens

/**
 * Re-invokes a composable with its captured arguments; [kind] selects which one.
 */
class ComposeRenderLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : kotlin.jvm.internal.l_2(2), qp.e_2 {

    /**
     * Sets kind 5. category goes to first and modifier to fourth, which is where branch 5 reads
     * them back.
     */
    constructor(
        modifier: q2.m_2,
        category: ShareNotebookCategory,
        firstAction: qp.c_2,
        secondAction: qp.c_2,
        thirdAction: qp.c_2,
        changed: Int,
        defaults: Int
    ) : this(category, firstAction, secondAction, modifier, thirdAction, changed, defaults, 5)

    /**
     * Sets kind 1. modifier goes to fourth and fourthAction to fifth, so branch 1 passes first,
     * fourth, second, third and fifth to restore this parameter order.
     */
    constructor(
        firstAction: qp.c_2,
        modifier: q2.m_2,
        secondAction: qp.c_2,
        thirdAction: qp.c_2,
        fourthAction: qp.c_2,
        changed: Int,
        defaults: Int
    ) : this(firstAction, secondAction, thirdAction, modifier, fourthAction, changed, defaults, 1)

    /**
     * Sets kind 2. navigator goes to first, firstState to second, model to third, onDismiss to
     * fourth and secondState to fifth. Kinds 0, 3, 4, 6 and the rest come only from the primary
     * constructor.
     */
    constructor(
        navigator: sn.g_2,
        model: SharedDataViewModel,
        onDismiss: qp.a_2,
        firstState: e2.c1_2,
        secondState: e2.c1_2,
        changed: Int,
        defaults: Int
    ) : this(navigator, firstState, model, onDismiss, secondState, changed, defaults, 2)

    fun render(composer: e2.k_2, changed: Int) {
        val kind = this.kind
        val changedFlags = this.changedFlags
        when (kind) {
            0 -> {
                g4_2.a(first as h1.v0_2, second as e2.c1_2, third as i1.o2_2, fourth as q2.m_2, fifth as qp.f_2, composer,
                    qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            1 -> {
                qe.ea_2.b(first as qp.c_2, fourth as q2.m_2, second as qp.c_2, third as qp.c_2, fifth as qp.c_2, composer,
                    qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            2 -> {
                // The early return happens only when changed masked with 0xb is exactly 2 and G()
                // returns true. For example, changed 2 or 6 qualifies, since 6 and 0xb is 2. In
                // that case SharedDataContent is not called at all.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val navigator = first as sn.g_2
                val model = third as SharedDataViewModel
                val onDismiss = fourth as qp.a_2
                val firstState = second as e2.c1_2
                val composerImpl = composer as e2.o_2
                // Each Z(1157296644) call is matched by a t(false) before the next lookup opens.
                composerImpl.Z(1157296644)
                val firstChanged = composerImpl.g(firstState)
                val firstRemembered = composerImpl.P()
                val empty = lb.a_2.y0
                // A new callback is built only when g reports that firstState changed or the
                // stored value is the lb.a_2.y0 marker; otherwise the stored one is reused. The
                // second lookup below differs only in its state and the number passed.
                val firstAction = if (firstChanged || firstRemembered === empty) g1.g_2.F(firstState, 12, composerImpl) else firstRemembered
                composerImpl.t(false)
                val onFirst = firstAction as qp.a_2
                val secondState = fifth as e2.c1_2
                composerImpl.Z(1157296644)
                val secondChanged = composerImpl.g(secondState)
                val secondRemembered = composerImpl.P()
                val secondAction = if (secondChanged || secondRemembered === empty) g1.g_2.F(secondState, 13, composerImpl) else secondRemembered
                composerImpl.t(false)
                // The Boolean is read from secondState at render time.
                SharedDataScreens.SharedDataContent(navigator, model, onDismiss, onFirst, secondAction as qp.a_2,
                    secondState.getValue() as Boolean, composerImpl,
                    (changedFlags and 0xe) or 0x48 or ((defaultFlags shr 3) and 0x380))
                return
            }
            3 -> {
                SearchScreens.PracticalExampleSection(first as SearchViewModel, second as SharedDataViewModel, third as String,
                    fourth as PracticalExample, fifth as PracticalExampleType, composer, qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            4 -> {
                SearchScreens.SearchActionsSection(first as SearchViewModel, second as SharedDataViewModel, third as qp.a_2,
                    fourth as qp.a_2, fifth as qp.a_2, composer, qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            5 -> {
                ShareNotebookScreens.ShareNotebookCategoryItem(fourth as q2.m_2, first as ShareNotebookCategory,
                    second as qp.c_2, third as qp.c_2, fifth as qp.c_2, composer, qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            6 -> {
                re.i9_2.f(first as qp.c_2, second as qp.a_2, third as qp.a_2, fourth as qp.a_2, fifth as qp.a_2, composer,
                    qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
            else -> {
                re.n8_2.d(first as cb.b_2, second as String, third as String, fourth as qp.c_2, fifth as qp.c_2, composer,
                    qe.g9_2.a(changedFlags or 1), defaultFlags)
                return
            }
        }
    }

    /**
     * Every branch does the same thing; kind only matters inside render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = dp.n_2.a
        return when (kind) {
            0 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            1 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            2 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            3 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            4 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            5 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            6 -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            else -> {
                render(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
        }
    }
}
