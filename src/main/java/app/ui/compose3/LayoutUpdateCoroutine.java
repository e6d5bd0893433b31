/*
 * Runs one synchronous step that scrolls the given scroll scope by a distance built from the
 * pager's spacing, the page item's p value and a fraction. The scope must come through create,
 * because invokeSuspend reads it from the field set there.
 */
package app.ui.compose3;

import app.flow.w1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.feature.notebook.x_2;

import app.auth3.r7_2;

public final class LayoutUpdateCoroutine extends SuspendLambda implements Function2 {
    public final float $fraction;
    public final n1.l_2 $pageItem;
    public final PagerState this$0;
    /**
     * Set only in create; invokeSuspend casts it to w1_2, so building an instance by the
     * constructor alone leaves it null.
     */
    public Object scope;

    public LayoutUpdateCoroutine(n1.l_2 pageItem, PagerState pagerState, float f, Continuation continuation) {
        super(2, continuation);
        this.$pageItem = pageItem;
        this.this$0 = pagerState;
        this.$fraction = f;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final PagerState pagerState = this.this$0;
        final float f = this.$fraction;
        LayoutUpdateCoroutine layoutUpdateCoroutine = new LayoutUpdateCoroutine(this.$pageItem, pagerState, f, continuation);
        layoutUpdateCoroutine.scope = obj;
        return layoutUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutUpdateCoroutine coroutine = (LayoutUpdateCoroutine) create((w1_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        final w1_2 scrollScope = (w1_2) this.scope;
        final int i = ((x_2) this.$pageItem).p;
        // The distance is (spacing + p) * fraction; for example, p 300, spacing 20 and fraction
        // 0.5 give 160.0f.
        scrollScope.a((this.this$0.getPageSpacing() + i) * this.$fraction);
        return Unit.INSTANCE;
    }
}
