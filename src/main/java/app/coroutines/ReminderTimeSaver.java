/*
 * Saves a reminder time: the value is put into reminderTimeState as a boxed Integer and then
 * persisted as an int under the "reminder_time" key.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import dd.SharedPrefsHelper;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class ReminderTimeSaver extends SuspendLambda implements Function2 {
    public final SharedDataViewModel viewModel;
    public final int time;

    public ReminderTimeSaver(SharedDataViewModel sharedDataViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
        this.time = i;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderTimeSaver(viewModel, time, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReminderTimeSaver task = (ReminderTimeSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SharedDataViewModel sharedDataViewModel = this.viewModel;
        final MutableStateFlow reminderTimeState = sharedDataViewModel.reminderTimeState;
        Object current;
        int reminderTime;
        do {
            current = reminderTimeState.getValue();
        } while (!reminderTimeState.compareAndSet(current, new Integer(reminderTime = this.time)));
        // Written only after the flow holds the new time, using the same number; no range check is
        // done, so any int, negative included, is stored as given.
        SharedPrefsHelper.putInt(sharedDataViewModel.preferences.prefs, "reminder_time", reminderTime);
        return Unit.INSTANCE;
    }
}
