/*
 * Compose UI for the Goethe test screen. GoetheTestScreen remembers the view model's
 * selected-skill and screen-state holders and derives a timer state from isTimerRunning. It passes
 * the skill, attempt count and a TestStartLambda to f9_2.c, then hands a top-slot lambda and a
 * body lambda to g6_2.b. GemBadge lays out a row with a gem icon and a count text on a colored
 * background. Both record a restart lambda on the current recompose scope so the runtime can rerun
 * them with the same arguments. getListValue reads a State as a List.
 */
package app.goethe.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.SkillGoetheTestType;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import java.util.List;

import ui.theme.SpacingKt;

import e2.Applier;
import e2.Composer;
import e2.ComposerImpl;
import e2.MutableState;
import e2.State;

import app.ui.lockscreen.ComposableLambdaImpl;

import app.auth3.f9_2;

import app.core.d8_2;
import app.core.i9_2;

import xo.Intrinsics;

import app.ui3.g6_2;

public abstract class GoetheTestScreenKt {

    /**
     * Bit 1 of $default selects the default color and bit 2 the default count. $changed carries
     * the caller's change bits: mask 0xe for the color and mask 0x70 for the count.
     */
    public static final void GemBadge(long gemColor, String gemCount, Composer $composer, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.a0(978444010);
        int colorDefault = $default & 1;
        int dirty;
        // A defaulted color gets 6 in its bits, so the composer is never asked about it.
        if (colorDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = $changed | (composer.f(gemColor) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int countDefault = $default & 2;
        String count;
        if (countDefault != 0) {
            dirty |= 0x30;
            count = gemCount;
        } else if (($changed & 0x70) == 0) {
            count = gemCount;
            dirty |= composer.g(gemCount) ? 32 : 16;
        } else {
            count = gemCount;
        }
        // Mask 0x5b keeps the low color and count bits. A value of 18 (2 plus 16) allows skipping
        // when G also agrees. For example, both arguments defaulted gives 0x36, and 0x36 & 0x5b is
        // 18.
        if ((dirty & 0x5b) == 18 && composer.G()) {
            composer.U();
        } else {
            // Defaults are applied only on this path. The default color comes from the fixed
            // constant passed through w2.t_2.c with 0.8F, and the default count is an empty
            // string.
            if (colorDefault != 0) {
                gemColor = w2.t_2.c(androidx.compose.ui.graphics.a_2.c(4286997051L), 0.8F);
            }
            if (countDefault != 0) {
                count = "";
            }
            q2.j_2 modifierCompanion = q2.j_2.a;
            q2.m_2 modifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.d_2.w(modifierCompanion,
                    null, 3), 0.0F, SpacingKt.getSpacing(composer).topPadding, 0.0F, 0.0F, 13), gemColor, u1.g_2.a), SpacingKt.getSpacing(composer).horizontalPadding, SpacingKt.getSpacing(composer).itemSpacing);
            m1.d_2 arrangement = m1.m_2.a;
            j3.i0_2 measurePolicy = dd.a_2.l(composer, 693286680, m1.m_2.i(SpacingKt.getSpacing(composer).itemSpacing), ii.e_2.K0, composer, -1323940314);
            int compoundKeyHash = composer.P;
            e2.o1_2 localMap = composer.o();
            f3.h_2 nodeConstructor = l3.h_2.b;
            ComposableLambdaImpl materializer = androidx.compose.ui.layout.a_2.k(modifier);
            // If z6.g0_2.p returns, throw null raises NullPointerException, so no node is built
            // without an Applier.
            if (!(composer.a instanceof Applier)) {
                z6.g0_2.p();
                throw null;
            }
            composer.c0();
            // When O is set a node is created from nodeConstructor; otherwise p0 is called
            // instead.
            if (composer.O) {
                composer.n(nodeConstructor);
            } else {
                composer.p0();
            }
            z6.g0_2.t(composer, measurePolicy, l3.h_2.f);
            z6.g0_2.t(composer, localMap, l3.h_2.e);
            y1.h1_2 setKeyHash = l3.h_2.i;
            // The key hash is written only when O is set or the stored value differs from
            // compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                u2.e_2.q(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            u2.e_2.s(0, materializer, new e2.k2_2(composer), composer, 2058660585);
            q2.m_2 iconModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, 16);
            y1.u3_2.b(com.bumptech.glide.d_2.r(R.drawable.ic_gem, composer), null, iconModifier, w2.t_2.l, composer, 3512, 0);
            x3.d0_2 fontWeight = x3.d0_2.y0;
            long fontSize = kj.u_2.m(12);
            // Only the count's change bits (dirty & 0x70) are forwarded into the text call's
            // flags, merged with the fixed 0x6186c00.
            d8_2.j(null, count, 0, fontWeight, w2.t_2.f, null, fontSize, false, 1, composer, dirty & 0x70 | 0x6186c00, 165);
            u2.e_2.u(composer, false, true, false, false);
        }
        e2.u1_2 scope = composer.x();
        if (scope != null) {
            // The restart lambda keeps the original $changed and $default together with the
            // resolved count and color.
            scope.d = new GemBadgeRestart($changed, $default, count, gemColor);
        }
    }

    /**
     * navController, the view model and the selected-skill state go to the top-slot lambda. The
     * screen state, the timer state and the Android context go to the body lambda.
     */
    public static final void GoetheTestScreen(d6.q_2 navController, GoetheTestViewModel goetheTestViewModel, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.a0(1862864299);
        Context context = (Context) composer.l(m3.w0_2.b);
        composer.Z(-492369756);
        Object rememberedSkill = composer.P();
        xf.e_2 empty = lb.a_2.y0;
        // The lb.a_2.y0 marker means the slot is empty, which happens on first composition. The
        // view model's selectedSkill holder is stored once, and later recompositions reuse that
        // same MutableState.
        if (rememberedSkill == empty) {
            rememberedSkill = goetheTestViewModel.selectedSkill;
            composer.m0(rememberedSkill);
        }
        composer.t(false);
        MutableState selectedSkillState = (MutableState) rememberedSkill;
        MutableState timerState = ne.z_2.l(goetheTestViewModel.isTimerRunning, null, null, null, composer, 7);
        composer.Z(-492369756);
        Object rememberedScreen = composer.P();
        // Same remember step as the skill above, applied to the view model's screenState holder.
        if (rememberedScreen == empty) {
            rememberedScreen = goetheTestViewModel.screenState;
            composer.m0(rememberedScreen);
        }
        composer.t(false);
        MutableState screenState = (MutableState) rememberedScreen;
        // A new TestStartLambda is built on every composition and passed with the current skill
        // and the attempt count read now.
        f9_2.c((SkillGoetheTestType) selectedSkillState.getValue(), goetheTestViewModel.attemptCount.getValue(),
                new TestStartLambda(goetheTestViewModel, null), composer);
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        long containerColor = ((y1.f1) composer.l(y1.g1_2.a)).m();
        g6_2.b(fillMaxSize, null, i9_2.r(composer, 1558693894, new GoetheTestScreenKt$GoetheTestScreen$3(goetheTestViewModel, navController, selectedSkillState)), null, null, null, 0,
                false, null, false, null, 0.0F, 0L, 0L, 0L, containerColor, 0L, i9_2.r(composer, 71203757, new GoetheTestScreenBody(screenState, timerState, context)),
                composer, 390, 12582912, 98298);
        e2.u1_2 scope = composer.x();
        if (scope != null) {
            // The restart lambda reruns GoetheTestScreen with the same navController, view model
            // and $changed.
            scope.d = new GoetheTestScreenContent(navController, goetheTestViewModel, $changed, 2);
        }
    }

    /**
     * Unchecked cast: a value that is not a List throws ClassCastException, while a null value
     * returns null.
     */
    public static final List getListValue(State state) {
        return (List) state.getValue();
    }
}
