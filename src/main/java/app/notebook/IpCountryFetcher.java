/*
 * A coroutine body that works out a lowercase two-letter-style country code for the
 * SaleOffManager. It sends a GET to an IP lookup service through the manager's lazily provided
 * OkHttpClient, wrapped by FirebasePerfOkHttpClient for tracing. It then parses the JSON with gson
 * into ResponseIpObject. When the response is unsuccessful, the code is empty, or anything throws,
 * it returns SaleOffManager.getCountryFromSim for the manager's context instead.
 */
package app.notebook;

import android.content.Context;

import com.belmevex.faztaa.data.models.ResponseIpObject;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.Locale;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.auth3.ResultKt;
import qp.Function2;
import xo.Intrinsics;

public final class IpCountryFetcher extends SuspendLambda implements Function2 {

    public final SaleOffManager manager;

    public IpCountryFetcher(SaleOffManager saleOffManager, Continuation continuation) {
        super(2, continuation);
        this.manager = saleOffManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IpCountryFetcher(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the Unit-returning lambdas nearby, this returns invokeSuspend's value, so callers
        // receive the country string.
        return ((IpCountryFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.d(obj);
        SaleOffManager saleOffManager = this.manager;
        Context context = saleOffManager.context;
        Request build = new Request.Builder().url("http://ip-api.com/json").build();
        try {
            // execute performs a blocking call on whatever thread runs this coroutine body.
            Response execute = FirebasePerfOkHttpClient.execute(((OkHttpClient) saleOffManager.httpClient.getValue()).newCall(build));
            String str = null;
            // The response is closed before falling back, since no body will be read on this path.
            if (!execute.isSuccessful()) {
                execute.close();
                return SaleOffManager.getCountryFromSim(context);
            }
            com.google.gson.n_2 parser = new com.google.gson.n_2();
            ResponseBody body = execute.body();
            // A missing body leaves str null, and it is still handed to the parser.
            if (body != null) {
                str = body.string();
            }
            ResponseIpObject responseIpObject = (ResponseIpObject) parser.b(ResponseIpObject.class, str);
            String countryCode = responseIpObject.getCountryCode();
            // A null code becomes "", so the lowercasing below cannot fail and the empty check
            // routes it to the SIM fallback.
            if (countryCode == null) {
                countryCode = "";
            }
            Locale locale = Locale.ROOT;
            String lowerCase = countryCode.toLowerCase(locale);
            Intrinsics.f(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() == 0) {
                return SaleOffManager.getCountryFromSim(context);
            }
            return lowerCase;
        } catch (Exception unused) {
            return SaleOffManager.getCountryFromSim(context);
        }
    }
}
