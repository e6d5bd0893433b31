/*
 * Keeps a SaleOffViewModel and a reference to itself, and at construction sets viewModelProvider
 * to an InstanceProvider passed through pn.a_2.a.
 */
package app.ui.callbacks2;

public final class ScopedComponent implements in.a_2, mn.a_2, mn.f_2, on.a_2 {

    public cp.a_2 viewModelProvider;
    public final SaleOffViewModel module;
    public final ScopedComponent self;

    public ScopedComponent(SaleOffViewModel module) {
        this.module = module;
        this.self = this;
        cp.a_2 instanceProvider = new InstanceProvider();
        viewModelProvider = pn.a_2.a(instanceProvider);
    }

}
