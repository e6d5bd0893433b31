/*
 * Coroutine body that starts an asynchronous GET request for a remote config file and hands the
 * reply to a SharedDataCallback in mode 0. That callback parses database versions and launches the
 * data load. The request is queued and the body returns the unit value at once, so the reply
 * arrives later on OkHttp's callback thread.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import continuation.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class FetchConfigContinuation extends SuspendBlock implements BinaryFunction {
    public final SharedDataViewModel viewModel;

    public FetchConfigContinuation(SharedDataViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        Request request = new Request.Builder().url("https://lingobox.example/uploads/config.json").build();
        // A new client is built for each run, so this call shares no connection pool or settings
        // with other clients.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        SharedDataViewModel vm = viewModel;
        SharedDataCallback callback = new SharedDataCallback(vm, 0);
        FirebasePerfOkHttpClient.enqueue(call, callback);
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new FetchConfigContinuation(viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((FetchConfigContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
