/*
 * Nested-scroll connection for a pager that, on the enabled axes only, takes leftover fling scroll
 * and leftover velocity. The other hooks return fixed constants.
 */
package app.ui.compose3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.auth3.jb_2;

public final class PagerNestedScrollConnection implements f3.a_2 {
    /**
     * Each axis flag gates one component: on a disabled axis the component becomes 0.0f.
     */
    public final boolean horizontal;
    public final PagerState pagerState;
    public final boolean vertical;

    public PagerNestedScrollConnection(boolean z, boolean z2, PagerState pagerState) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        this.horizontal = z;
        this.vertical = z2;
        this.pagerState = pagerState;
    }

    @Override
    public final long g0(long j, long j2, int i) {
        long offset;
        // source 2 is a fling: consume what is left on the enabled axes
        if (i == 2) {
            // The component read by c is kept only when horizontal and the one read by d only when
            // vertical; with only horizontal set, the second component becomes 0.0f.
            offset = jb_2.g(this.horizontal ? v2.c_2.c(j2) : 0.0f, this.vertical ? v2.c_2.d(j2) : 0.0f);
        } else {
            int e = v2.c_2.e;
            offset = v2.c_2.b;
        }
        return offset;
    }

    @Override
    public final Object y(long j, long j2, Continuation continuation) {
        long j3 = e4.r_2.b;
        // Velocity is taken only while the pager's own flingVelocity is exactly 0.0f; otherwise
        // the constant e4.r_2.b is returned unchanged.
        if (((Number) this.pagerState.flingVelocity.getValue()).floatValue() == 0.0f) {
            j3 = yj.i_2.e(this.horizontal ? e4.r_2.b(j2) : 0.0f, this.vertical ? e4.r_2.c(j2) : 0.0f);
        }
        return new e4.r_2(j3);
    }

    /**
     * Returns a fixed constant whatever the source and offset are.
     */
    @Override
    public final long C(int i, long j) {
        return v2.c_2.b;
    }

    @Override
    public final Object Z(long j, Continuation continuation) {
        long zero = e4.r_2.b;
        return new e4.r_2(zero);
    }
}
