/*
 * Holds an app Context and a LazyImpl whose value comes from ClientProvider.instance, deferring
 * that value until first access.
 */
package app.util2;

import android.content.Context;

import lang.LazyImpl;

public final class ServiceLocator {
    public final Context context;
    public final LazyImpl lazyServices;

    public ServiceLocator(Context context) {
        this.context = context;
        this.lazyServices = new LazyImpl(ClientProvider.instance);
    }
}
