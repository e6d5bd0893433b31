/*
 * A coroutine body that sets the SearchViewModel's recordingState to false and then stops its
 * AudioController's player. It undoes the two effects of PlayTempRecording, which sets the same
 * flag to true and starts the same player.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class StopPlayback extends SuspendLambda implements Function2 {
    public final SearchViewModel $viewModel;

    public StopPlayback(SearchViewModel searchViewModel, Continuation completion) {
        super(2, completion);
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopPlayback(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StopPlayback) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchViewModel searchViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = searchViewModel.recordingState;
        // This compareAndSet loop re-reads the value on each pass. The flag is cleared before
        // stop() is called, so it is already false even if stop() throws.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
            if (mutableStateFlow.compareAndSet(value, Boolean.FALSE)) {
                break;
            }
        }
        searchViewModel.audioController.getPlayer().stop();
        return Unit.INSTANCE;
    }
}
