/*
 * Stores a chosen audio speed both in the view model's practiceStudyModeState flow and in shared
 * preferences under the key "audio_speed". The body runs straight through without suspending. Each
 * create call builds a new instance carrying the same speed and view model.
 */
package app.coroutines;

import app.helpers.ComposeLayoutHelper;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioSpeedSaver extends SuspendLambda implements Function2 {
    public final int $speed;
    public final StudyViewModel this$0;

    public AudioSpeedSaver(int i, StudyViewModel studyViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = studyViewModel;
        this.$speed = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StudyViewModel studyViewModel = this.this$0;
        return new AudioSpeedSaver(this.$speed, studyViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioSpeedSaver audioSpeedSaver = (AudioSpeedSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioSpeedSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StudyViewModel studyViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = studyViewModel.practiceStudyModeState;
        Object value;
        // Compare-and-set loop: it rereads the current value and retries only if another writer
        // changed the flow in between, so the flow ends up holding $speed whatever it held before.
        do {
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, new Integer(this.$speed)));
        // The preferences write comes after the flow update and uses the same speed, so both
        // places hold the value passed to the constructor.
        ComposeLayoutHelper.putInt(studyViewModel.sharedPreferenceHelper.preferences, "audio_speed", this.$speed);
        return Unit.INSTANCE;
    }
}
