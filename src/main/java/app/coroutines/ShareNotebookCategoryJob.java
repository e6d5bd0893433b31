/*
 * Coroutine body that selects a notebook category for sharing on the library view model and then
 * starts follow-up work for its id. The selection lives in errorState; when it already holds a
 * category with the same id, the job stops unless force is set. Otherwise it stores the new
 * category through a compareAndSet retry loop and passes a ShareNotebookCoroutine carrying the
 * view model, the id and onDone to s7_2.i. invoke returns whatever invokeSuspend returns, which
 * here is always Unit.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.ShareNotebookCategory;
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;

import aq.g0_2;
import app.multi.f_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth3.s7_2;

public final class ShareNotebookCategoryJob extends SuspendLambda implements Function2 {
    public final ShareNotebookCategory category;
    public final LibraryViewModel viewModel;
    public final boolean force;
    public final Function0 onDone;

    public ShareNotebookCategoryJob(ShareNotebookCategory category, LibraryViewModel model, boolean force, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.category = category;
        viewModel = model;
        this.force = force;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareNotebookCategoryJob(category, viewModel, force, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareNotebookCategoryJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LibraryViewModel viewModel = this.viewModel;
        ShareNotebookCategory value = (ShareNotebookCategory) viewModel.errorState.getValue();
        ShareNotebookCategory shareCategory = category;
        // Ids are compared as ints, and a null current value never counts as the same, so a
        // request made while nothing is selected always proceeds.
        int same = value != null && shareCategory.getId() == value.getId() ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        // Skip when this category is already shown, unless forced
        if (same != 0 && !force) {
            return unit;
        } else {
            // The id is read from this job's category, so the started coroutine works on the
            // category just stored rather than on any later selection.
            int id = shareCategory.getId();
            MutableStateFlow errorFlow;
            Object expected;
            do {
                errorFlow = viewModel.errorState;
                Object value1;
                expected = value1 = errorFlow.getValue();
                ShareNotebookCategory current = (ShareNotebookCategory) value1;
            }
            while (!errorFlow.compareAndSet(expected, shareCategory));
            // Runs only after errorState already holds the new category.
            s7_2.i(f_2.A(viewModel), g0_2.c, 0, new ShareNotebookCoroutine(viewModel, id, onDone, null), 2);
            return unit;
        }
    }
}
