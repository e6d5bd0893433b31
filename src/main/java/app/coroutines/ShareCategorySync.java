/*
 * A coroutine body that decides whether to share a notebook category and, if so, launches a
 * ShareNotebookJob in the LibraryViewModel's own coroutine scope. The job is launched in two
 * cases: when resultState holds no category or one with a different id, or whenever $isOnlineFlow
 * is true. Otherwise the body returns without any effect. $onSuccess is handed to the job
 * unchanged.
 */
package app.coroutines;

import aq.CoroutineScope;
import aq.Dispatchers;
import com.belmevex.faztaa.domain.models.ShareNotebookCategory;
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;
import dp.Unit;
import app.multi.NotebookComposablesKt;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;
import qp.Function0;
import qp.Function2;

public final class ShareCategorySync extends SuspendLambda implements Function2 {
    public final ShareNotebookCategory $category;
    public final boolean $isOnlineFlow;
    public final Function0 $onSuccess;
    public final LibraryViewModel $viewModel;

    public ShareCategorySync(ShareNotebookCategory category, LibraryViewModel libraryViewModel, boolean isOnlineFlow, Function0 onSuccess, Continuation completion) {
        super(2, completion);
        this.$category = category;
        this.$viewModel = libraryViewModel;
        this.$isOnlineFlow = isOnlineFlow;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareCategorySync(this.$category, this.$viewModel, this.$isOnlineFlow, this.$onSuccess, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareCategorySync) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LibraryViewModel libraryViewModel = this.$viewModel;
        ShareNotebookCategory current = (ShareNotebookCategory) libraryViewModel.resultState.getValue();
        // Example: a current id of 5 and a $category id of 5 gives z false, so nothing is launched
        // unless $isOnlineFlow is true. A null current value, or a current id of 7, gives z true.
        boolean z = current == null || this.$category.getId() != current.getId();
        Unit unit = Unit.INSTANCE;
        if (!z && !this.$isOnlineFlow) {
            return unit;
        }
        // The job goes into the view model's scope, not the scope passed to invoke, which create
        // discards.
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(libraryViewModel), Dispatchers.c, 0, new ShareNotebookJob(libraryViewModel, this.$category, this.$onSuccess, null), 2);
        return unit;
    }
}
