/*
 * Queues a one-off notebook sync job with WorkManager under the unique name "id_notebook_sync",
 * unless the view model's wordsState flag is true. The WorkManager and the work request both come
 * from lazy holders on SharedDataViewModel. The whole body runs without suspending.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z6.e0_2;
import z6.v_2;

import java.util.Collections;
import java.util.List;

public final class NotebookSyncScheduler extends SuspendLambda implements Function2 {
    public final SharedDataViewModel this$0;

    public NotebookSyncScheduler(SharedDataViewModel sharedDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sharedDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotebookSyncScheduler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedDataViewModel sharedDataViewModel = this.this$0;
        // A true wordsState skips scheduling entirely, and the coroutine just returns Unit.
        if (((Boolean) sharedDataViewModel.wordsState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        WorkManager workManager = (WorkManager) sharedDataViewModel.contextLazy.getValue();
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) sharedDataViewModel.dispatcherProvider.getValue();
        List list = Collections.singletonList(workRequest);
        // The WorkManager instance is cast to e0_2, so any other WorkManager type fails here with
        // ClassCastException.
        e0_2 workManagerImpl = (e0_2) workManager;
        // The list is a one-element singleton, so this check cannot fail here.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        // The unique name, the value 1 and the request list go into a v_2 built on the manager,
        // and d() is called on it at once.
        new v_2(workManagerImpl, "id_notebook_sync", 1, list).d();
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotebookSyncScheduler(this.this$0, continuation);
    }
}
