/*
 * Runs one synchronous step that passes the captured spacing float to this$1.a0 and stores the int
 * result in the pager's pageSpacing state, so the stored value follows whatever this$1 returns.
 */
package app.ui.compose3;

import aq.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.auth3.r7_2;

public final class ConvertDpCoroutine extends SuspendLambda implements Function2 {
    public final e4.b_2 this$1;
    public final PagerState this$0;
    public final float $pageSpacingDp;

    public ConvertDpCoroutine(e4.b_2 density, PagerState pagerState, float f, Continuation continuation) {
        super(2, continuation);
        this.this$1 = density;
        this.this$0 = pagerState;
        this.$pageSpacingDp = f;
    }

    /**
     * Copies the captured object, pager and float into the new instance; the scope argument is not
     * kept.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PagerState pagerState = this.this$0;
        float f = this.$pageSpacingDp;
        return new ConvertDpCoroutine(this.this$1, pagerState, f, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConvertDpCoroutine coroutine = (ConvertDpCoroutine) create((x_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        float f = this.$pageSpacingDp;
        // The float goes in and an int comes out; that int, not the float, is what pageSpacing
        // holds.
        int pageSpacingPx = this.this$1.a0(f);
        this.this$0.pageSpacing.setValue(pageSpacingPx);
        return Unit.INSTANCE;
    }
}
