package app.navigation2;

import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;
import app.coroutines.NotebookShare;
import app.multi.NotebookComposablesKt;
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;

import dp.Unit;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import qp.Function2;

/**
 * Coroutine body that starts the share-notebook load for one notebook id on the view model's
 * scope.
 */
public final class LibraryLoadCoroutine extends SuspendLambda implements Function2 {
    public final Integer $notebookId;
    public final LibraryViewModel $viewModel;

    public LibraryLoadCoroutine(Integer num, LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$notebookId = num;
        this.$viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LibraryLoadCoroutine(this.$notebookId, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LibraryLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Integer num = this.$notebookId;
        // A null or negative id does nothing, so the previous share job keeps running untouched.
        if (num != null && num.intValue() >= 0) {
            LibraryViewModel libraryViewModel = this.$viewModel;
            Job job = libraryViewModel.shareJob;
            if (job != null) {
                // Cancels the earlier load first so that only one share job per view model ever
                // writes results.
                job.cancel(null);
            }
            // The new job runs on the IO dispatcher and is kept in shareJob, so the next call can
            // cancel it.
            libraryViewModel.shareJob = CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(libraryViewModel), Dispatchers.getIO(), 0, new NotebookShare(libraryViewModel, this.$notebookId.intValue(), null, null), 2);
        }
        return Unit.INSTANCE;
    }
}
