/*
 * Rewrites each outgoing request so that, when the observer reports no network, OkHttp must answer
 * it from its cache.
 */
package app.api2;

import connectivity.ConnectivityObserver;
import app.notebook.NetworkConnectivityChecker;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    /**
     * Read on every request to decide whether the cache must be forced.
     */
    public final ConnectivityObserver connectivityObserver;
    public OfflineCacheInterceptor(ConnectivityObserver connectivityObserver) {
        this.connectivityObserver = connectivityObserver;
    }
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Without a connection, answer from the cache only.
        if (!((NetworkConnectivityChecker) this.connectivityObserver).isNetworkAvailable()) {
            // With FORCE_CACHE and no cached copy, OkHttp gives back a 504 response instead of
            // calling the network.
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        // When online, the request goes out with its original cache settings.
        Response response = chain.proceed(builder.build());
        return response;
    }
}
