/*
 * Replaces the view model's languageStateFlow value with the given download state, using a
 * compare-and-set retry loop so the write lands even when other writers race on the same flow.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;
import app.state.ItemFileDownloadState;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class EventItemUpdater extends SuspendLambda implements Function2 {
    public final EventViewModel viewModel;
    public final ItemFileDownloadState data;

    public EventItemUpdater(EventViewModel eventViewModel, ItemFileDownloadState itemFileDownloadState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = eventViewModel;
        this.data = itemFileDownloadState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EventItemUpdater(viewModel, data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EventItemUpdater task = (EventItemUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final MutableStateFlow mutableEvent = this.viewModel.languageStateFlow;
        Object value;
        // The old value is read only to satisfy compareAndSet; if another thread changes the flow
        // between the read and the swap, the swap fails and the loop rereads, so it ends only
        // after data has been written.
        do {
            value = mutableEvent.getValue();
        } while (!mutableEvent.compareAndSet(value, data));
        return Unit.INSTANCE;
    }
}
