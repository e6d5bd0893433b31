/*
 * Draws a row inside a test button: a status icon followed by a label from R.string.start or
 * R.string.retry, both in the same theme color. The icon follows a priority order: a completed
 * test shows i6_2.a(), otherwise a premium one shows a star, otherwise a FAILED status shows
 * m7_2.a(), and otherwise a sparkles icon is shown. The star and sparkles vectors are built on
 * first use and stored in l7_2.a and pe.n0_2.a, so later compositions reuse the same objects. The
 * label depends on statusDoing and on the login state.
 */
package app.goethe.ui

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.StatusResultGoetheSkill
import composeutil.GroupHelpers
import layoututil.RowHelpers
import app.mlmodel.ea_2
import app.mlmodel.i6_2
import app.mlmodel.l7_2
import app.mlmodel.m7_2
import app.core.d8_2
import theme.AppDimens

class ButtonWithStatusIcon(
    val test: GoetheTest.SkillGoetheTest,
    val isCompletedState: e2.o3_2<Boolean>,
    val isPremiumState: e2.o3_2<Boolean>,
    val isLoggedInState: e2.o3_2<Boolean>
) : (m1.h1_2, e2.k_2, Int) -> Unit {

    override fun invoke(rowScope: m1.h1_2, composer: e2.k_2, flags: Int) {
        // With flags 0x10, the masked value is 16, and if G() also returns true, the whole body is
        // skipped and U() runs instead; flags 0x11 mask to 0x11 and always render.
        if ((flags and 0x51) == 16 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.x(q2.j_2.a)
            val verticalAlignment = ii.e_2.K0
            // The gap between icon and label comes from the theme's buttonContentSpacing.
            val arrangement = m1.m_2.i(AppDimens.current(composer).buttonContentSpacing)
            val composerImpl = composer as e2.o_2
            // Emits the Row layout node holding icon and label
            val measurePolicy = RowHelpers.startRowLayout(composerImpl, 693286680, arrangement, verticalAlignment, composerImpl, -1323940314)
            // The key hash is read before the node is set up so that it can be compared
            // afterwards: updateCompositeKeyHash runs when composerImpl.O is true or when P() no
            // longer returns this value.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = l3.h_2.b
            val content = androidx.compose.ui.layout.a_2.k(modifier)
            if (composerImpl.a !is e2.d_2) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
            z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
            val setCompositeKeyHash = l3.h_2.i
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                GroupHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // content, built from modifier earlier, is passed in only after the measure policy and
            // local map have been written.
            GroupHelpers.materializeAndStartGroup(0, content, e2.k2_2(composerImpl), composerImpl, 2058660585)

            // Order settles overlaps: a test that is both completed and premium shows the
            // completed icon, and premium takes precedence over a FAILED status.
            val isCompleted = isCompletedState.value as Boolean
            val icon: a3.e_2
            if (isCompleted) {
                icon = i6_2.a()
            } else if (isPremiumState.value as Boolean) {
                var star = l7_2.a
                // Builds the icon once and caches it
                if (star == null) {
                    // The path coordinates lie in the 24 by 24 viewport given to the builder; both
                    // cached icons use the same size and the same fill.
                    val builder = a3.d_2("Rounded.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fill = w2.p0_2(w2.t_2.b)
                    val path = i.u_2(6)
                    path.v(12.0F, 17.27F)
                    path.u(4.15F, 2.51F)
                    path.n(0.76F, 0.46F, 1.69F, -0.22F, 1.49F, -1.08F)
                    path.u(-1.1F, -4.72F)
                    path.u(3.67F, -3.18F)
                    path.n(0.67F, -0.58F, 0.31F, -1.68F, -0.57F, -1.75F)
                    path.u(-4.83F, -0.41F)
                    path.u(-1.89F, -4.46F)
                    path.n(-0.34F, -0.81F, -1.5F, -0.81F, -1.84F, 0.0F)
                    path.t(9.19F, 8.63F)
                    path.t(4.36F, 9.04F)
                    path.n(-0.88F, 0.07F, -1.24F, 1.17F, -0.57F, 1.75F)
                    path.u(3.67F, 3.18F)
                    path.u(-1.1F, 4.72F)
                    path.n(-0.2F, 0.86F, 0.73F, 1.54F, 1.49F, 1.08F)
                    path.t(12.0F, 17.27F)
                    path.l()
                    a3.d_2.c(builder, path.b, fill)
                    // Storing the result in l7_2.a is what lets the null check above skip the
                    // build next time; the cache lives on l7_2, so every instance of this class
                    // shares it.
                    star = builder.d()
                    l7_2.a = star
                }
                icon = star
            } else if (test.statusDoing == StatusResultGoetheSkill.FAILED) {
                icon = m7_2.a()
            } else {
                var sparkles = pe.n0_2.a
                // Builds the icon once and caches it
                if (sparkles == null) {
                    val builder = a3.d_2("Rounded.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fill = w2.p0_2(w2.t_2.b)
                    val path = i.u_2(6)
                    path.v(19.46F, 8.0F)
                    path.u(0.79F, -1.75F)
                    path.t(22.0F, 5.46F)
                    path.n(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F)
                    path.u(-1.75F, -0.79F)
                    path.t(19.46F, 2.0F)
                    path.n(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F)
                    path.u(-0.79F, 1.75F)
                    path.t(16.0F, 4.54F)
                    path.n(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F)
                    path.u(1.75F, 0.79F)
                    path.t(18.54F, 8.0F)
                    path.m(18.72F, 8.39F, 19.28F, 8.39F, 19.46F, 8.0F)
                    path.l()
                    path.v(11.5F, 9.5F)
                    path.t(9.91F, 6.0F)
                    path.m(9.56F, 5.22F, 8.44F, 5.22F, 8.09F, 6.0F)
                    path.t(6.5F, 9.5F)
                    path.t(3.0F, 11.09F)
                    path.n(-0.78F, 0.36F, -0.78F, 1.47F, 0.0F, 1.82F)
                    path.u(3.5F, 1.59F)
                    path.t(8.09F, 18.0F)
                    path.n(0.36F, 0.78F, 1.47F, 0.78F, 1.82F, 0.0F)
                    path.u(1.59F, -3.5F)
                    path.u(3.5F, -1.59F)
                    path.n(0.78F, -0.36F, 0.78F, -1.47F, 0.0F, -1.82F)
                    path.t(11.5F, 9.5F)
                    path.l()
                    path.v(18.54F, 16.0F)
                    path.u(-0.79F, 1.75F)
                    path.t(16.0F, 18.54F)
                    path.n(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F)
                    path.u(1.75F, 0.79F)
                    path.t(18.54F, 22.0F)
                    path.n(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F)
                    path.u(0.79F, -1.75F)
                    path.t(22.0F, 19.46F)
                    path.n(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F)
                    path.u(-1.75F, -0.79F)
                    path.t(19.46F, 16.0F)
                    path.m(19.28F, 15.61F, 18.72F, 15.61F, 18.54F, 16.0F)
                    path.l()
                    a3.d_2.c(builder, path.b, fill)
                    sparkles = builder.d()
                    // The same caching as the star, held in pe.n0_2.a.
                    pe.n0_2.a = sparkles
                }
                icon = sparkles
            }
            // The icon gets the same ea_2.e(...).l() color as the label, so both share one tint.
            y1.u3_2.a(icon, null, null, ea_2.e(composerImpl).l(), composerImpl, 48, 4)

            val labelResId: Int
            // Examples: FAILED and logged in gives R.string.retry; FAILED but logged out gives
            // R.string.start; IDLE gives R.string.start whatever the login state.
            if (test.statusDoing != StatusResultGoetheSkill.IDLE && isLoggedIn(isLoggedInState)) {
                // Each branch passes its own key to Z; the single t(false) after the string lookup
                // follows both branches.
                composerImpl.Z(-1481959056)
                labelResId = R.string.retry
            } else {
                composerImpl.Z(-1481959121)
                labelResId = R.string.start
            }
            val label = ne.z_2.E(labelResId, composerImpl)
            composerImpl.t(false)
            // The label size is fixed at 14 via kj.u_2.m rather than taken from AppDimens.
            val fontSize = kj.u_2.m(14)
            val color = ea_2.e(composerImpl).l()
            d8_2.j(null, label, 0, x3.d0_2.d, color, null, fontSize, false, null, composerImpl, 1575936, 421)
            // endGroups is the last call, made after both icon and label are emitted, so both sit
            // inside the Row started above.
            GroupHelpers.endGroups(composerImpl, false, true, false, false)
        }
    }
}
