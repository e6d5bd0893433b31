/*
 * Coroutine body that uses the scope it was created with to start a NotebookLoadTask for the
 * notebook view model. It then attaches a NotebookActionLambda with code 3 to whatever that call
 * returns.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.notebook.ui2.NotebookActionLambda;

public final class NotebookLaunchTask extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create, and only create sets it, so invokeSuspend depends
     * on the instance having come from create, as invoke ensures.
     */
    public Object L$0;
    public final NotebookViewModel this$0;

    public NotebookLaunchTask(NotebookViewModel notebookViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = notebookViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotebookLaunchTask notebookLaunchTask = new NotebookLaunchTask(this.this$0, continuation);
        notebookLaunchTask.L$0 = obj;
        return notebookLaunchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotebookLaunchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // NotebookLoadTask gets null as its continuation, and the object returned by qe.s7_2.a is
        // given the callback through J0. This body itself never suspends and returns Unit straight
        // after.
        qe.s7_2.a((CoroutineScope) this.L$0, null, new NotebookLoadTask(this.this$0, null), 3).J0(new NotebookActionLambda(this.this$0, 3));
        return Unit.INSTANCE;
    }
}
