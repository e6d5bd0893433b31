/*
 * Coroutine body that makes talkId the search view model's current talk id, both in talkIdState
 * and in stored preferences under talk_id. It does nothing when the flow already holds the same
 * id, so repeated launches with one id write preferences only once. invoke creates a fresh job for
 * the scope and runs it straight away.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import app.helpers.ComposeLayoutHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetTalkIdJob extends SuspendLambda implements Function2 {
    public final int talkId;
    public final SearchViewModel viewModel;

    public SetTalkIdJob(int talkId, SearchViewModel model, Continuation completion) {
        super(2, completion);
        this.talkId = talkId;
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchViewModel viewModel = this.viewModel;
        return new SetTalkIdJob(talkId, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTalkIdJob job = (SetTalkIdJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchViewModel viewModel = this.viewModel;
        int intValue = ((Number) viewModel.talkIdState.getValue()).intValue();
        int talkId = this.talkId;
        // For example, with talkIdState at 3, a job for 3 returns at once, while a job for 5 sets
        // the flow to 5 and stores 5.
        if (intValue != talkId) {
            MutableStateFlow stateFlow;
            Object expected;
            do {
                stateFlow = viewModel.talkIdState;
                Object value;
                expected = value = stateFlow.getValue();
                ((Number) value).intValue();
            } while (!stateFlow.compareAndSet(expected, new Integer(talkId)));
            // Preferences are written only after compareAndSet succeeds, so the stored id follows
            // the value the flow now holds.
            ComposeLayoutHelper.putInt(viewModel.preferenceHelper.prefs, "talk_id", talkId);
        }
        return Unit.INSTANCE;
    }
}
