/*
 * A coroutine body that applies an audio speed. It writes $speed into the SharedDataViewModel's
 * notificationState through a compareAndSet loop. Only after that update succeeds does it persist
 * the same value under the "audio_speed" key in the view model's SharedPreferences, through
 * ComposeLayoutHelper.putInt.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import dd.ComposeLayoutHelper;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class SaveAudioSpeed extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $viewModel;
    public final int $speed;

    public SaveAudioSpeed(SharedDataViewModel sharedDataViewModel, int speed, Continuation completion) {
        super(2, completion);
        this.$viewModel = sharedDataViewModel;
        this.$speed = speed;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveAudioSpeed(this.$viewModel, this.$speed, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveAudioSpeed saveAudioSpeed = (SaveAudioSpeed) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveAudioSpeed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedDataViewModel sharedDataViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = sharedDataViewModel.notificationState;
        // The preference write sits inside the successful branch, so it happens once per run
        // however many times compareAndSet has to retry.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ((Number) value).intValue();
            int speed = this.$speed;
            if (mutableStateFlow.compareAndSet(value, new Integer(speed))) {
                ComposeLayoutHelper.putInt(sharedDataViewModel.preferences.sharedPreferences, "audio_speed", speed);
                return Unit.INSTANCE;
            }
        }
    }
}
