/*
 * Fills a top app bar: an outer row holds an inner row with weight 1. The inner row holds an
 * element wired to onBackPressed and, when viewModel.skillTest is set, a title built from the test
 * name and level text. Both rows use the theme's toolbarSpacing with the same alignments. The
 * inner row is set up inline, passing the same keys that the outer row hands to
 * RowHelpers.startRowLayout.
 */
package app.goethe.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import composeutil.GroupHelpers
import layoututil.RowHelpers
import app.mlmodel.ea_2
import app.core.d8_2
import app.core.q8_2
import theme.AppDimens

class TopAppBarContent(
    val viewModel: GoetheTestViewModel,
    val onBackPressed: d6.q_2
) : (m1.h1_2, e2.k_2, Int) -> Unit {

    override fun invoke(rowScope: m1.h1_2, composer: e2.k_2, flags: Int) {
        // The body is skipped only when the masked flags equal 16 and G() returns true; for
        // example, flags 0x51 mask to 0x51 and render.
        if ((flags and 0x51) == 16 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val modifierCompanion = q2.j_2.a
            val modifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion)
            val verticalAlignment = ii.e_2.K0
            val spacing = AppDimens.current(composer).toolbarSpacing
            val horizontalAlignment = ii.e_2.M0
            val arrangement = m1.m_2.j(spacing, horizontalAlignment)
            val composerImpl = composer as e2.o_2
            // Outer Row filling the bar
            val measurePolicy = RowHelpers.startRowLayout(composerImpl, 693286680, arrangement, verticalAlignment, composerImpl, -1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = l3.h_2.b
            val content = androidx.compose.ui.layout.a_2.k(modifier)
            // hasApplier is computed once and reused for the inner row, since both rows test the
            // same composerImpl.a.
            val hasApplier = composerImpl.a is e2.d_2
            if (!hasApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = l3.h_2.f
            z6.g0_2.t(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = l3.h_2.e
            z6.g0_2.t(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = l3.h_2.i
            // The key hash is written when composerImpl.O is true or when P() returns a value
            // different from the one read before setup.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                GroupHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            GroupHelpers.materializeAndStartGroup(0, content, e2.k2_2(composerImpl), composerImpl, 2058660585)

            // Inner Row taking the remaining width
            val weight = 1.0F
            // The negated comparison rejects zero, negative values and NaN alike; 1.0 passes, and
            // only a value above Float.MAX_VALUE, such as positive infinity, would be clamped on
            // the next line.
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight $weight; must be greater than zero".toString())
            }
            val element = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val innerArrangement = m1.m_2.j(AppDimens.current(composerImpl).toolbarSpacing, horizontalAlignment)
            composerImpl.Z(693286680)
            val innerMeasurePolicy = m1.g1_2.a(innerArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            // Read before the inner node is set up, for the same comparison as the outer hash.
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.o()
            val innerContent = androidx.compose.ui.layout.a_2.k(element)
            if (!hasApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != innerKeyHash) {
                GroupHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            // Unlike the outer row, the inner content is invoked directly with a 0 flag, and its
            // group key is passed to Z afterwards.
            innerContent.a(e2.k2_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            // Uses pe.d0_2.a() and the ea_2.e(...).l() color that the title also uses; the click
            // wraps onBackPressed in d6.p_2 with 21.
            q8_2.b(null, pe.d0_2.a(), 0.0F, ea_2.e(composerImpl).l(), false, d6.p_2(onBackPressed, 21), composerImpl, 0, 21)
            composerImpl.Z(-1853433255)
            // The title is emitted only when skillTest is non-null; a null name still yields a
            // title, so name null with levelText B1 gives " - B1".
            if (viewModel.skillTest != null) {
                val titleModifier = androidx.compose.foundation.layout.a_2.A(modifierCompanion)
                val name = viewModel.skillTest!!.name
                val testName = name ?: ""
                val title = "$testName - ${viewModel.skillTest!!.levelText}"
                val color = ea_2.e(composerImpl).l()
                val fontSize = kj.u_2.m(20)
                // The title size is fixed at 20 via kj.u_2.m.
                d8_2.j(titleModifier, title, 0, x3.d0_2.z0, color, null, fontSize, false, null, composerImpl, 1575936, 420)
            }
            GroupHelpers.endGroups(composerImpl, false, false, true, false)
            GroupHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
