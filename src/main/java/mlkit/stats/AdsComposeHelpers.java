/*
 * Groups stateless static helpers. One is a Compose spacer whose width and height default to 0.
 * One builds a tab-indicator modifier from a pager state and the tab positions. The rest are ad
 * SDK helpers: a test-device notice, error reporting and load-failure logging, plus a null check
 * on provided values. Each method forwards its arguments to library or app calls and keeps nothing
 * between calls.
 */
package mlkit.stats;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.qj_2;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.vx;

import java.util.List;

public abstract class AdsComposeHelpers {
    /**
     * Follows the Compose skip protocol: dirty starts from changed and gains per-parameter codes.
     * For width these are 2 when unchanged, 4 when changed and 6 when defaulted; height uses the
     * same codes shifted by three bits (16, 32, 48). Bit 1 of defaults marks width as defaulted
     * and bit 2 marks height.
     */
    public static final void SpacerSize(float width, float height, e2.Composer composer, int changed, int defaults) {
        int dirty;
        float resolvedWidth;
        float resolvedHeight;
        e2.ComposerImpl composerImpl = (e2.ComposerImpl) composer;
        composerImpl.startRestartGroup(1325903160);
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changedFloat(width) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedFloat(height) ? 32 : 16;
        }
        // Skips only when the masked bits equal 18, that is 2 for width plus 16 for height.
        // Defaulted values give 6|48 = 54, and 54 & 91 = 18, so they also skip. A set bit 0 in
        // changed makes the masked value odd, so it can never match and the body runs.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedWidth = width;
            resolvedHeight = height;
        } else {
            // Defaulted parameters become 0 before the modifier is built, and these resolved
            // values, not the raw arguments, go to the restart block.
            if (widthDefault != 0) {
                width = 0;
            }
            if ((defaults & 2) != 0) {
                height = 0;
            }
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(q2.ModifierCompanion.INSTANCE, width), height), composerImpl);
            resolvedHeight = height;
            resolvedWidth = width;
        }
        // The returned scope may be null. When it is not, it gets a block built from the resolved
        // sizes and the original changed and defaults masks.
        e2.ScopeUpdateHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.cards.DimensionLambda(resolvedWidth, resolvedHeight, changed, defaults);
        }
    }

    /**
     * Both arguments pass through checkNotNullParameter first. The result applies a
     * TabIndicatorLayout to the empty Modifier, built from the tab list, the default ValueMapper
     * and a PagerOffsetProvider over the pager state.
     */
    public static q2.Modifier createTabIndicatorModifier(r1.PagerState pagerState, List list) {
        q2.ModifierCompanion modifier = q2.ModifierCompanion.INSTANCE;
        app.data.ValueMapper valueMapper = app.data.ValueMapper.DEFAULT;
        xo.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        xo.Intrinsics.checkNotNullParameter(list, "tabPositions");
        return androidx.compose.ui.layout.a_2.h(modifier, new app.ui.compose3.TabIndicatorLayout(list, valueMapper, new r1.PagerOffsetProvider(pagerState)));
    }

    /**
     * A test device gets only a fixed notice. Any other device gets a message that embeds the id
     * qx.o derives from the context, written as a setTestDeviceIds call that can be pasted into
     * code.
     */
    public static void logTestDeviceMessage(Context context, boolean isTestDevice) {
        String message;
        if (isTestDevice) {
            message = "This request is sent from a test device.";
        } else {
            zzay.zzb();
            message = "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + qx.o(context) + "\")) to get test ads on this device.";
        }
        vx.zzi(message);
    }

    public static void reportError(de.WrappedHandle handle, Throwable error, String str) {
        // The third argument comes from qj_2.g.k() and must be a Double, otherwise the cast throws
        // ClassCastException before anything is reported.
        tt.a((Context) de.WrappedHandles.unwrap(handle)).g(error, str, ((Double) qj_2.g.k()).floatValue());
    }

    public static void checkProvidesNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Every failure is logged with its code and passed to zze.zzb. The extra zzt.zzo().g report is
     * skipped only for error code 3.
     */
    public static void logAdLoadFailure(String str, int errorCode, Throwable error) {
        vx.zzi("Ad failed to load : " + errorCode);
        zze.zzb(str, error);
        if (errorCode == 3) {
            return;
        }
        zzt.zzo().g(str, error);
    }
}
