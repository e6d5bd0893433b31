/*
 * Collects one of two flows for a pager, chosen by kind. Kind 0 resets the pager on every Boolean
 * it receives. Any other kind syncs currentPage to the layout item's index on every Integer.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.feature.notebook.x_2;

public final class PagerCollector implements FlowCollector {
    /**
     * 0 selects the reset branch; every other value selects the page-sync branch.
     */
    public final int kind;
    public final PagerState this$0;

    public PagerCollector(PagerState pagerState, int i) {
        this.kind = i;
        this.this$0 = pagerState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PagerState pagerState = this.this$0;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The Boolean's value does not matter; every emission triggers the same reset.
                pagerState.reset(null);
                return unit;
            default:
                Integer page = (Integer) obj;
                // follow the item the layout currently shows
                n1.l_2 layoutInfo = pagerState.getLayoutInfo();
                // When no layout is available yet the emission is ignored and the page stays as it
                // is.
                if (layoutInfo != null) {
                    x_2 item = (x_2) layoutInfo;
                    int currentPage = pagerState.getCurrentPage();
                    int index = item.a;
                    // Writes only on a change; for example, field a equal to 2 while currentPage
                    // is 4 sets the page to 2.
                    if (index != currentPage) {
                        pagerState.currentPage.setValue(index);
                    }
                }
                return unit;
        }
    }
}
