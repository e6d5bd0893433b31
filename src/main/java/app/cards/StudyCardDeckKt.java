/*
 * Composable that shows current out of total as a stroked drawing inside a box, using three colors
 * and a 6-unit stroke. It first folds each parameter's change state into a dirty bit set and skips
 * the body when nothing changed. Otherwise it fills in defaults, emits the box node and remembers
 * an animatable that starts at 0. An effect keyed on current and total animates it. Finally it
 * registers a lambda holding the same arguments so the function can be run again on recomposition.
 */
package app.cards;

import app.auth3.f9_2;
import app.auth3.ma_2;

public abstract class StudyCardDeckKt {
    public static final float CardDefaultHeight = 82;

    // Box holding a canvas that draws the current/total progress with a stroke.
    public static final void StudyCardDeck(q2.m_2 modifier, int current, int total, long firstColor, long secondColor, long thirdColor, float size, e2.k_2 composer, int changed, int defaults) {
        int dirty;
        q2.m_2 resultModifier;
        e2.o_2 composerImpl = (e2.o_2) composer;
        composerImpl.a0(-824361214);
        // Each parameter owns a three-bit group in dirty, from modifier (mask 14) up to size (mask
        // 3670016). A defaulted parameter gets its group set outright. If the caller gave no
        // status, the composer's comparison picks the group's upper or lower code, for example 32
        // or 16 for current.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.e(current) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.e(total) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.f(firstColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.f(secondColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.f(thirdColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.d(size) ? 1048576 : 524288;
        }
        // 599186 is the sum of every group's lower code (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288). The body is skipped only when all seven parameters carry that code and the
        // composer allows skipping.
        if ((2995931 & dirty) == 599186 && composerImpl.G()) {
            composerImpl.U();
            resultModifier = modifier;
        } else {
            q2.j_2 modifierCompanion = q2.j_2.a;
            q2.m_2 modifier2 = defaultModifier != 0 ? modifierCompanion : modifier;
            int defaultSize = defaults & 64;
            if (defaultSize != 0) {
                size = CardDefaultHeight;
            }
            e4.b_2 density = (e4.b_2) composerImpl.l(m3.n1_2.e);
            y2.k_2 stroke = new y2.k_2(density.S(6), 0.0f, 1, 1, 18);
            q2.f_2 alignment = ii.e_2.E0;
            composerImpl.Z(733328855);
            j3.i0_2 measurePolicy = m1.r_2.c(alignment, false, composerImpl);
            composerImpl.Z(-1323940314);
            int compoundKey = composerImpl.P;
            e2.o1_2 localMap = composerImpl.o();
            l3.i_2.o0.getClass();
            f3.h_2 nodeFactory = l3.h_2.b;
            m2.c_2 content = androidx.compose.ui.layout.a_2.k(modifier2);
            resultModifier = modifier2;
            // Whatever dirty holds, the shifts and masks leave only the constant 6, so the content
            // lambda below receives 0.
            int childFlags = ((dirty & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.a instanceof e2.d_2)) {
                z6.g0_2.p();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.p0();
            }
            z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f);
            z6.g0_2.t(composerImpl, localMap, l3.h_2.e);
            y1.h1_2 setCompoundKey = l3.h_2.i;
            if (composerImpl.O || !xo.c_2.b(composerImpl.P(), Integer.valueOf(compoundKey))) {
                u2.e_2.q(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            content.a(new e2.k2_2(composerImpl), composerImpl, (childFlags >> 3) & 112);
            composerImpl.Z(2058660585);
            composerImpl.Z(-492369756);
            Object remembered = composerImpl.P();
            // The animatable is created at 0 only while the slot still holds the empty marker, and
            // is reused on later compositions.
            if (remembered == lb.a_2.y0) {
                remembered = ma_2.a(0.0f);
                composerImpl.m0(remembered);
            }
            composerImpl.t(false);
            h1.e_2 animatable = (h1.e_2) remembered;
            f9_2.b(Integer.valueOf(current), Integer.valueOf(total), animatable, new AnimateProgressCoroutine(animatable, current, total, null), composerImpl);
            vp.d_2 range = new vp.d_2(0.0f, 1.0f);
            // The semantics value divides current by total as floats, so a total of 0 gives
            // infinity or NaN, not an exception.
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.o(q3.l_2.a(modifierCompanion, true, new i1.h2_2((float) current / total, range, 0)), size), new ArcDrawLambda(animatable, stroke, firstColor, secondColor, current, total, thirdColor), composerImpl, 0);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        e2.u1_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            // Captures the modifier actually used and the original changed and defaults flags, so
            // a re-run repeats this call's argument handling.
            scopeUpdate.d = new DrawLambda(resultModifier, current, total, firstColor, secondColor, thirdColor, size, changed, defaults);
        }
    }
}
