/*
 * Stores a new reminder mode: the mode is swapped into reminderState and then written to
 * preferences as its index under "reminder_mode", so memory and storage hold the same choice.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.domain.models.Reminder;
import com.belmevex.faztaa.domain.models.ReminderKt;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class ReminderModeSaver extends SuspendLambda implements Function2 {
    public final SharedDataViewModel viewModel;
    public final Reminder mode;

    public ReminderModeSaver(SharedDataViewModel sharedDataViewModel, Reminder reminder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
        this.mode = reminder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderModeSaver(viewModel, mode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReminderModeSaver task = (ReminderModeSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SharedDataViewModel sharedDataViewModel = this.viewModel;
        MutableStateFlow reminderState = sharedDataViewModel.reminderState;
        Object current;
        Reminder reminder;
        // Retry loop until compareAndSet succeeds; the target value never changes between
        // attempts, so the loop only guards against another writer slipping in between read and
        // swap.
        do {
            current = reminderState.getValue();
            reminder = this.mode;
        } while (!reminderState.compareAndSet(current, reminder));
        // The preference holds the integer from ReminderKt.reminderToIndex, not the object; apply
        // updates the in-memory preferences at once and writes to disk in the background, without
        // reporting failure.
        sharedDataViewModel.preferences.prefs.edit().putInt("reminder_mode", ReminderKt.reminderToIndex(reminder)).apply();
        return Unit.INSTANCE;
    }
}
