/*
 * Coroutine body that takes the work service held by a SharedDataViewModel, gets an observable
 * status from it and attaches an observer whose callback carries the view model. It returns the
 * unit value right after registering and does not wait for the status to change. invoke creates a
 * fresh instance for each run.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import continuation.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import handlers.CompletionCallback;
import observers.ObserverAdapter;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;
import workstatus.ObservableStatus;

public final class EnqueueWorkContinuation extends SuspendBlock implements BinaryFunction {
    public final SharedDataViewModel viewModel;

    public EnqueueWorkContinuation(SharedDataViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        SharedDataViewModel vm = viewModel;
        ObservableStatus future = ((androidx.work.g0_2) vm.workService.getValue()).b();
        // The listener and adapter are fully built before addObserver, so no status update can
        // reach a half-made observer.
        CompletionCallback listener = new CompletionCallback(vm, 26);
        ObserverAdapter adapter = new ObserverAdapter(2, listener);
        future.addObserver(adapter);
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new EnqueueWorkContinuation(viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((EnqueueWorkContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
