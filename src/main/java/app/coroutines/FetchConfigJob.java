/*
 * Coroutine body that starts an asynchronous HTTP GET for a JSON config and hands the reply to a
 * DatabaseVersionCallback built from tag and the event view model. The request goes through
 * FirebasePerfOkHttpClient.enqueue, so OkHttp runs it on its own threads and invokeSuspend returns
 * Unit at once without waiting for the response. invoke creates a fresh job per scope and runs it
 * immediately.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchConfigJob extends SuspendLambda implements Function2 {
    public final String tag;
    public final EventViewModel viewModel;

    public FetchConfigJob(EventViewModel model, String tag, Continuation completion) {
        super(2, completion);
        this.tag = tag;
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String tag = this.tag;
        return new FetchConfigJob(viewModel, tag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchConfigJob job = (FetchConfigJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Results, success or failure, arrive only through DatabaseVersionCallback; nothing in
        // this job looks at the response.
        FirebasePerfOkHttpClient.enqueue(new OkHttpClient().newCall(new Request.Builder().url("https://app-host.example/uploads/config.json").build()), new DatabaseVersionCallback(tag, viewModel));
        return Unit.INSTANCE;
    }
}
