/*
 * Coroutine body that persists the lock-screen view model's current selection from scoreState into
 * shared preferences under list_categories_notebook_selected_ids. The value is read once when the
 * job runs, turned into one string, and written with apply, so the save is queued asynchronously
 * and the job returns Unit without waiting for the disk write. invoke creates a fresh job and runs
 * it at once.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;

import app.media.AppPreferences;
import app.notebook.ui.MultiLambda;
import ep.s_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveNotebookSelectionJob extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel viewModel;

    public SaveNotebookSelectionJob(LearnViaLockScreenViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveNotebookSelectionJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveNotebookSelectionJob job = (SaveNotebookSelectionJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LearnViaLockScreenViewModel model = viewModel;
        AppPreferences preferences = model.preferences;
        // Joins the selected category ids with commas
        String selectedIds = s_2.P((Iterable) model.scoreState.getValue(), ",", null, null, MultiLambda.INSTANCE_17, 30);
        // getClass() throws NullPointerException when preferences is null, before any edit starts.
        preferences.getClass();
        // Any earlier value stored under this key is overwritten.
        preferences.prefs.edit().putString("list_categories_notebook_selected_ids", selectedIds).apply();
        return Unit.INSTANCE;
    }
}
