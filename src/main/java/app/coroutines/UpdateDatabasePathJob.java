/*
 * Coroutine body that records the absolute on-device path of the named database in the event view
 * model's languageStateFlow. It reads the Context held in contextState, asks it for
 * getDatabasePath(databaseName), and publishes a copy of the current ItemFileDownloadState
 * carrying that path through a compareAndSet retry loop. invoke creates a fresh job and runs it at
 * once, returning Unit.
 */
package app.coroutines;

import android.content.Context;

import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;

import app.state.ItemFileDownloadState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateDatabasePathJob extends SuspendLambda implements Function2 {
    public final EventViewModel viewModel;
    public final String databaseName;

    public UpdateDatabasePathJob(EventViewModel model, String databaseName, Continuation completion) {
        super(2, completion);
        viewModel = model;
        this.databaseName = databaseName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateDatabasePathJob(viewModel, databaseName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateDatabasePathJob job = (UpdateDatabasePathJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventViewModel model = viewModel;
        MutableStateFlow languageStateFlow = model.languageStateFlow;
        Object expected;
        ItemFileDownloadState state;
        String absolutePath;
        do {
            Object value;
            // The current state is read again on each attempt, so the copy is always based on the
            // value compareAndSet expects.
            expected = value = languageStateFlow.getValue();
            state = (ItemFileDownloadState) value;
            // The path is recomputed on every retry, and a null path fails checkNotNull with an
            // exception before anything is written to the flow.
            absolutePath = ((Context) model.contextState.getValue()).getDatabasePath(databaseName).getAbsolutePath();
            Intrinsics.checkNotNull(absolutePath);
        }
        while (!languageStateFlow.compareAndSet(expected, ItemFileDownloadState.copy(state, null, false, false, 0.0f, false, 0L, false, true, absolutePath, 63)));
        return Unit.INSTANCE;
    }
}
