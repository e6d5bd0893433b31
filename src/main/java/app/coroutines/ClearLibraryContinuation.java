/*
 * Coroutine body that empties the library list of a LibraryViewModel by setting its libraryItems
 * cell to null. invoke builds a fresh copy through create and runs invokeSuspend at once with the
 * unit value. Each launch therefore works on its own instance, and the instances share only the
 * view model.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;

import java.util.List;

import continuation.Continuation2;
import core.UnitValue;
import flows.StateCell;
import functions.BinaryFunction;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class ClearLibraryContinuation extends SuspendBlock implements BinaryFunction {
    public final LibraryViewModel viewModel;

    public ClearLibraryContinuation(LibraryViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        LibraryViewModel vm = viewModel;
        StateCell f = vm.libraryItems;
        // Retry loop: compareAndSet succeeds only if no other writer changed the cell between
        // getValue and the swap. A concurrent update causes another read rather than being
        // overwritten blindly.
        while (true) {
            Object value = f.getValue();
            List current = (List) value;
            if (f.compareAndSet(value, null)) break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ClearLibraryContinuation(viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClearLibraryContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
