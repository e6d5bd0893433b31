/*
 * Builds and holds seventeen IndexedHandler objects that share one SaleOffViewModel and point back
 * to this holder. Each handler is told apart by an index from 0 to 16, and host is kept as given.
 */
package app.ui.callbacks2;

import ln.f_2;
import on.a_2;
import v5.u0_2;

public final class IndexedHandlers implements f_2, a_2 {
    public final u0_2 host;
    public IndexedHandler handler0;
    public IndexedHandler handler1;
    public IndexedHandler handler2;
    public IndexedHandler handler3;
    public IndexedHandler handler4;
    public IndexedHandler handler5;
    public IndexedHandler handler6;
    public IndexedHandler handler7;
    public IndexedHandler handler8;
    public IndexedHandler handler9;
    public IndexedHandler handler10;
    public IndexedHandler handler11;
    public IndexedHandler handler12;
    public IndexedHandler handler13;
    public IndexedHandler handler14;
    public IndexedHandler handler15;
    public IndexedHandler handler16;

    /**
     * Every handler gets the same viewModel and this holder, and only the index differs. host is
     * assigned before any handler is created, so it is already in place when each handler receives
     * this.
     */
    public IndexedHandlers(SaleOffViewModel viewModel, ScopedComponent scoped, u0_2 host) {
        this.host = host;
        handler0 = new IndexedHandler(viewModel, this, 0);
        handler1 = new IndexedHandler(viewModel, this, 1);
        handler2 = new IndexedHandler(viewModel, this, 2);
        handler3 = new IndexedHandler(viewModel, this, 3);
        handler4 = new IndexedHandler(viewModel, this, 4);
        handler5 = new IndexedHandler(viewModel, this, 5);
        handler6 = new IndexedHandler(viewModel, this, 6);
        handler7 = new IndexedHandler(viewModel, this, 7);
        handler8 = new IndexedHandler(viewModel, this, 8);
        handler9 = new IndexedHandler(viewModel, this, 9);
        handler10 = new IndexedHandler(viewModel, this, 10);
        handler11 = new IndexedHandler(viewModel, this, 11);
        handler12 = new IndexedHandler(viewModel, this, 12);
        handler13 = new IndexedHandler(viewModel, this, 13);
        handler14 = new IndexedHandler(viewModel, this, 14);
        handler15 = new IndexedHandler(viewModel, this, 15);
        handler16 = new IndexedHandler(viewModel, this, 16);
    }
}
