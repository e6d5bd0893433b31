/*
 * Coroutine body that creates the study view model's cache file on disk and reports whether a new
 * file was made. Unlike most sibling jobs, invoke returns the result of invokeSuspend, so the
 * caller gets Boolean true when the file was created and false when it already existed.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateCacheFileJob extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;

    public CreateCacheFileJob(StudyViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreateCacheFileJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateCacheFileJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return Boolean.valueOf(viewModel.getCacheFile().createNewFile());
        } catch (Throwable th) {
            // Any failure from getCacheFile or createNewFile, including a checked IOException,
            // reaches the coroutine as the same exception rather than wrapped in another one.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
