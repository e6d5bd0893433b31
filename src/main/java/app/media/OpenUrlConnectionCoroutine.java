/*
 * Opens a URLConnection for a URL as a two-argument Kotlin suspend lambda and returns it wrapped
 * by Firebase Performance instrumentation. invoke calls create to get a fresh instance bound to
 * the given continuation and returns whatever invokeSuspend yields. invokeSuspend first rethrows a
 * failed resume result.
 */
package app.media;

import app.auth3.ResultKt;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenUrlConnectionCoroutine extends SuspendLambda implements Function2 {
    public final URL url;

    public OpenUrlConnectionCoroutine(URL url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenUrlConnectionCoroutine(url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUrlConnectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // openConnection only builds the connection object and sends nothing over the network;
            // instrument returns the connection to use in its place.
            return (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        } catch (Throwable th) {
            // An IOException from openConnection propagates unchanged without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
