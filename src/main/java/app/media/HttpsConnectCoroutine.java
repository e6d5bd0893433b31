/*
 * Runs a blocking connect() on an HTTPS connection as a two-argument Kotlin suspend lambda, so
 * coroutine code can open the connection. invoke first calls create to get a fresh instance bound
 * to the given continuation, then runs invokeSuspend on that copy. invokeSuspend rethrows a failed
 * resume result before connecting once.
 */
package app.media;

import app.auth3.ResultKt;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HttpsConnectCoroutine extends SuspendLambda implements Function2 {
    public final HttpsURLConnection connection;

    public HttpsConnectCoroutine(HttpsURLConnection httpsURLConnection, Continuation continuation) {
        super(2, continuation);
        this.connection = httpsURLConnection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HttpsConnectCoroutine(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HttpsConnectCoroutine httpsConnectCoroutine = (HttpsConnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded here; callers of invoke always get Unit back.
        httpsConnectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            this.connection.connect();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions from connect(), such as IOException, reach the caller unchanged
            // even though invokeSuspend declares none.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
