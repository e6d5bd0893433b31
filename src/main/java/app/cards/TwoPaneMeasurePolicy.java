/*
 * Layout measure policy that sizes an indicator and an overlay from the measured content and
 * passes a weight to state.weightState.k. It expects at least three measurables, in the order
 * indicator, overlay, content. Content is measured with the incoming constraints and its size is
 * reported as the layout's size, with placement left to i1.y_2.
 */
package app.cards;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TwoPaneMeasurePolicy implements j3.i0_2 {

    public final PointerInputState state;
    public final List items;
    public final boolean reversed;
    public final e2.o3_2 arrangement;

    public TwoPaneMeasurePolicy(PointerInputState pointerinputstate, List list, boolean flag, e2.o3_2 mutablestate) {
        state = pointerinputstate;
        items = list;
        reversed = flag;
        arrangement = mutablestate;
    }

    @Override
    public final int a(l3.a1_2 scope, List measurables, int size) {
        return g1.g_2.h(this, scope, measurables, size);
    }

    @Override
    public final int b(l3.a1_2 scope, List measurables, int size) {
        return g1.g_2.l(this, scope, measurables, size);
    }

    @Override
    public final j3.j0_2 c(j3.k0_2 scope, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        j3.h0_2 indicatorMeasurable = (j3.h0_2) measurables.get(0);
        j3.h0_2 overlayMeasurable = (j3.h0_2) measurables.get(1);
        j3.w0_2 content = ((j3.h0_2) measurables.get(2)).n(constraints);
        int contentHeight = content.b;
        PointerInputState pointerinputstate = state;
        pointerinputstate.getClass();
        float padding = PageStore.verticalPadding * 2;
        float height = contentHeight;
        // weight is the share of the content height left after subtracting scope.S(verticalPadding
        // * 2). Example: a height of 200 with S returning 40 gives 0.8; a height of 0 gives a
        // non-finite float rather than an exception.
        float weight = (height - scope.S(padding)) / height;
        pointerinputstate.weightState.k(weight);
        // This is integer division: width 300 with 3 items gives 100, and an empty items list
        // throws ArithmeticException.
        j3.w0_2 indicator = indicatorMeasurable.n(xi.b_2.p(content.a / items.size(), content.b));
        j3.w0_2 overlay = overlayMeasurable.n(xi.b_2.p(content.a, content.b));
        int width = content.a;
        int layoutHeight = content.b;
        i1.y_2 placement = new i1.y_2(content, items, indicator, reversed, overlay, arrangement);
        return scope.A(width, layoutHeight, ep.v_2.a, placement);
    }

    @Override
    public final int d(l3.a1_2 scope, List measurables, int size) {
        return g1.g_2.n(this, scope, measurables, size);
    }

    @Override
    public final int e(l3.a1_2 scope, List measurables, int size) {
        return g1.g_2.j(this, scope, measurables, size);
    }
}
